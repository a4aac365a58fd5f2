/*
 * Gives typed access to the item_study_task layout: its ConstraintLayout root, two image views and
 * three text views. The inflate overloads create the layout and pass its root to bind. bind looks
 * each child up by id in field order and throws as soon as one is missing, so every field of a
 * returned binding is non-null.
 */
package com.telveria.qk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.R;

public final class ItemStudyTaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView status;

    @NonNull
    public final TextView taskProgress;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView type;

    private ItemStudyTaskBinding(
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final ImageView icon,
        @NonNull final ImageView status,
        @NonNull final TextView taskProgress,
        @NonNull final TextView title,
        @NonNull final TextView type
    ) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.status = status;
        this.taskProgress = taskProgress;
        this.title = title;
        this.type = type;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static ItemStudyTaskBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStudyTaskBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // false keeps the inflater from attaching, so the result is the layout root; a non-null
        // parent still gives that root its layout params.
        final View root = inflater.inflate(R.layout.item_study_task, parent, false);
        if (attachToParent) {
            // parent has to be non-null when attachToParent is true, as addView is called on it
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStudyTaskBinding bind(@NonNull final View rootView) {
        // id holds whichever id is being looked up, and a break leaves it at the missing one. An
        // absent status view, for example, stops the search before taskProgress, and the message
        // names tv_item_study_task_status.
        int id;
        missingId:
        {
            id = R.id.iv_item_study_task_icon;
            final ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.iv_item_study_task_status;
            final ImageView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }
            id = R.id.tv_item_study_task_task_progress;
            final TextView taskProgress = rootView.findViewById(id);
            if (taskProgress == null) {
                break missingId;
            }
            id = R.id.tv_item_study_task_title;
            final TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tv_item_study_task_type;
            final TextView type = rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; another root type fails
            // here with ClassCastException.
            return new ItemStudyTaskBinding((ConstraintLayout) rootView,
                    icon, status, taskProgress, title, type);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

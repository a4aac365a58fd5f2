/*
 * Holds the views of the item_message_tickling layout: a root, two icons, two LinearLayout
 * containers, two titles, a time text and an ImageView found under the v_interval id. Callers get
 * an instance from an inflate overload, which creates the layout and hands its root to bind, or by
 * calling bind on a root they inflated themselves. bind fetches the eight children one by one, in
 * the order of the constructor parameters, and gives up at the first absent id. The resulting
 * object keeps only final references and does no further lookups.
 */
package com.telveria.qk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.R;

public final class ItemMessageTicklingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView answerIcon;

    @NonNull
    public final ImageView questionIcon;

    @NonNull
    public final LinearLayout answerInfoContainer;

    @NonNull
    public final LinearLayout questionInfoContainer;

    @NonNull
    public final TextView answerTitle;

    @NonNull
    public final TextView questionTitle;

    @NonNull
    public final TextView time;

    @NonNull
    public final ImageView interval;

    private ItemMessageTicklingBinding(
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final ImageView answerIcon,
        @NonNull final ImageView questionIcon,
        @NonNull final LinearLayout answerInfoContainer,
        @NonNull final LinearLayout questionInfoContainer,
        @NonNull final TextView answerTitle,
        @NonNull final TextView questionTitle,
        @NonNull final TextView time,
        @NonNull final ImageView interval
    ) {
        this.rootLayout = rootLayout;
        this.answerIcon = answerIcon;
        this.questionIcon = questionIcon;
        this.answerInfoContainer = answerInfoContainer;
        this.questionInfoContainer = questionInfoContainer;
        this.answerTitle = answerTitle;
        this.questionTitle = questionTitle;
        this.time = time;
        this.interval = interval;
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
    public static ItemMessageTicklingBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root stands alone and carries
        // no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageTicklingBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        final View root = inflater.inflate(R.layout.item_message_tickling, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and parent must then be non-null because
            // addView is called on it directly. The view is added after inflation rather than by
            // the inflater, so that the inflate call above always returns the layout root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageTicklingBinding bind(@NonNull final View rootView) {
        // id tracks the lookup in progress. A break leaves it at the failing id, which the
        // exception after the block turns into a resource name.
        int id;
        missingId:
        {
            id = R.id.iv_item_message_tickling_answer_icon;
            final ImageView answerIcon = rootView.findViewById(id);
            if (answerIcon == null) {
                break missingId;
            }
            id = R.id.iv_item_message_tickling_question_icon;
            final ImageView questionIcon = rootView.findViewById(id);
            if (questionIcon == null) {
                break missingId;
            }
            id = R.id.ll_item_message_tickling_answer_info_container;
            final LinearLayout answerInfoContainer = rootView.findViewById(id);
            if (answerInfoContainer == null) {
                break missingId;
            }
            id = R.id.ll_item_message_tickling_question_info_container;
            final LinearLayout questionInfoContainer = rootView.findViewById(id);
            if (questionInfoContainer == null) {
                break missingId;
            }
            id = R.id.tv_item_message_tickling_answer_title;
            final TextView answerTitle = rootView.findViewById(id);
            if (answerTitle == null) {
                break missingId;
            }
            id = R.id.tv_item_message_tickling_question_title;
            final TextView questionTitle = rootView.findViewById(id);
            if (questionTitle == null) {
                break missingId;
            }
            // The time view uses the same id name as the time view bound by
            // ItemMessagePaybackBinding. Each bind searches only within its own root, so the
            // shared id does not mix the two up.
            id = R.id.tv_item_message_time;
            final TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }
            id = R.id.v_interval;
            final ImageView interval = rootView.findViewById(id);
            if (interval == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast to ConstraintLayout, so a
            // layout whose top view is another type throws ClassCastException here.
            return new ItemMessageTicklingBinding((ConstraintLayout) rootView,
                    answerIcon, questionIcon, answerInfoContainer, questionInfoContainer, answerTitle, questionTitle, time, interval);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

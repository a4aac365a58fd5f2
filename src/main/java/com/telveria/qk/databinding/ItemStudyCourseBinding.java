/*
 * Wraps the item_study_course layout, exposing its root together with an inner ConstraintLayout,
 * three image views and four text views. An inflate overload creates the view tree and passes its
 * root to bind, while bind alone serves a root built elsewhere. Lookups run in the order of the
 * fields. The first id that returns null ends the search with an exception naming that id, so a
 * partly filled binding is never created.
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

public final class ItemStudyCourseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Found by the cl_item_study_course_container id; it is a separate field from rootLayout,
     * which is the view passed to bind.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView status;

    @NonNull
    public final ImageView toStudyIcon;

    @NonNull
    public final TextView courseProgress;

    @NonNull
    public final TextView studyProgress;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView type;

    private ItemStudyCourseBinding(
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final ConstraintLayout container,
        @NonNull final ImageView icon,
        @NonNull final ImageView status,
        @NonNull final ImageView toStudyIcon,
        @NonNull final TextView courseProgress,
        @NonNull final TextView studyProgress,
        @NonNull final TextView title,
        @NonNull final TextView type
    ) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.icon = icon;
        this.status = status;
        this.toStudyIcon = toStudyIcon;
        this.courseProgress = courseProgress;
        this.studyProgress = studyProgress;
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
    public static ItemStudyCourseBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses a null parent and no attaching, giving a detached root for callers that add it to a
        // container themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStudyCourseBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // The inflater never attaches here, so the returned view is the layout root. With a
        // non-null parent the root still gets that parent's layout params, and attaching is left
        // to the check below.
        final View root = inflater.inflate(R.layout.item_study_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStudyCourseBinding bind(@NonNull final View rootView) {
        // Each step first stores the id and then searches for it, so a break leaves id at the view
        // that was missing. With eight lookups, a missing type view means the first seven all
        // succeeded, and the message names tv_item_study_course_type.
        int id;
        missingId:
        {
            id = R.id.cl_item_study_course_container;
            final ConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.iv_item_study_course_icon;
            final ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.iv_item_study_course_status;
            final ImageView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }
            id = R.id.iv_item_study_course_to_study;
            final ImageView toStudyIcon = rootView.findViewById(id);
            if (toStudyIcon == null) {
                break missingId;
            }
            id = R.id.tv_item_study_course_course_progress;
            final TextView courseProgress = rootView.findViewById(id);
            if (courseProgress == null) {
                break missingId;
            }
            id = R.id.tv_item_study_course_study_progress;
            final TextView studyProgress = rootView.findViewById(id);
            if (studyProgress == null) {
                break missingId;
            }
            id = R.id.tv_item_study_course_title;
            final TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tv_item_study_course_type;
            final TextView type = rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }

            return new ItemStudyCourseBinding((ConstraintLayout) rootView,
                    container, icon, status, toStudyIcon, courseProgress, studyProgress, title, type);
        }
        // Only reached by a break from the block above; getResourceName turns the numeric id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

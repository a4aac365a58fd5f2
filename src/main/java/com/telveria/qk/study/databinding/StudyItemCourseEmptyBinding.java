/*
 * Wraps the empty course item layout, study_item_course_empty, whose only looked-up child is one
 * ImageView. bind finds that view by ID and returns a holder with the root and the view, or throws
 * naming iv_icon when it is absent.
 */
package com.telveria.qk.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.study.R;

public final class StudyItemCourseEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    private StudyItemCourseEmptyBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getConstraintRoot();
    }

    @NonNull
    public ConstraintLayout getConstraintRoot() {
        return rootView;
    }

    @NonNull
    public static StudyItemCourseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyItemCourseEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent supplies layout params only. With attachToParent true, a non-null parent is
        // required, since addView is called on it.
        View root = inflater.inflate(R.layout.study_item_course_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyItemCourseEmptyBinding bind(@NonNull View rootView) {
        int id;

        // With a single lookup, the only ID the error path can ever report is R.id.iv_icon.
        missingId:
        {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; a root of another type fails here with a
            // ClassCastException.
            return new StudyItemCourseEmptyBinding((ConstraintLayout) rootView, ivIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

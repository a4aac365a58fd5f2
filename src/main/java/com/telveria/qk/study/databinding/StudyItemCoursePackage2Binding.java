/*
 * Wraps a second course package item layout, study_item_course_package2, with a course container
 * and two TextViews, tvBtnBuy and tvCourseName. Like the other bindings here, bind resolves each
 * child by ID. It returns a complete holder or throws on the first missing view.
 */
package com.telveria.qk.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.study.R;

public final class StudyItemCoursePackage2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by R.id.cl_course, the same ID constant the other course item bindings use; each
     * binding searches only under its own root.
     */
    @NonNull
    public final ConstraintLayout clCourse;

    @NonNull
    public final TextView tvBtnBuy;

    @NonNull
    public final TextView tvCourseName;

    private StudyItemCoursePackage2Binding(@NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout clCourse,
                                           @NonNull TextView tvBtnBuy,
                                           @NonNull TextView tvCourseName) {
        this.rootView = rootView;
        this.clCourse = clCourse;
        this.tvBtnBuy = tvBtnBuy;
        this.tvCourseName = tvCourseName;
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
    public static StudyItemCoursePackage2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyItemCoursePackage2Binding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent gives layout params. The root is added to it by addView only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.study_item_course_package2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyItemCoursePackage2Binding bind(@NonNull View rootView) {
        int id;

        // Lookup order is cl_course, tv_btn_buy, tv_course_name, and id holds the ID of the lookup
        // in progress, so a break reports that one. Example: a layout lacking tv_btn_buy fails
        // with that ID even if tv_course_name is also absent.
        missingId:
        {
            id = R.id.cl_course;
            ConstraintLayout clCourse = rootView.findViewById(id);
            if (clCourse == null) {
                break missingId;
            }

            id = R.id.tv_btn_buy;
            TextView tvBtnBuy = rootView.findViewById(id);
            if (tvBtnBuy == null) {
                break missingId;
            }

            id = R.id.tv_course_name;
            TextView tvCourseName = rootView.findViewById(id);
            if (tvCourseName == null) {
                break missingId;
            }

            return new StudyItemCoursePackage2Binding((ConstraintLayout) rootView, clCourse, tvBtnBuy, tvCourseName);
        }
        // Resolves the saved ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

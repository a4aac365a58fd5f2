/*
 * Wraps one course list item layout, study_item_course, exposing a course container, a label image
 * and four text views. Callers inflate it, and bind then resolves each child by ID. bind returns a
 * complete holder or throws on the first missing view. The holder only keeps references to the
 * views.
 */
package com.telveria.qk.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.study.R;

public final class StudyItemCourseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by R.id.cl_course at or below the root; the private root is kept separately.
     */
    @NonNull
    public final ConstraintLayout clCourse;

    /**
     * Filled from R.id.iv_learn_label through a local named ivLearn in bind.
     */
    @NonNull
    public final ImageView ivLearnLabel;

    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public final TextView tvCourseProgress;

    @NonNull
    public final TextView tvEndtime;

    /**
     * Comes from R.id.tv_Learning_progress, whose capital L must match the ID exactly.
     */
    @NonNull
    public final TextView tvLearningProgress;

    private StudyItemCourseBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout clCourse,
                                   @NonNull ImageView ivLearnLabel,
                                   @NonNull TextView tvCourseName,
                                   @NonNull TextView tvCourseProgress,
                                   @NonNull TextView tvEndtime,
                                   @NonNull TextView tvLearningProgress) {
        this.rootView = rootView;
        this.clCourse = clCourse;
        this.ivLearnLabel = ivLearnLabel;
        this.tvCourseName = tvCourseName;
        this.tvCourseProgress = tvCourseProgress;
        this.tvEndtime = tvEndtime;
        this.tvLearningProgress = tvLearningProgress;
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
    public static StudyItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyItemCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is false. When attachToParent is true, the parent must be non-null, because
        // the root is added to it by addView.
        View root = inflater.inflate(R.layout.study_item_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyItemCourseBinding bind(@NonNull View rootView) {
        int id;

        // Each lookup first saves its ID in id, and a null result breaks out of the block so the
        // code after it reports that ID. Example: if tv_course_name is missing, cl_course and
        // iv_learn_label are found first, and id holds R.id.tv_course_name at the break.
        missingId:
        {
            id = R.id.cl_course;
            ConstraintLayout clCourse = rootView.findViewById(id);
            if (clCourse == null) {
                break missingId;
            }

            id = R.id.iv_learn_label;
            ImageView ivLearn = rootView.findViewById(id);
            if (ivLearn == null) {
                break missingId;
            }

            id = R.id.tv_course_name;
            TextView tvCourseName = rootView.findViewById(id);
            if (tvCourseName == null) {
                break missingId;
            }

            id = R.id.tv_course_progress;
            TextView tvCourseProgress = rootView.findViewById(id);
            if (tvCourseProgress == null) {
                break missingId;
            }

            id = R.id.tv_endtime;
            TextView tvEndtime = rootView.findViewById(id);
            if (tvEndtime == null) {
                break missingId;
            }

            id = R.id.tv_Learning_progress;
            TextView tvLearningProgress = rootView.findViewById(id);
            if (tvLearningProgress == null) {
                break missingId;
            }

            // Argument order matches the constructor: the container, the image, then the four text
            // views in field order.
            return new StudyItemCourseBinding((ConstraintLayout) rootView,
                    clCourse, ivLearn, tvCourseName,
                    tvCourseProgress, tvEndtime, tvLearningProgress);
        }
        // getResourceName gives the ID's full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

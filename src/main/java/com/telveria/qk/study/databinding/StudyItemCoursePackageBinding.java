/*
 * Wraps the course package item layout, study_item_course_package, exposing a course container, a
 * message icon and five TextViews. It holds the same course name, progress, end time and learning
 * progress views as the plain course item binding. It adds tv_message, and takes its icon from
 * iv_message_icon instead of iv_learn_label. bind resolves all seven children in a fixed order and
 * returns a complete holder or throws naming the first missing ID.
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

public final class StudyItemCoursePackageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCourse;

    /**
     * Filled from R.id.iv_message_icon via a local called ivIcon in bind.
     */
    @NonNull
    public final ImageView ivMessageIcon;

    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public final TextView tvCourseProgress;

    @NonNull
    public final TextView tvEndtime;

    /**
     * From R.id.tv_Learning_progress, spelled with a capital L as in the course item binding.
     */
    @NonNull
    public final TextView tvLearningProgress;

    @NonNull
    public final TextView tvMessage;

    /**
     * Takes seven child parameters plus the root. bind is the only caller and passes them in this
     * order.
     */
    private StudyItemCoursePackageBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout clCourse,
                                          @NonNull ImageView ivMessageIcon,
                                          @NonNull TextView tvCourseName,
                                          @NonNull TextView tvCourseProgress,
                                          @NonNull TextView tvEndtime,
                                          @NonNull TextView tvLearningProgress,
                                          @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.clCourse = clCourse;
        this.ivMessageIcon = ivMessageIcon;
        this.tvCourseName = tvCourseName;
        this.tvCourseProgress = tvCourseProgress;
        this.tvEndtime = tvEndtime;
        this.tvLearningProgress = tvLearningProgress;
        this.tvMessage = tvMessage;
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
    public static StudyItemCoursePackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyItemCoursePackageBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is false. With attachToParent true, the parent must be non-null, because
        // addView is then called on it.
        View root = inflater.inflate(R.layout.study_item_course_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyItemCoursePackageBinding bind(@NonNull View rootView) {
        int id;

        // Each ID is saved in id before its lookup so the code after the block can name the
        // missing view. Example: a layout with every view except tv_message passes six lookups and
        // throws naming tv_message, the last one checked.
        missingId:
        {
            id = R.id.cl_course;
            ConstraintLayout clCourse = rootView.findViewById(id);
            if (clCourse == null) {
                break missingId;
            }

            id = R.id.iv_message_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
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

            id = R.id.tv_message;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            // Argument order follows the constructor. Five of the seven children are TextViews, so
            // swapping two of them would compile yet assign views to the wrong fields.
            return new StudyItemCoursePackageBinding((ConstraintLayout) rootView,
                    clCourse, ivIcon, tvCourseName,
                    tvCourseProgress, tvEndtime,
                    tvLearningProgress, tvMessage);
        }
        // getResourceName converts the saved ID into its full resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

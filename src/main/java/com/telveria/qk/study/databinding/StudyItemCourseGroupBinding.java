/*
 * Wraps the course group item layout, study_item_course_group, with one ImageView and two
 * TextViews as typed fields. inflate builds the layout, and bind resolves iv_filter_icon,
 * tv_filter and tv_group_name in that order. bind returns a full holder or throws a
 * NullPointerException naming the first ID not found.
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

public final class StudyItemCourseGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All three fields are final, declared non-null, and set once by the private constructor from
     * bind's lookups.
     */
    @NonNull
    public final ImageView ivFilterIcon;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvGroupName;

    private StudyItemCourseGroupBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView ivFilterIcon,
                                        @NonNull TextView tvFilter,
                                        @NonNull TextView tvGroupName) {
        this.rootView = rootView;
        this.ivFilterIcon = ivFilterIcon;
        this.tvFilter = tvFilter;
        this.tvGroupName = tvGroupName;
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
    public static StudyItemCourseGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyItemCourseGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false. Attaching happens through addView only when requested, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.study_item_course_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyItemCourseGroupBinding bind(@NonNull View rootView) {
        int id;

        // A null lookup breaks here with id still set to that lookup's ID. Example: if tv_filter
        // is missing, iv_filter_icon is found, id becomes R.id.tv_filter, and the error names it
        // without trying tv_group_name.
        missingId:
        {
            id = R.id.iv_filter_icon;
            ImageView ivFilterIcon = rootView.findViewById(id);
            if (ivFilterIcon == null) {
                break missingId;
            }

            id = R.id.tv_filter;
            TextView tvFilter = rootView.findViewById(id);
            if (tvFilter == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = rootView.findViewById(id);
            if (tvGroupName == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the root cast requires a
            // ConstraintLayout.
            return new StudyItemCourseGroupBinding((ConstraintLayout) rootView,
                    ivFilterIcon, tvFilter, tvGroupName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

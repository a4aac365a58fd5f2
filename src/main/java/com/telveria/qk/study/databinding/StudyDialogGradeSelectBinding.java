/*
 * Wraps the grade picker dialog layout, study_dialog_grade_select, giving callers typed access to
 * its six grade labels and its title. Both inflate overloads inflate the layout and hand the root
 * to bind. bind looks up each child by ID and either returns a fully populated instance or throws,
 * so no instance ever holds a null view. getRoot and getConstraintRoot both return the one stored
 * root.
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

/**
 * 年级选择弹窗
 */
public final class StudyDialogGradeSelectBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the given view to ConstraintLayout, so a root of
     * another type fails with a ClassCastException before any instance exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names differ from the IDs: grade1Text to grade6Text come from tv_grade_1 to
     * tv_grade_6, in that order, and titleText comes from tv_title.
     */
    @NonNull
    public final TextView grade1Text;

    @NonNull
    public final TextView grade2Text;

    @NonNull
    public final TextView grade3Text;

    @NonNull
    public final TextView grade4Text;

    @NonNull
    public final TextView grade5Text;

    @NonNull
    public final TextView grade6Text;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so the only way to get an instance is through bind, after every lookup has
     * succeeded.
     */
    private StudyDialogGradeSelectBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull TextView grade1Text,
                                          @NonNull TextView grade2Text,
                                          @NonNull TextView grade3Text,
                                          @NonNull TextView grade4Text,
                                          @NonNull TextView grade5Text,
                                          @NonNull TextView grade6Text,
                                          @NonNull TextView titleText) {
        this.rootView = rootView;
        this.grade1Text = grade1Text;
        this.grade2Text = grade2Text;
        this.grade3Text = grade3Text;
        this.grade4Text = grade4Text;
        this.grade5Text = grade5Text;
        this.grade6Text = grade6Text;
        this.titleText = titleText;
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
    public static StudyDialogGradeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout is inflated without parent layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyDialogGradeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the view is added by addView only when asked; the parent is
        // still passed so it can supply layout params. When attachToParent is true, the parent
        // must be non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.study_dialog_grade_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyDialogGradeSelectBinding bind(@NonNull View rootView) {
        int id;

        // Each step stores its ID in id before the lookup, so a break leaves id naming the view
        // that was not found. Example: with tv_grade_3 absent, the first two lookups pass, id
        // holds R.id.tv_grade_3 at the break, and the exception names that ID.
        missingId:
        {
            // 年级1
            id = R.id.tv_grade_1;
            TextView grade1Text = rootView.findViewById(id);
            if (grade1Text == null) {
                break missingId;
            }

            // 年级2
            id = R.id.tv_grade_2;
            TextView grade2Text = rootView.findViewById(id);
            if (grade2Text == null) {
                break missingId;
            }

            // 年级3
            id = R.id.tv_grade_3;
            TextView grade3Text = rootView.findViewById(id);
            if (grade3Text == null) {
                break missingId;
            }

            // 年级4
            id = R.id.tv_grade_4;
            TextView grade4Text = rootView.findViewById(id);
            if (grade4Text == null) {
                break missingId;
            }

            // 年级5
            id = R.id.tv_grade_5;
            TextView grade5Text = rootView.findViewById(id);
            if (grade5Text == null) {
                break missingId;
            }

            // 年级6
            id = R.id.tv_grade_6;
            TextView grade6Text = rootView.findViewById(id);
            if (grade6Text == null) {
                break missingId;
            }

            // 标题
            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            return new StudyDialogGradeSelectBinding((ConstraintLayout) rootView,
                    grade1Text, grade2Text, grade3Text,
                    grade4Text, grade5Text, grade6Text,
                    titleText);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message. Only the first missing view, in lookup order, is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

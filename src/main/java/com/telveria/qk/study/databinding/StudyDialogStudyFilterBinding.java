/*
 * Wraps the study filter dialog layout, study_dialog_study_filter, exposing twenty-one of its
 * child views as typed public fields alongside the private root. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up every child by ID in a fixed order and either
 * builds an instance holding all of them or throws on the first one it cannot find. Callers
 * therefore get either a complete binding or an exception, never a partly filled one.
 */
package com.telveria.qk.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.study.R;

public final class StudyDialogStudyFilterBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot and getConstraintRoot, which both return this same
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by R.id.cl_menu at or below the root. Like every field here, it is final and set once
     * in the constructor.
     */
    @NonNull
    public final ConstraintLayout clMenu;

    /**
     * The three GridLayout fields come from the IDs gl_version_chinese, gl_version_english and
     * gl_version_mathematics, looked up in that order.
     */
    @NonNull
    public final GridLayout glVersionChinese;

    @NonNull
    public final GridLayout glVersionEnglish;

    @NonNull
    public final GridLayout glVersionMathematics;

    @NonNull
    public final ImageView ivClose;

    /**
     * This is the only field whose name does not follow its ID: bind fills it from
     * R.id.scrollView.
     */
    @NonNull
    public final ScrollView filterScroll;

    @NonNull
    public final TextView tvBtnConfig;

    /**
     * tvGrade1 to tvGrade6 use the same R.id.tv_grade_* constants as the grade picker binding. The
     * lookups do not clash, because each bind searches only at or below the root it is given.
     */
    @NonNull
    public final TextView tvGrade1;

    @NonNull
    public final TextView tvGrade2;

    @NonNull
    public final TextView tvGrade3;

    @NonNull
    public final TextView tvGrade4;

    @NonNull
    public final TextView tvGrade5;

    @NonNull
    public final TextView tvGrade6;

    @NonNull
    public final TextView tvGradeTitle;

    @NonNull
    public final TextView tvTerm1;

    @NonNull
    public final TextView tvTerm2;

    @NonNull
    public final TextView tvTermTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVersionChineseTitle;

    @NonNull
    public final TextView tvVersionEnglishTitle;

    @NonNull
    public final TextView tvVersionMathematicsTitle;

    /**
     * Private constructor. Its parameter order is the order bind passes arguments in, so adding a
     * view means changing both together.
     */
    private StudyDialogStudyFilterBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout clMenu,
                                          @NonNull GridLayout glVersionChinese,
                                          @NonNull GridLayout glVersionEnglish,
                                          @NonNull GridLayout glVersionMathematics,
                                          @NonNull ImageView ivClose,
                                          @NonNull ScrollView filterScroll,
                                          @NonNull TextView tvBtnConfig,
                                          @NonNull TextView tvGrade1,
                                          @NonNull TextView tvGrade2,
                                          @NonNull TextView tvGrade3,
                                          @NonNull TextView tvGrade4,
                                          @NonNull TextView tvGrade5,
                                          @NonNull TextView tvGrade6,
                                          @NonNull TextView tvGradeTitle,
                                          @NonNull TextView tvTerm1,
                                          @NonNull TextView tvTerm2,
                                          @NonNull TextView tvTermTitle,
                                          @NonNull TextView tvTitle,
                                          @NonNull TextView tvVersionChineseTitle,
                                          @NonNull TextView tvVersionEnglishTitle,
                                          @NonNull TextView tvVersionMathematicsTitle) {
        this.rootView = rootView;
        this.clMenu = clMenu;
        this.glVersionChinese = glVersionChinese;
        this.glVersionEnglish = glVersionEnglish;
        this.glVersionMathematics = glVersionMathematics;
        this.ivClose = ivClose;
        this.filterScroll = filterScroll;
        this.tvBtnConfig = tvBtnConfig;
        this.tvGrade1 = tvGrade1;
        this.tvGrade2 = tvGrade2;
        this.tvGrade3 = tvGrade3;
        this.tvGrade4 = tvGrade4;
        this.tvGrade5 = tvGrade5;
        this.tvGrade6 = tvGrade6;
        this.tvGradeTitle = tvGradeTitle;
        this.tvTerm1 = tvTerm1;
        this.tvTerm2 = tvTerm2;
        this.tvTermTitle = tvTermTitle;
        this.tvTitle = tvTitle;
        this.tvVersionChineseTitle = tvVersionChineseTitle;
        this.tvVersionEnglishTitle = tvVersionEnglishTitle;
        this.tvVersionMathematicsTitle = tvVersionMathematicsTitle;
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
    public static StudyDialogStudyFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyDialogStudyFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflated with attachToRoot false and attached separately by addView only when
        // attachToParent is true. A null parent with attachToParent true throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.study_dialog_study_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyDialogStudyFilterBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below while id
        // still holds the failing ID. The success path leaves only through the return at the
        // block's end.
        missingId:
        {
            // Lookups run in ascending ID-name order, from cl_menu to
            // tv_version_mathematics_title, and stop at the first miss. Example: if both iv_close
            // and tv_title are absent, the break comes at iv_close and only that ID is reported.
            id = R.id.cl_menu;
            ConstraintLayout clMenu = rootView.findViewById(id);
            if (clMenu == null) {
                break missingId;
            }

            id = R.id.gl_version_chinese;
            GridLayout glVersionChinese = rootView.findViewById(id);
            if (glVersionChinese == null) {
                break missingId;
            }

            id = R.id.gl_version_english;
            GridLayout glVersionEnglish = rootView.findViewById(id);
            if (glVersionEnglish == null) {
                break missingId;
            }

            id = R.id.gl_version_mathematics;
            GridLayout glVersionMathematics = rootView.findViewById(id);
            if (glVersionMathematics == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // The ID here is scrollView, which does not match the field's name. Renaming it in the
            // layout requires changing this constant.
            id = R.id.scrollView;
            ScrollView filterScroll = rootView.findViewById(id);
            if (filterScroll == null) {
                break missingId;
            }

            id = R.id.tv_btn_config;
            TextView tvBtnConfig = rootView.findViewById(id);
            if (tvBtnConfig == null) {
                break missingId;
            }

            id = R.id.tv_grade_1;
            TextView tvGrade1 = rootView.findViewById(id);
            if (tvGrade1 == null) {
                break missingId;
            }

            id = R.id.tv_grade_2;
            TextView tvGrade2 = rootView.findViewById(id);
            if (tvGrade2 == null) {
                break missingId;
            }

            id = R.id.tv_grade_3;
            TextView tvGrade3 = rootView.findViewById(id);
            if (tvGrade3 == null) {
                break missingId;
            }

            id = R.id.tv_grade_4;
            TextView tvGrade4 = rootView.findViewById(id);
            if (tvGrade4 == null) {
                break missingId;
            }

            id = R.id.tv_grade_5;
            TextView tvGrade5 = rootView.findViewById(id);
            if (tvGrade5 == null) {
                break missingId;
            }

            id = R.id.tv_grade_6;
            TextView tvGrade6 = rootView.findViewById(id);
            if (tvGrade6 == null) {
                break missingId;
            }

            id = R.id.tv_grade_title;
            TextView tvGradeTitle = rootView.findViewById(id);
            if (tvGradeTitle == null) {
                break missingId;
            }

            id = R.id.tv_term_1;
            TextView tvTerm1 = rootView.findViewById(id);
            if (tvTerm1 == null) {
                break missingId;
            }

            id = R.id.tv_term_2;
            TextView tvTerm2 = rootView.findViewById(id);
            if (tvTerm2 == null) {
                break missingId;
            }

            id = R.id.tv_term_title;
            TextView tvTermTitle = rootView.findViewById(id);
            if (tvTermTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_version_chinese_title;
            TextView tvVersionChineseTitle = rootView.findViewById(id);
            if (tvVersionChineseTitle == null) {
                break missingId;
            }

            id = R.id.tv_version_english_title;
            TextView tvVersionEnglishTitle = rootView.findViewById(id);
            if (tvVersionEnglishTitle == null) {
                break missingId;
            }

            id = R.id.tv_version_mathematics_title;
            TextView tvVersionMathematicsTitle = rootView.findViewById(id);
            if (tvVersionMathematicsTitle == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Most parameters are
            // TextViews, so a swapped pair would still compile and put the wrong view in a field.
            return new StudyDialogStudyFilterBinding((ConstraintLayout) rootView, clMenu, glVersionChinese, glVersionEnglish, glVersionMathematics, ivClose, filterScroll, tvBtnConfig, tvGrade1, tvGrade2, tvGrade3, tvGrade4, tvGrade5, tvGrade6, tvGradeTitle, tvTerm1, tvTerm2, tvTermTitle, tvTitle, tvVersionChineseTitle, tvVersionEnglishTitle, tvVersionMathematicsTitle);
        }
        // Converts the saved numeric ID to its resource name, such as one ending in id/iv_close,
        // so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

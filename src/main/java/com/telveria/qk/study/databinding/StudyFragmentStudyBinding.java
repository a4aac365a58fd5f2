/*
 * Wraps the study fragment layout, study_fragment_study, holding its top container, a
 * RecyclerView, a SmartRefreshLayout, a plain View and a TextView. inflate builds the layout, and
 * bind resolves the five children by ID in order. bind returns a complete instance or throws a
 * NullPointerException that names the first missing ID.
 */
package com.telveria.qk.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.study.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class StudyFragmentStudyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final RecyclerView rvStudy;

    /**
     * Typed as the SmartRefreshLayout library class, so bind's lookup is cast to that type on
     * assignment. A view with this ID but of another class fails there with a ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout srlStudy;

    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View statusBarView;

    @NonNull
    public final TextView tvTask;

    private StudyFragmentStudyBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout clTop,
                                      @NonNull RecyclerView rvStudy,
                                      @NonNull SmartRefreshLayout srlStudy,
                                      @NonNull View statusBarView,
                                      @NonNull TextView tvTask) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.rvStudy = rvStudy;
        this.srlStudy = srlStudy;
        this.statusBarView = statusBarView;
        this.tvTask = tvTask;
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
    public static StudyFragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyFragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent is passed for layout params only. Attaching, if requested, happens through
        // addView and then needs a non-null parent.
        View root = inflater.inflate(R.layout.study_fragment_study, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyFragmentStudyBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so the error path after the block can name whichever
        // view was missing. For example, if the first two lookups succeed and the third returns
        // null, the exception names R.id.srl_study.
        missingId:
        {
            id = R.id.cl_top;
            ConstraintLayout clTop = rootView.findViewById(id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.rv_study;
            RecyclerView rvStudy = rootView.findViewById(id);
            if (rvStudy == null) {
                break missingId;
            }

            id = R.id.srl_study;
            SmartRefreshLayout srlStudy = rootView.findViewById(id);
            if (srlStudy == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            View statusBarView = rootView.findViewById(id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tv_task;
            TextView tvTask = rootView.findViewById(id);
            if (tvTask == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, so a root of another type throws a
            // ClassCastException even after all children were found.
            return new StudyFragmentStudyBinding((ConstraintLayout) rootView, clTop, rvStudy, srlStudy, statusBarView, tvTask);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

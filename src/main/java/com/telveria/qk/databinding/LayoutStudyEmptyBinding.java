/*
 * Wraps the layout_study_empty layout, exposing its ConstraintLayout root, one image view and four
 * text views bound under the ids tv_study_empty_tip1 to tv_study_empty_tip4. The inflate overloads
 * create the layout and hand the root to bind. bind finds the children in field order and throws
 * an exception naming the first id that returns null, so a binding is only built when all five are
 * present.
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

public final class LayoutStudyEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView firstTip;

    @NonNull
    public final TextView secondTip;

    @NonNull
    public final TextView thirdTip;

    @NonNull
    public final TextView fourthTip;

    private LayoutStudyEmptyBinding(
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final ImageView icon,
        @NonNull final TextView firstTip,
        @NonNull final TextView secondTip,
        @NonNull final TextView thirdTip,
        @NonNull final TextView fourthTip
    ) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.firstTip = firstTip;
        this.secondTip = secondTip;
        this.thirdTip = thirdTip;
        this.fourthTip = fourthTip;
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
    public static LayoutStudyEmptyBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent with no attaching returns a detached root that has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStudyEmptyBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // attachToRoot stays false, so the returned view is the layout root, which bind requires.
        // Attaching is done separately and needs a non-null parent.
        final View root = inflater.inflate(R.layout.layout_study_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStudyEmptyBinding bind(@NonNull final View rootView) {
        // id follows the lookup in progress. If only the third tip is absent, for example, the
        // icon and first two tips are found, the fourth is never looked up, and the message names
        // tv_study_empty_tip3.
        int id;
        missingId:
        {
            id = R.id.iv_stydy_empty_icon;
            final ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.tv_study_empty_tip1;
            final TextView firstTip = rootView.findViewById(id);
            if (firstTip == null) {
                break missingId;
            }
            id = R.id.tv_study_empty_tip2;
            final TextView secondTip = rootView.findViewById(id);
            if (secondTip == null) {
                break missingId;
            }
            id = R.id.tv_study_empty_tip3;
            final TextView thirdTip = rootView.findViewById(id);
            if (thirdTip == null) {
                break missingId;
            }
            id = R.id.tv_study_empty_tip4;
            final TextView fourthTip = rootView.findViewById(id);
            if (fourthTip == null) {
                break missingId;
            }

            // Each argument lines up with a constructor parameter of the same type and order. The
            // cast fails with ClassCastException for a root that is not a ConstraintLayout.
            return new LayoutStudyEmptyBinding((ConstraintLayout) rootView,
                    icon, firstTip, secondTip, thirdTip, fourthTip);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

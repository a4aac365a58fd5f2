/*
 * Binds the views of layout user_layout_toolbar: a ConstraintLayout root holding a back ImageView
 * and a title TextView, exposed as public fields. Inflation passes the root to bind, which looks
 * up both children in order and throws if either is missing.
 */
package com.telveria.qk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.user.R;

public final class UserLayoutToolbarBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivToobarBack;
    public final TextView tvToolbarTitle;

    private UserLayoutToolbarBinding(ConstraintLayout rootView, ImageView ivToolbarBack,
            TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.ivToobarBack = ivToolbarBack;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static UserLayoutToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserLayoutToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself, so the returned view is this layout's root.
        // When attachToParent is true, the root is added to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.user_layout_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserLayoutToolbarBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Each lookup overwrites id before its null test, so after a break the error message
            // names the first missing view. If both are missing, only iv_toobar_back is reported.
            id = R.id.iv_toobar_back;
            ImageView ivToolbarBack = rootView.findViewById(id);
            if (ivToolbarBack == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = rootView.findViewById(id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // Casting requires the root view to be a ConstraintLayout.
            return new UserLayoutToolbarBinding((ConstraintLayout) rootView, ivToolbarBack, tvToolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

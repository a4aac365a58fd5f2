/*
 * Binds the views of layout user_layout_rank_empty: a ConstraintLayout root holding one required
 * ImageView. Either inflate overload inflates the layout and passes its root to bind, which looks
 * the image up by ID and throws if it is absent.
 */
package com.telveria.qk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.user.R;

public final class UserLayoutRankEmptyBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivUserRankEmpty;

    private UserLayoutRankEmptyBinding(ConstraintLayout rootView, ImageView ivUserRankEmpty) {
        this.rootView = rootView;
        this.ivUserRankEmpty = ivUserRankEmpty;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static UserLayoutRankEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserLayoutRankEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here so the inflater returns this layout's root rather
        // than the parent, and attaching is done by hand. When attachToParent is true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.user_layout_rank_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserLayoutRankEmptyBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_user_rank_empty;
            ImageView ivUserRankEmpty = rootView.findViewById(id);
            if (ivUserRankEmpty == null) {
                // Breaking out of the labeled block skips the return and falls through to the
                // throw, with id still holding the ID that was not found.
                break missingId;
            }

            // The cast requires the root view to be a ConstraintLayout; any other root throws
            // ClassCastException.
            return new UserLayoutRankEmptyBinding((ConstraintLayout) rootView, ivUserRankEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the layout_empty_msg layout, exposing its ConstraintLayout root and the image view found
 * under iv_empty_msg. inflate creates the layout and passes its root to bind, which throws a
 * NullPointerException naming that id if the image view cannot be found.
 */
package com.telveria.qk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.R;

public final class LayoutEmptyMsgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView emptyIcon;

    private LayoutEmptyMsgBinding(
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final ImageView emptyIcon
    ) {
        this.rootLayout = rootLayout;
        this.emptyIcon = emptyIcon;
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
    public static LayoutEmptyMsgBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyMsgBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // false stops the inflater from attaching, so it returns the layout root. A non-null
        // parent still gives the root its layout params, and attaching happens below through
        // addView.
        final View root = inflater.inflate(R.layout.layout_empty_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyMsgBinding bind(@NonNull final View rootView) {
        // id is set before the lookup, so the exception after the block can name the missing view.
        int id;
        missingId:
        {
            id = R.id.iv_empty_msg;
            final ImageView emptyIcon = rootView.findViewById(id);
            if (emptyIcon == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other type throws ClassCastException
            // here.
            return new LayoutEmptyMsgBinding((ConstraintLayout) rootView,
                    emptyIcon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

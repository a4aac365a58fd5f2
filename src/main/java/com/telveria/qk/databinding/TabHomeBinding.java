/*
 * Binds the tab_home layout, exposing its ConstraintLayout root and the image view found under
 * iv_home. inflate creates the layout and passes its root to bind, which throws an exception
 * naming iv_home if that image view is missing.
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

public final class TabHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView homeIcon;

    private TabHomeBinding(
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final ImageView homeIcon
    ) {
        this.rootLayout = rootLayout;
        this.homeIcon = homeIcon;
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
    public static TabHomeBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent and no attaching give a detached root with no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabHomeBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // The inflater does not attach, so bind receives the layout root. If attachToParent is
        // true, the root is added next, and parent must then be non-null.
        final View root = inflater.inflate(R.layout.tab_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabHomeBinding bind(@NonNull final View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_home;
            final ImageView homeIcon = rootView.findViewById(id);
            if (homeIcon == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
            return new TabHomeBinding((ConstraintLayout) rootView,
                    homeIcon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

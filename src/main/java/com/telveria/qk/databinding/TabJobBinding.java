/*
 * Binds the tab_job layout to an object with its ConstraintLayout root and the image view found
 * under iv_job. The inflate overloads build the layout and hand its root to bind, which throws an
 * exception naming iv_job when no view in rootView's tree has that id.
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

public final class TabJobBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView jobIcon;

    private TabJobBinding(
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final ImageView jobIcon
    ) {
        this.rootLayout = rootLayout;
        this.jobIcon = jobIcon;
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
    public static TabJobBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller receives a root that is not
        // yet in any view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabJobBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        final View root = inflater.inflate(R.layout.tab_job, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null, because
            // addView is called on it with no check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabJobBinding bind(@NonNull final View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_job;
            final ImageView jobIcon = rootView.findViewById(id);
            if (jobIcon == null) {
                break missingId;
            }

            // Any root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new TabJobBinding((ConstraintLayout) rootView,
                    jobIcon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

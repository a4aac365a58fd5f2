/*
 * Binds the item_wheel layout to an object holding its ConstraintLayout root and the text view
 * found under tv_wheel. An inflate overload builds the layout and passes its root to bind, which
 * throws an exception naming the id if that text view is absent.
 */
package com.telveria.qk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.R;

public final class ItemWheelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView wheelText;

    private ItemWheelBinding(
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final TextView wheelText
    ) {
        this.rootLayout = rootLayout;
        this.wheelText = wheelText;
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
    public static ItemWheelBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent and no attaching give a detached root without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWheelBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // The inflater never attaches, so bind always receives the layout root; the attach below
        // requires a non-null parent.
        final View root = inflater.inflate(R.layout.item_wheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWheelBinding bind(@NonNull final View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_wheel;
            final TextView wheelText = rootView.findViewById(id);
            if (wheelText == null) {
                break missingId;
            }

            // Only reached when the tv_wheel lookup succeeded; the cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new ItemWheelBinding((ConstraintLayout) rootView,
                    wheelText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

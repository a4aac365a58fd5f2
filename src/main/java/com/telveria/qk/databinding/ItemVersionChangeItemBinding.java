/*
 * Binds the item_version_change_item layout, exposing its ConstraintLayout root and one text view.
 * inflate creates the layout and hands the root to bind, which finds the text view by id or throws
 * an exception naming that id.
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

public final class ItemVersionChangeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView versionName;

    private ItemVersionChangeItemBinding(
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final TextView versionName
    ) {
        this.rootLayout = rootLayout;
        this.versionName = versionName;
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
    public static ItemVersionChangeItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVersionChangeItemBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // The inflater is told not to attach, so it returns the layout root. Attaching, when asked
        // for, is done next with addView, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_version_change_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVersionChangeItemBinding bind(@NonNull final View rootView) {
        // With a single lookup, id can only name tv_item_version_change_version_name when the
        // exception after the block is thrown.
        int id;
        missingId:
        {
            id = R.id.tv_item_version_change_version_name;
            final TextView versionName = rootView.findViewById(id);
            if (versionName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemVersionChangeItemBinding((ConstraintLayout) rootView,
                    versionName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

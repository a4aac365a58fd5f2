/*
 * Binds the item_no_more layout, which exposes only its ConstraintLayout root; inflate creates
 * that root and bind wraps it without searching for any children.
 */
package com.telveria.qk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.R;

import java.util.Objects;

public final class ItemNoMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    private ItemNoMoreBinding(
        @NonNull final ConstraintLayout rootLayout
    ) {
        this.rootLayout = rootLayout;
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
    public static ItemNoMoreBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoMoreBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Passing false returns the inflated root rather than the parent. If attachToParent is
        // true, the root is added to parent afterwards, and parent must then not be null.
        final View root = inflater.inflate(R.layout.item_no_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoMoreBinding bind(@NonNull final View rootView) {
        // Fails fast with a NullPointerException carrying the text rootView. Otherwise any
        // ConstraintLayout is accepted, since no children are checked, and any other type fails at
        // the cast.
        Objects.requireNonNull(rootView, "rootView");
        return new ItemNoMoreBinding((ConstraintLayout) rootView);
    }
}

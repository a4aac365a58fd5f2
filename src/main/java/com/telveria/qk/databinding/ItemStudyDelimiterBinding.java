/*
 * Binds the item_study_delimiter layout, which exposes only its root: inflate builds the view, and
 * bind checks it for null and casts it to ConstraintLayout.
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

public final class ItemStudyDelimiterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    private ItemStudyDelimiterBinding(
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
    public static ItemStudyDelimiterBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and no attaching, so the returned root is detached and has no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStudyDelimiterBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        final View root = inflater.inflate(R.layout.item_study_delimiter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStudyDelimiterBinding bind(@NonNull final View rootView) {
        // The null check names rootView in its exception message. A non-null root that is not a
        // ConstraintLayout fails at the cast with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new ItemStudyDelimiterBinding((ConstraintLayout) rootView);
    }
}

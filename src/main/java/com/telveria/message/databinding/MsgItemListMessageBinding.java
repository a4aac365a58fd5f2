/*
 * Binds the msg_item_list_message layout, which exposes no child views. bind only checks its
 * argument and wraps it, so the binding carries just the root ConstraintLayout.
 */
package com.telveria.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.message.R;

import java.util.Objects;

public final class MsgItemListMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private MsgItemListMessageBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgItemListMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgItemListMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot stays false so inflate returns the item root rather than parent; the root
        // is added to parent only when asked.
        View root = inflater.inflate(R.layout.msg_item_list_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgItemListMessageBinding bind(@NonNull View rootView) {
        // The only check here: a null root throws NullPointerException with the message rootView,
        // and there are no id lookups that could fail.
        Objects.requireNonNull(rootView, "rootView");

        return new MsgItemListMessageBinding((ConstraintLayout) rootView);
    }
}

/*
 * Wraps the item_message_payback layout in an object that holds its root and four text views, so
 * callers reach them as fields instead of repeating lookups. Both inflate overloads end in bind,
 * and bind can also be given a root inflated elsewhere. bind looks the children up by id in a
 * fixed order and stops at the first one it cannot find, throwing an exception that names it. The
 * holder is built only when all four are present.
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

public final class ItemMessagePaybackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView detailsInfo;

    @NonNull
    public final TextView info;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView time;

    private ItemMessagePaybackBinding(
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final TextView detailsInfo,
        @NonNull final TextView info,
        @NonNull final TextView title,
        @NonNull final TextView time
    ) {
        this.rootLayout = rootLayout;
        this.detailsInfo = detailsInfo;
        this.info = info;
        this.title = title;
        this.time = time;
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
    public static ItemMessagePaybackBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessagePaybackBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // attachToRoot is passed as false, so the call returns the layout root rather than the
        // parent, and bind needs the layout root. A non-null parent still supplies layout params
        // for the root, and any attaching happens on the next lines.
        final View root = inflater.inflate(R.layout.item_message_payback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessagePaybackBinding bind(@NonNull final View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it still holds the id that
        // failed. If the title view is absent, for example, the time lookup never runs and the
        // message names tv_item_message_payback_title.
        missingId:
        {
            id = R.id.tv_item_message_payback_details_info;
            final TextView detailsInfo = rootView.findViewById(id);
            if (detailsInfo == null) {
                break missingId;
            }
            id = R.id.tv_item_message_payback_info;
            final TextView info = rootView.findViewById(id);
            if (info == null) {
                break missingId;
            }
            id = R.id.tv_item_message_payback_title;
            final TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tv_item_message_time;
            final TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            // The cast means the layout root must be a ConstraintLayout; any other type fails here
            // with a ClassCastException.
            return new ItemMessagePaybackBinding((ConstraintLayout) rootView,
                    detailsInfo, info, title, time);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

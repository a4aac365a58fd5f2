/*
 * Holds typed references to the four text views of the msg_item_message_payback layout. inflate
 * builds the tree and calls bind. bind looks up the details info, info, title and time views in
 * that order, then either constructs the binding or throws naming the first id not found.
 */
package com.telveria.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.message.R;

public final class MsgItemMessagePaybackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView detailsInfoView;
    @NonNull
    public final TextView infoView;
    @NonNull
    public final TextView titleView;
    /**
     * Found by tv_item_message_time, which lacks the payback part that the other three ids share.
     */
    @NonNull
    public final TextView timeView;

    private MsgItemMessagePaybackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView detailsInfoView,
                                         @NonNull TextView infoView, @NonNull TextView titleView,
                                         @NonNull TextView timeView) {
        this.rootView = rootView;
        this.detailsInfoView = detailsInfoView;
        this.infoView = infoView;
        this.titleView = titleView;
        this.timeView = timeView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgItemMessagePaybackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false so the result is the item root. With attachToParent
     * true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static MsgItemMessagePaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.msg_item_message_payback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgItemMessagePaybackBinding bind(@NonNull View rootView) {
        // Keeps the last id tried, so after a break the error names that view. With only the title
        // absent, the first two lookups pass and id stays tv_item_message_payback_title.
        int id;
        missingId:
        {
            id = R.id.tv_item_message_payback_details_info;
            TextView detailsInfoView = rootView.findViewById(id);
            if (detailsInfoView == null) {
                break missingId;
            }

            id = R.id.tv_item_message_payback_info;
            TextView infoView = rootView.findViewById(id);
            if (infoView == null) {
                break missingId;
            }

            id = R.id.tv_item_message_payback_title;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_item_message_time;
            TextView timeView = rootView.findViewById(id);
            if (timeView == null) {
                break missingId;
            }

            // Reached only if all four views exist; the root must be a ConstraintLayout or the
            // cast throws.
            return new MsgItemMessagePaybackBinding((ConstraintLayout) rootView, detailsInfoView, infoView, titleView,
                    timeView);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the msg_activity_message_list layout: a SmartRefreshLayout, a
 * RecyclerView and the toolbar binding. inflate builds the tree and calls bind. bind finds the
 * three views by id in that order and constructs the binding, or throws naming the first id it
 * could not find.
 */
package com.telveria.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.databinding.LayoutToolbarBinding;
import com.telveria.message.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MsgActivityMessageListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Found by refreshLayout; the findViewById result is typed as SmartRefreshLayout, so a view of
     * another class under that id throws ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Wraps the view with id toolbar, the same id and binding class that MsgActivityMessageBinding
     * uses.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    private MsgActivityMessageListBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull SmartRefreshLayout refreshLayout,
                                          @NonNull RecyclerView recyclerView,
                                          @NonNull LayoutToolbarBinding toolbar) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout root. It then adds that
     * root to parent only when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static MsgActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.msg_activity_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgActivityMessageListBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id on the failing view, for
        // example rv_message_list_recyclerView when only the list is absent.
        missingId:
        {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_message_list_recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            // The cast expects the layout root to be a ConstraintLayout.
            return new MsgActivityMessageListBinding((ConstraintLayout) rootView, refreshLayout, recyclerView,
                    binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

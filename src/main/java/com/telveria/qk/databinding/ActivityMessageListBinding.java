/*
 * Binds R.layout.activity_message_list and exposes its root ConstraintLayout, a
 * SmartRefreshLayout, a RecyclerView and the toolbar wrapped as a LayoutToolbarBinding. inflate
 * builds the tree and passes it to bind, which resolves three IDs in order and constructs the
 * binding only when all are present. A missing ID ends bind with a NullPointerException carrying
 * that ID's resource name.
 */
package com.telveria.qk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.databinding.LayoutToolbarBinding;
import com.telveria.qk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView messageList;

  /**
   * Nested binding: bind wraps the R.id.toolbar view with LayoutToolbarBinding.bind, the same ID
   * and wrapping that ActivityMessageBinding uses.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView messageList,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.messageList = messageList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters; attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshView = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_message_list_recyclerView;
      RecyclerView messageList = (RecyclerView) rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      // The toolbar lookup runs after the refresh view and list are found, so a missing toolbar is
      // reported only when those two exist; it is wrapped only once it is non-null.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityMessageListBinding((ConstraintLayout) rootView, refreshView, messageList,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

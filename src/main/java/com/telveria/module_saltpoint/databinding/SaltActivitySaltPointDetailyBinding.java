/*
 * View binding for the salt_activity_salt_point_detaily layout, exposing its list, refresh layout,
 * nested toolbar binding and filter button as fields. Both inflate overloads inflate without
 * attaching, add the root to the parent afterwards only when asked, and then call bind. bind looks
 * up every child by id, wraps the toolbar view in a LayoutToolbarBinding, and builds the binding
 * only when all four are found. A missing view raises NullPointerException naming that view's
 * resource id.
 */
package com.telveria.module_saltpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.databinding.LayoutToolbarBinding;
import com.telveria.module_saltpoint.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SaltActivitySaltPointDetailyBinding implements ViewBinding {
  public final RecyclerView recyclerView;

  private final ConstraintLayout rootView;

  public final SmartRefreshLayout refreshLayout;

  public final LayoutToolbarBinding toolbar;

  public final TextView filterButton;

  private SaltActivitySaltPointDetailyBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LayoutToolbarBinding toolbar,
      TextView filterButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.filterButton = filterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaltActivitySaltPointDetailyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaltActivitySaltPointDetailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with NullPointerException; false
    // leaves attachment to the caller.
    View root = inflater.inflate(R.layout.salt_activity_salt_point_detaily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaltActivitySaltPointDetailyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Any missing view breaks out of this block with id still holding that view's id. Example:
    // rv_detaily found but srl_detaily absent leaves id at R.id.srl_detaily, so the message names
    // that id.
    missingId: {
      id = R.id.rv_detaily;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_detaily;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view gets its own binding, built before tv_btn_filt is looked up.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_btn_filt;
      TextView filterButton = rootView.findViewById(id);
      if (filterButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SaltActivitySaltPointDetailyBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, binding_toolbar, filterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

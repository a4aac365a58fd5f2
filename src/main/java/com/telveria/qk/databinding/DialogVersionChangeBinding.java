/*
 * Binds the dialog_version_change layout, keeping its ConstraintLayout root, one ImageView and one
 * RecyclerView in final fields. Either inflate overload ends in bind, which returns an instance
 * only when both views are found by id.
 */
package com.telveria.qk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.R;

public final class DialogVersionChangeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast means a root of any class other than ConstraintLayout fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVersionChangeClose;

  @NonNull
  public final RecyclerView rvDialogChangeVersionList;

  private DialogVersionChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVersionChangeClose,
      @NonNull RecyclerView rvDialogChangeVersionList) {
    this.rootView = rootView;
    this.ivVersionChangeClose = ivVersionChangeClose;
    this.rvDialogChangeVersionList = rvDialogChangeVersionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and never lets the inflater attach. This way
    // root is the layout's own top view, which is what bind's cast and lookups need.
    View root = inflater.inflate(R.layout.dialog_version_change, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionChangeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // ivVersionChangeClose is checked first, so if both views are absent the exception names
      // iv_version_change_close.
      id = R.id.iv_version_change_close;
      ImageView ivVersionChangeClose = rootView.findViewById(id);
      if (ivVersionChangeClose == null) {
        break missingId;
      }

      id = R.id.rv_dialog_change_version_list;
      RecyclerView rvDialogChangeVersionList = rootView.findViewById(id);
      if (rvDialogChangeVersionList == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new DialogVersionChangeBinding((ConstraintLayout) rootView, ivVersionChangeClose,
          rvDialogChangeVersionList);
    }
    // Runs only after a break, when id holds the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout with a ConstraintLayout root holding a TextView and a plain View. inflate builds
 * the tree and hands it to bind. bind finds both children, title first, and then constructs the
 * binding.
 */
package com.telveria.qk.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.dubbing.R;

/**
 * A binding is only created once both children are found, so neither field is ever null.
 */
public final class DubbingItemListUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemSpeedCalcTitle;

  /**
   * Typed as plain View, so any view class under view_point is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View viewPoint;

  private DubbingItemListUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemSpeedCalcTitle, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.tvItemSpeedCalcTitle = tvItemSpeedCalcTitle;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the layout_* attributes on the XML root produce no LayoutParams.
   */
  @NonNull
  public static DubbingItemListUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static DubbingItemListUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.dubbing_item_list_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks only the two IDs and the root class, so a tree with a ConstraintLayout root and both
   * IDs binds successfully.
   */
  @NonNull
  public static DubbingItemListUnitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_item_speed_calc_title;
      TextView tvItemSpeedCalcTitle = rootView.findViewById(id);
      if (tvItemSpeedCalcTitle == null) {
        break missingId;
      }

      id = R.id.view_point;
      // This lookup cannot fail on type, only on absence, because the target type is View.
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      // The root cast runs after both lookups and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new DubbingItemListUnitBinding((ConstraintLayout) rootView, tvItemSpeedCalcTitle,
          viewPoint);
    }
    // id is whichever of the two IDs was not found, and it is shown in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

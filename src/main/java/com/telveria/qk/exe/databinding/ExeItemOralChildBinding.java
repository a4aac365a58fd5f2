/*
 * Maps the exe_item_oral_child layout onto four public final fields, three text views and one
 * plain View, plus the ConstraintLayout root that getRoot returns. inflate builds the tree and
 * delegates to bind. bind checks each child in turn and throws with the resource name of the first
 * one it cannot find. The overload without a parent behaves the same as passing a null parent and
 * false.
 */
package com.telveria.qk.exe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.exe.R;

public final class ExeItemOralChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView childTitle;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView record;

  @NonNull
  public final View childLineDash;

  private ExeItemOralChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView childTitle, @NonNull TextView rank, @NonNull TextView record,
      @NonNull View childLineDash) {
    this.rootView = rootView;
    this.childTitle = childTitle;
    this.rank = rank;
    this.record = record;
    this.childLineDash = childLineDash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExeItemOralChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no parent-derived layout parameters
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExeItemOralChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root is attached at most once, through addView
    // when attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.exe_item_oral_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExeItemOralChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_speed_calc_child_title;
      TextView childTitle = rootView.findViewById(id);
      if (childTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_speed_calc_rank;
      TextView rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      // ExeItemListRecordBinding uses this same ID, and ExeItemWordChildBinding uses
      // view_child_line_dash. Lookups are scoped to rootView, so the same ID in different layouts
      // does not collide.
      id = R.id.tv_item_speed_calc_record;
      TextView record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.view_child_line_dash;
      View childLineDash = rootView.findViewById(id);
      if (childLineDash == null) {
        break missingId;
      }

      return new ExeItemOralChildBinding((ConstraintLayout) rootView, childTitle, rank, record,
          childLineDash);
    }
    // Only the first missing ID is reported. A layout missing both rank and record would name
    // tv_item_speed_calc_rank, because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

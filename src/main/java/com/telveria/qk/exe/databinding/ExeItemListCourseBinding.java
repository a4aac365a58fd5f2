/*
 * Holds the views of the exe_item_list_course layout: the root container, a selection ImageView
 * and a course-name TextView. Both inflate overloads finish in bind. Bind uses the root itself as
 * the container, then looks up the two child ids in order, throwing on the first one that is
 * missing.
 */
package com.telveria.qk.exe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.exe.R;

public final class ExeItemListCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root to it without any id lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivItemCourseSelect;

  @NonNull
  public final TextView tvItemCourseName;

  private ExeItemListCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivItemCourseSelect,
      @NonNull TextView tvItemCourseName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivItemCourseSelect = ivItemCourseSelect;
    this.tvItemCourseName = tvItemCourseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExeItemListCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExeItemListCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.exe_item_list_course, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExeItemListCourseBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, and the missing-id message is never built. The container can
      // never be reported as missing.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Only these two children can break out of the block. If both are absent,
      // iv_item_course_select is the one reported.
      id = R.id.iv_item_course_select;
      ImageView ivItemCourseSelect = rootView.findViewById(id);
      if (ivItemCourseSelect == null) {
        break missingId;
      }

      id = R.id.tv_item_course_name;
      TextView tvItemCourseName = rootView.findViewById(id);
      if (tvItemCourseName == null) {
        break missingId;
      }

      return new ExeItemListCourseBinding((ConstraintLayout) rootView, clContainer,
          ivItemCourseSelect, tvItemCourseName);
    }
    // id holds whichever of the two child ids failed, and it is resolved to its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

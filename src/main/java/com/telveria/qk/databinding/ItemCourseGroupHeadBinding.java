/*
 * Holds the item_course_group_head layout's ImageView, three TextViews and a plain View, so
 * callers can fill them without repeated lookups. Both inflate overloads create the tree and call
 * bind, the one place where views are found and checked. bind throws for the first missing id and
 * otherwise returns a holder with every field set.
 */
package com.telveria.qk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.R;

public final class ItemCourseGroupHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemCourseGroupVersionChange;

  @NonNull
  public final TextView tvItemCourseGroupExpiredTime;

  @NonNull
  public final TextView tvItemCourseGroupTitle;

  @NonNull
  public final TextView tvItemCourseGroupVersion;

  /**
   * Typed as plain View, so bind accepts any widget with this id, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View vItemCourseGroupVersionBg;

  /**
   * Private: instances come only from bind, which passes the views in the same order as its
   * lookups.
   */
  private ItemCourseGroupHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemCourseGroupVersionChange,
      @NonNull TextView tvItemCourseGroupExpiredTime, @NonNull TextView tvItemCourseGroupTitle,
      @NonNull TextView tvItemCourseGroupVersion, @NonNull View vItemCourseGroupVersionBg) {
    this.rootView = rootView;
    this.ivItemCourseGroupVersionChange = ivItemCourseGroupVersionChange;
    this.tvItemCourseGroupExpiredTime = tvItemCourseGroupExpiredTime;
    this.tvItemCourseGroupTitle = tvItemCourseGroupTitle;
    this.tvItemCourseGroupVersion = tvItemCourseGroupVersion;
    this.vItemCourseGroupVersionBg = vItemCourseGroupVersionBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseGroupHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root of item_course_group_head are dropped at
    // inflation; the three-argument overload with a real parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseGroupHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent is, and the flag is applied afterwards by
    // addView. With attachToParent false the caller attaches the root itself; with true, a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_course_group_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseGroupHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if only v_item_course_group_version_bg is missing, four lookups succeed, the fifth
    // breaks out, and the message names that id.
    missingId: {
      id = R.id.iv_item_course_group_version_change;
      ImageView ivItemCourseGroupVersionChange = rootView.findViewById(id);
      if (ivItemCourseGroupVersionChange == null) {
        break missingId;
      }

      id = R.id.tv_item_course_group_expired_time;
      TextView tvItemCourseGroupExpiredTime = rootView.findViewById(id);
      if (tvItemCourseGroupExpiredTime == null) {
        break missingId;
      }

      id = R.id.tv_item_course_group_title;
      TextView tvItemCourseGroupTitle = rootView.findViewById(id);
      if (tvItemCourseGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_course_group_version;
      TextView tvItemCourseGroupVersion = rootView.findViewById(id);
      if (tvItemCourseGroupVersion == null) {
        break missingId;
      }

      id = R.id.v_item_course_group_version_bg;
      View vItemCourseGroupVersionBg = rootView.findViewById(id);
      if (vItemCourseGroupVersionBg == null) {
        break missingId;
      }

      return new ItemCourseGroupHeadBinding((ConstraintLayout) rootView,
          ivItemCourseGroupVersionChange, tvItemCourseGroupExpiredTime, tvItemCourseGroupTitle,
          tvItemCourseGroupVersion, vItemCourseGroupVersionBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

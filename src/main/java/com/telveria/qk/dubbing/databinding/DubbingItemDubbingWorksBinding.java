/*
 * Gives typed access to a layout whose root is a LinearLayout: a ConstraintLayout container, two
 * ImageViews and four TextViews. The inflate overloads create the tree and call bind. bind finds
 * each view by ID and hands them to the private constructor. All fields are final, so a binding
 * stays tied to the one tree it was built from.
 */
package com.telveria.qk.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.dubbing.R;

/**
 * Instances come only from bind or inflate, because the constructor is private.
 */
public final class DubbingItemDubbingWorksBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the other fields, because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a child found by ID, not the root; the binding's root is the LinearLayout that
   * contains it.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView itemRightMenu;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private DubbingItemDubbingWorksBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView itemRightMenu,
      @NonNull ImageView ivCover, @NonNull TextView tvLikeNum, @NonNull TextView tvPlayCount,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemRightMenu = itemRightMenu;
    this.ivCover = ivCover;
    this.tvLikeNum = tvLikeNum;
    this.tvPlayCount = tvPlayCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the layout_* attributes on the XML root are not turned into LayoutParams.
   */
  @NonNull
  public static DubbingItemDubbingWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static DubbingItemDubbingWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; the
    // parent is still used to build matching LayoutParams.
    View root = inflater.inflate(R.layout.dubbing_item_dubbing_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root holding all seven IDs in its tree; a missing ID throws
   * NullPointerException and any other root class throws ClassCastException.
   */
  @NonNull
  public static DubbingItemDubbingWorksBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_container;
      ConstraintLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.item_right_menu;
      ImageView itemRightMenu = rootView.findViewById(id);
      if (itemRightMenu == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = rootView.findViewById(id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast runs only after all seven lookups succeed.
      return new DubbingItemDubbingWorksBinding((LinearLayout) rootView, itemContainer,
          itemRightMenu, ivCover, tvLikeNum, tvPlayCount, tvTime, tvTitle);
    }
    // getResourceName turns the failed numeric ID back into its package:type/entry name so the
    // message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

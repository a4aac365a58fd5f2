/*
 * Gives typed access to a layout with a ConstraintLayout root holding a Group, a Guideline, a
 * ScaleRatingBar and three TextViews. The inflate overloads create the tree and call bind. bind
 * checks each of the six IDs and then constructs the binding. The fields are final and public, so
 * callers read and change the views directly, but each binding always refers to one tree.
 */
package com.telveria.qk.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.dubbing.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Constructed only through bind, so all six fields are non-null in any instance.
 */
public final class DubbingItemListLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call on
   * this field affects several views.
   */
  @NonNull
  public final Group groupPoint;

  /**
   * A Guideline is a required lookup like the others, so removing it from the layout makes bind
   * throw even though it draws nothing.
   */
  @NonNull
  public final Guideline lineItemSpeedCalcRank;

  /**
   * The ID rb_item_speed_calc_star is also used by DubbingItemDubbingItemBinding; this causes no
   * clash, because each bind searches only the tree it is given.
   */
  @NonNull
  public final ScaleRatingBar rbItemSpeedCalcStar;

  @NonNull
  public final TextView tvItemSpeedCalcRank;

  @NonNull
  public final TextView tvItemSpeedCalcRecord;

  @NonNull
  public final TextView tvItemSpeedCalcSubTitle;

  private DubbingItemListLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPoint, @NonNull Guideline lineItemSpeedCalcRank,
      @NonNull ScaleRatingBar rbItemSpeedCalcStar, @NonNull TextView tvItemSpeedCalcRank,
      @NonNull TextView tvItemSpeedCalcRecord, @NonNull TextView tvItemSpeedCalcSubTitle) {
    this.rootView = rootView;
    this.groupPoint = groupPoint;
    this.lineItemSpeedCalcRank = lineItemSpeedCalcRank;
    this.rbItemSpeedCalcStar = rbItemSpeedCalcStar;
    this.tvItemSpeedCalcRank = tvItemSpeedCalcRank;
    this.tvItemSpeedCalcRecord = tvItemSpeedCalcRecord;
    this.tvItemSpeedCalcSubTitle = tvItemSpeedCalcSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the XML root's layout_* attributes produce no LayoutParams.
   */
  @NonNull
  public static DubbingItemListLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called.
   */
  @NonNull
  public static DubbingItemListLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root, and the parent is still used to build
    // LayoutParams.
    View root = inflater.inflate(R.layout.dubbing_item_list_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root containing all six IDs; otherwise it throws NullPointerException
   * for a missing ID or ClassCastException for the wrong root class.
   */
  @NonNull
  public static DubbingItemListLessonBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.group_point;
      Group groupPoint = rootView.findViewById(id);
      if (groupPoint == null) {
        break missingId;
      }

      id = R.id.line_item_speed_calc_rank;
      Guideline lineItemSpeedCalcRank = rootView.findViewById(id);
      if (lineItemSpeedCalcRank == null) {
        break missingId;
      }

      id = R.id.rb_item_speed_calc_star;
      // The generic findViewById casts on this assignment, so a view of another class under this
      // ID throws ClassCastException before the null check.
      ScaleRatingBar rbItemSpeedCalcStar = rootView.findViewById(id);
      if (rbItemSpeedCalcStar == null) {
        break missingId;
      }

      id = R.id.tv_item_speed_calc_rank;
      TextView tvItemSpeedCalcRank = rootView.findViewById(id);
      if (tvItemSpeedCalcRank == null) {
        break missingId;
      }

      id = R.id.tv_item_speed_calc_record;
      TextView tvItemSpeedCalcRecord = rootView.findViewById(id);
      if (tvItemSpeedCalcRecord == null) {
        break missingId;
      }

      id = R.id.tv_item_speed_calc_sub_title;
      TextView tvItemSpeedCalcSubTitle = rootView.findViewById(id);
      if (tvItemSpeedCalcSubTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed.
      return new DubbingItemListLessonBinding((ConstraintLayout) rootView, groupPoint,
          lineItemSpeedCalcRank, rbItemSpeedCalcStar, tvItemSpeedCalcRank, tvItemSpeedCalcRecord,
          tvItemSpeedCalcSubTitle);
    }
    // For example, if tv_item_speed_calc_record were missing, the earlier lookups would pass, id
    // would hold that ID, and the message would end in ":id/tv_item_speed_calc_record".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dubbing_activity_dubbing_save_success layout so callers get typed, final references to
 * its views instead of looking them up again. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds eleven required child views by id and hands them, with the root
 * cast to ConstraintLayout, to the private constructor. If any of them is absent, bind throws a
 * NullPointerException that names the first missing id, so an instance exists only when every
 * field is set.
 */
package com.telveria.qk.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.dubbing.DubbingPlayer;
import com.telveria.qk.dubbing.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * A view Binding class for the layout <strong>dubbing_activity_dubbing_save_success.xml</strong>
 * <p/>
 */
public final class DubbingActivityDubbingSaveSuccessBinding implements ViewBinding {

  /**
   * Top of the inflated tree, kept private and exposed through getRoot and getRootLayout, which
   * both return this same object.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clAddPoint;

  @NonNull
  public final DubbingPlayer dpPlayer;

  @NonNull
  public final ImageView ivCenterStart;

  @NonNull
  public final ImageView ivIconSaveResult;

  @NonNull
  public final ImageView ivPointIcon;

  @NonNull
  public final ScaleRatingBar srbStar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDubbingName;

  @NonNull
  public final TextView tvPointNum;

  @NonNull
  public final TextView tvSaveTips;

  @NonNull
  public final TextView tvShare;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private DubbingActivityDubbingSaveSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddPoint, @NonNull DubbingPlayer dpPlayer,
      @NonNull ImageView ivCenterStart, @NonNull ImageView ivIconSaveResult,
      @NonNull ImageView ivPointIcon, @NonNull ScaleRatingBar srbStar, @NonNull TextView tvBack,
      @NonNull TextView tvDubbingName, @NonNull TextView tvPointNum, @NonNull TextView tvSaveTips,
      @NonNull TextView tvShare) {
    this.root = rootView;
    this.clAddPoint = clAddPoint;
    this.dpPlayer = dpPlayer;
    this.ivCenterStart = ivCenterStart;
    this.ivIconSaveResult = ivIconSaveResult;
    this.ivPointIcon = ivPointIcon;
    this.srbStar = srbStar;
    this.tvBack = tvBack;
    this.tvDubbingName = tvDubbingName;
    this.tvPointNum = tvPointNum;
    this.tvSaveTips = tvSaveTips;
    this.tvShare = tvShare;
  }

  /**
   * Meets the ViewBinding contract by delegating to getRootLayout, widening the ConstraintLayout
   * to View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  /**
   * With no parent the root is neither attached nor given layout params from a container, so the
   * caller must place the returned root itself.
   */
  @NonNull
  public static DubbingActivityDubbingSaveSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubbingActivityDubbingSaveSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build the root's layout params from parent,
    // while attaching is left to the step below so the view is added at most once.
    View root = inflater.inflate(R.layout.dubbing_activity_dubbing_save_success, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubbingActivityDubbingSaveSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still holding the lookup that failed.
    missingId: {
      id = R.id.cl_add_point;
      ConstraintLayout clAddPoint = rootView.findViewById(id);
      if (clAddPoint == null) {
        break missingId;
      }

      // Example: if cl_add_point is found but dp_player is not, id equals R.id.dp_player at the
      // break, so the message names dp_player.
      id = R.id.dp_player;
      DubbingPlayer dpPlayer = rootView.findViewById(id);
      if (dpPlayer == null) {
        break missingId;
      }

      id = R.id.iv_center_start;
      ImageView ivCenterStart = rootView.findViewById(id);
      if (ivCenterStart == null) {
        break missingId;
      }

      id = R.id.iv_icon_save_result;
      ImageView ivIconSaveResult = rootView.findViewById(id);
      if (ivIconSaveResult == null) {
        break missingId;
      }

      id = R.id.iv_point_icon;
      ImageView ivPointIcon = rootView.findViewById(id);
      if (ivPointIcon == null) {
        break missingId;
      }

      id = R.id.srb_star;
      ScaleRatingBar srbStar = rootView.findViewById(id);
      if (srbStar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_dubbing_name;
      TextView tvDubbingName = rootView.findViewById(id);
      if (tvDubbingName == null) {
        break missingId;
      }

      id = R.id.tv_point_num;
      TextView tvPointNum = rootView.findViewById(id);
      if (tvPointNum == null) {
        break missingId;
      }

      id = R.id.tv_save_tips;
      TextView tvSaveTips = rootView.findViewById(id);
      if (tvSaveTips == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the layout's top element
      // to be a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new DubbingActivityDubbingSaveSuccessBinding((ConstraintLayout) rootView, clAddPoint,
          dpPlayer, ivCenterStart, ivIconSaveResult, ivPointIcon, srbStar, tvBack, tvDubbingName,
          tvPointNum, tvSaveTips, tvShare);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds eleven views of the dubbing_item_detaily_mine_dubbing_info layout (a Group, four
 * ImageViews and six TextViews) plus its ConstraintLayout root. Its fields are the current-info
 * binding's set without gridLikes, the share views and the more-again views. Each shared field is
 * found by the same ID as there, so code that fills one binding can be mirrored on the other.
 * inflate creates the view and calls bind, which resolves every ID in order and constructs the
 * binding only when all eleven are found.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.dubbing.R;

/**
 * 配音详情 我的配音 配音信息
 *
 */
public final class DubbingItemDetailyMineDubbingInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.group_mine. Changing this Group's visibility changes that of the views it
   * references in the layout.
   */
  @NonNull
  public final Group mineGroup;

  /**
   * Bound from R.id.iv_dubbing_mine_avatar; mineNameText comes from R.id.tv_bubbing_mine_name.
   */
  @NonNull
  public final ImageView mineAvatar;

  /**
   * Bound from R.id.iv_dubbing_more; moreText comes from R.id.tv_dubbing_more.
   */
  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView playCountIcon;

  @NonNull
  public final ImageView playLikeIcon;

  @NonNull
  public final TextView mineNameText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView dubbingTimeText;

  @NonNull
  public final TextView mineTitleText;

  @NonNull
  public final TextView playCountText;

  @NonNull
  public final TextView playLikeText;

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private DubbingItemDetailyMineDubbingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group mineGroup, @NonNull ImageView mineAvatar, @NonNull ImageView moreIcon,
      @NonNull ImageView playCountIcon, @NonNull ImageView playLikeIcon,
      @NonNull TextView mineNameText, @NonNull TextView moreText,
      @NonNull TextView dubbingTimeText, @NonNull TextView mineTitleText,
      @NonNull TextView playCountText, @NonNull TextView playLikeText) {
    this.rootView = rootView;
    this.mineGroup = mineGroup;
    this.mineAvatar = mineAvatar;
    this.moreIcon = moreIcon;
    this.playCountIcon = playCountIcon;
    this.playLikeIcon = playLikeIcon;
    this.mineNameText = mineNameText;
    this.moreText = moreText;
    this.dubbingTimeText = dubbingTimeText;
    this.mineTitleText = mineTitleText;
    this.playCountText = playCountText;
    this.playLikeText = playLikeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DubbingItemDetailyMineDubbingInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root, so the caller must arrange
    // them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubbingItemDetailyMineDubbingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dubbing_item_detaily_mine_dubbing_info, parent, false);
    // attachToParent true requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubbingItemDetailyMineDubbingInfoBinding bind(@NonNull View rootView) {
    // id is set before each findViewById, so when a lookup returns null and breaks, id still names
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.group_mine;
      Group groupMine = rootView.findViewById(id);
      if (groupMine == null) {
        break missingId;
      }

      id = R.id.iv_dubbing_mine_avatar;
      ImageView ivDubbingMineAvatar = rootView.findViewById(id);
      if (ivDubbingMineAvatar == null) {
        break missingId;
      }

      id = R.id.iv_dubbing_more;
      ImageView ivDubbingMore = rootView.findViewById(id);
      if (ivDubbingMore == null) {
        break missingId;
      }

      id = R.id.iv_play_count_icon;
      ImageView ivPlayCountIcon = rootView.findViewById(id);
      if (ivPlayCountIcon == null) {
        break missingId;
      }

      id = R.id.iv_play_like_icon;
      ImageView ivPlayLikeIcon = rootView.findViewById(id);
      if (ivPlayLikeIcon == null) {
        break missingId;
      }

      id = R.id.tv_bubbing_mine_name;
      TextView tvBubbingMineName = rootView.findViewById(id);
      if (tvBubbingMineName == null) {
        break missingId;
      }

      id = R.id.tv_dubbing_more;
      TextView tvDubbingMore = rootView.findViewById(id);
      if (tvDubbingMore == null) {
        break missingId;
      }

      id = R.id.tv_dubbing_time;
      TextView tvDubbingTime = rootView.findViewById(id);
      if (tvDubbingTime == null) {
        break missingId;
      }

      id = R.id.tv_mine_dubbing_title;
      TextView tvMineDubbingTitle = rootView.findViewById(id);
      if (tvMineDubbingTitle == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = rootView.findViewById(id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_play_like;
      TextView tvPlayLike = rootView.findViewById(id);
      if (tvPlayLike == null) {
        break missingId;
      }

      // Argument order follows the constructor, and several neighbours share a type, so a swap
      // would still compile. rootView must be a ConstraintLayout for the cast.
      return new DubbingItemDetailyMineDubbingInfoBinding((ConstraintLayout) rootView, groupMine,
          ivDubbingMineAvatar, ivDubbingMore, ivPlayCountIcon, ivPlayLikeIcon, tvBubbingMineName,
          tvDubbingMore, tvDubbingTime, tvMineDubbingTitle, tvPlayCount, tvPlayLike);
    }
    // For example, a layout without tv_play_like passes the first ten checks and the message ends
    // in id/tv_play_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

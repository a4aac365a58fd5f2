/*
 * Holds three ImageViews and four TextViews of the dubbing_item_detaily_leaderboard_item layout
 * together with its ConstraintLayout root. An inflate overload inflates the layout and passes the
 * root to bind. bind looks up the seven IDs in the order the fields are declared and calls the
 * private constructor only when all of them resolve. Each instance therefore has every field
 * non-null; an absent view instead surfaces as a NullPointerException naming the first ID not
 * found.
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

import com.telveria.qk.dubbing.R;

/**
 * 配音详情 排行榜
 *
 */
public final class DubbingItemDetailyLeaderboardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.iv_leaderboard_like_icon; likeText below comes from R.id.tv_leaderboard_like.
   */
  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView playCountIcon;

  /**
   * Bound from R.id.iv_leaderboard_user_avatar.
   */
  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView playCountText;

  /**
   * Bound from R.id.tv_leaderboard_user_dubbing_time.
   */
  @NonNull
  public final TextView dubbingTimeText;

  @NonNull
  public final TextView userNameText;

  /**
   * Private, so only bind creates instances, and only after all seven lookups have returned a
   * view.
   */
  private DubbingItemDetailyLeaderboardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView likeIcon, @NonNull ImageView playCountIcon,
      @NonNull ImageView userAvatar, @NonNull TextView likeText, @NonNull TextView playCountText,
      @NonNull TextView dubbingTimeText, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.likeIcon = likeIcon;
    this.playCountIcon = playCountIcon;
    this.userAvatar = userAvatar;
    this.likeText = likeText;
    this.playCountText = playCountText;
    this.dubbingTimeText = dubbingTimeText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DubbingItemDetailyLeaderboardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, shapes the root's LayoutParams. The view is added to it only when
   * attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static DubbingItemDetailyLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dubbing_item_detaily_leaderboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubbingItemDetailyLeaderboardItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and lands on the throw, with id still holding the ID that failed.
    missingId: {
      id = R.id.iv_leaderboard_like_icon;
      ImageView ivLeaderboardLikeIcon = rootView.findViewById(id);
      if (ivLeaderboardLikeIcon == null) {
        break missingId;
      }

      id = R.id.iv_leaderboard_play_count_icon;
      ImageView ivLeaderboardPlayCountIcon = rootView.findViewById(id);
      if (ivLeaderboardPlayCountIcon == null) {
        break missingId;
      }

      id = R.id.iv_leaderboard_user_avatar;
      ImageView ivLeaderboardUserAvatar = rootView.findViewById(id);
      if (ivLeaderboardUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard_like;
      TextView tvLeaderboardLike = rootView.findViewById(id);
      if (tvLeaderboardLike == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard_play_count;
      TextView tvLeaderboardPlayCount = rootView.findViewById(id);
      if (tvLeaderboardPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard_user_dubbing_time;
      TextView tvLeaderboardUserDubbingTime = rootView.findViewById(id);
      if (tvLeaderboardUserDubbingTime == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard_user_name;
      TextView tvLeaderboardUserName = rootView.findViewById(id);
      if (tvLeaderboardUserName == null) {
        break missingId;
      }

      // Parameter order must match the constructor. The ImageViews share one type and the
      // TextViews another, so a swap would compile unnoticed.
      return new DubbingItemDetailyLeaderboardItemBinding((ConstraintLayout) rootView,
          ivLeaderboardLikeIcon, ivLeaderboardPlayCountIcon, ivLeaderboardUserAvatar,
          tvLeaderboardLike, tvLeaderboardPlayCount, tvLeaderboardUserDubbingTime,
          tvLeaderboardUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

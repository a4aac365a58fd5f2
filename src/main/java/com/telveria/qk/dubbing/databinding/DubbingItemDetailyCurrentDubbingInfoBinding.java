/*
 * Gives typed access to sixteen views of the dubbing_item_detaily_current_dubbing_info layout (one
 * GridLayout, one Group, six ImageViews and eight TextViews) plus its ConstraintLayout root.
 * Callers can use an inflate overload, which inflates the layout and passes the new root to bind.
 * They can also call bind on a root they already hold. bind looks up every ID before it calls the
 * private constructor, so each public field of an instance is non-null. The first ID that cannot
 * be found ends the lookups with a NullPointerException that names it.
 */
package com.telveria.qk.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.dubbing.R;

/**
 * 配音详情 当前配音 配音信息
 *
 */
public final class DubbingItemDetailyCurrentDubbingInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is exposed only through getRoot, which returns this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.gl_likes. Field names differ from the IDs throughout this class, so search the
   * layout by the ID used in bind.
   */
  @NonNull
  public final GridLayout gridLikes;

  /**
   * Bound from R.id.group_mine. As a ConstraintLayout Group, setting its visibility also sets the
   * visibility of the views it references in the layout.
   */
  @NonNull
  public final Group mineGroup;

  /**
   * Bound from R.id.iv_bubbing_more_again; moreAgainText comes from R.id.tv_bubbing_more_again.
   */
  @NonNull
  public final ImageView moreAgainIcon;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView playCountIcon;

  @NonNull
  public final ImageView playLikeIcon;

  @NonNull
  public final TextView mineNameText;

  @NonNull
  public final TextView moreAgainText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView dubbingTimeText;

  /**
   * Bound from R.id.tv_mine_dubbing_title, an ID that the other info and empty bindings here also
   * read. Each binding searches only its own root, so the shared ID does not clash.
   */
  @NonNull
  public final TextView mineTitleText;

  @NonNull
  public final TextView playCountText;

  @NonNull
  public final TextView playLikeText;

  /**
   * Private, so bind is the only caller, and it calls this only after all sixteen lookups succeed.
   */
  private DubbingItemDetailyCurrentDubbingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout gridLikes, @NonNull Group mineGroup, @NonNull ImageView moreAgainIcon,
      @NonNull ImageView mineAvatar, @NonNull ImageView moreIcon, @NonNull ImageView shareIcon,
      @NonNull ImageView playCountIcon, @NonNull ImageView playLikeIcon,
      @NonNull TextView mineNameText, @NonNull TextView moreAgainText, @NonNull TextView moreText,
      @NonNull TextView shareText, @NonNull TextView dubbingTimeText,
      @NonNull TextView mineTitleText, @NonNull TextView playCountText,
      @NonNull TextView playLikeText) {
    this.rootView = rootView;
    this.gridLikes = gridLikes;
    this.mineGroup = mineGroup;
    this.moreAgainIcon = moreAgainIcon;
    this.mineAvatar = mineAvatar;
    this.moreIcon = moreIcon;
    this.shareIcon = shareIcon;
    this.playCountIcon = playCountIcon;
    this.playLikeIcon = playLikeIcon;
    this.mineNameText = mineNameText;
    this.moreAgainText = moreAgainText;
    this.moreText = moreText;
    this.shareText = shareText;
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

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater creates no LayoutParams
   * for the root, so the root's own layout_width and layout_height are not applied.
   */
  @NonNull
  public static DubbingItemDetailyCurrentDubbingInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root afterwards, so both paths end in the same bind
   * call. Passing parent still lets the inflater build LayoutParams of the parent's type.
   * attachToParent true requires a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static DubbingItemDetailyCurrentDubbingInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dubbing_item_detaily_current_dubbing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an ID is absent the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Calls findViewById, which searches rootView and its descendants, once per ID in the order
   * below. id is reassigned before each lookup, so after a break it holds the first ID that was
   * not found.
   */
  @NonNull
  public static DubbingItemDetailyCurrentDubbingInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gl_likes;
      GridLayout glLikes = rootView.findViewById(id);
      if (glLikes == null) {
        break missingId;
      }

      id = R.id.group_mine;
      Group groupMine = rootView.findViewById(id);
      if (groupMine == null) {
        break missingId;
      }

      id = R.id.iv_bubbing_more_again;
      ImageView ivBubbingMoreAgain = rootView.findViewById(id);
      if (ivBubbingMoreAgain == null) {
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

      id = R.id.iv_dubbing_share;
      ImageView ivDubbingShare = rootView.findViewById(id);
      if (ivDubbingShare == null) {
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

      id = R.id.tv_bubbing_more_again;
      TextView tvBubbingMoreAgain = rootView.findViewById(id);
      if (tvBubbingMoreAgain == null) {
        break missingId;
      }

      id = R.id.tv_dubbing_more;
      TextView tvDubbingMore = rootView.findViewById(id);
      if (tvDubbingMore == null) {
        break missingId;
      }

      id = R.id.tv_dubbing_share;
      TextView tvDubbingShare = rootView.findViewById(id);
      if (tvDubbingShare == null) {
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

      // The cast requires rootView to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown here, after all lookups have passed. Arguments must follow the constructor's order,
      // and many neighbours share a type, so a swap would still compile.
      return new DubbingItemDetailyCurrentDubbingInfoBinding((ConstraintLayout) rootView, glLikes,
          groupMine, ivBubbingMoreAgain, ivDubbingMineAvatar, ivDubbingMore, ivDubbingShare,
          ivPlayCountIcon, ivPlayLikeIcon, tvBubbingMineName, tvBubbingMoreAgain, tvDubbingMore,
          tvDubbingShare, tvDubbingTime, tvMineDubbingTitle, tvPlayCount, tvPlayLike);
    }
    // getResourceName turns the ID into its package:type/entry form. For example, if gl_likes is
    // absent, the very first check breaks, no later ID is examined, and the message ends in
    // id/gl_likes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds three TextViews of the dubbing_item_detaily_leaderboard_title layout and its
 * ConstraintLayout root. bind looks up tv_leaderboard_menu_hot, tv_leaderboard_menu_latest and
 * tv_leaderboard_title in that order and throws on the first one absent. The inflate overloads
 * only create the view and route it through bind.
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
 * 配音详情 排行榜
 *
 */
public final class DubbingItemDetailyLeaderboardTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.tv_leaderboard_menu_hot; latestMenuText comes from
   * R.id.tv_leaderboard_menu_latest.
   */
  @NonNull
  public final TextView hotMenuText;

  @NonNull
  public final TextView latestMenuText;

  /**
   * Bound from R.id.tv_leaderboard_title.
   */
  @NonNull
  public final TextView titleText;

  private DubbingItemDetailyLeaderboardTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hotMenuText, @NonNull TextView latestMenuText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.hotMenuText = hotMenuText;
    this.latestMenuText = latestMenuText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DubbingItemDetailyLeaderboardTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubbingItemDetailyLeaderboardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. With attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.dubbing_item_detaily_leaderboard_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubbingItemDetailyLeaderboardTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_leaderboard_menu_hot;
      TextView tvLeaderboardMenuHot = rootView.findViewById(id);
      if (tvLeaderboardMenuHot == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard_menu_latest;
      TextView tvLeaderboardMenuLatest = rootView.findViewById(id);
      if (tvLeaderboardMenuLatest == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard_title;
      TextView tvLeaderboardTitle = rootView.findViewById(id);
      if (tvLeaderboardTitle == null) {
        break missingId;
      }

      // All three arguments are TextViews, so keeping the hot, latest, title order matters. The
      // cast requires a ConstraintLayout root.
      return new DubbingItemDetailyLeaderboardTitleBinding((ConstraintLayout) rootView,
          tvLeaderboardMenuHot, tvLeaderboardMenuLatest, tvLeaderboardTitle);
    }
    // For example, if only tv_leaderboard_title is absent, the first two checks pass and the
    // message names id/tv_leaderboard_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

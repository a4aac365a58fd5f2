/*
 * Gives typed access to the single TextView of the dubbing_item_detaily_leaderboard_foot layout
 * and to its ConstraintLayout root. inflate creates the view and optionally adds it to a parent.
 * bind then resolves R.id.tv_btn_loadmore, so an instance exists only when that view is present.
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
public final class DubbingItemDetailyLeaderboardFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.tv_btn_loadmore.
   */
  @NonNull
  public final TextView loadMoreText;

  private DubbingItemDetailyLeaderboardFootBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadMoreText) {
    this.rootView = rootView;
    this.loadMoreText = loadMoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false. The root then gets no LayoutParams from a container,
   * so the caller supplies them when adding it.
   */
  @NonNull
  public static DubbingItemDetailyLeaderboardFootBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubbingItemDetailyLeaderboardFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dubbing_item_detaily_leaderboard_foot, parent, false);
    // attachToParent true needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubbingItemDetailyLeaderboardFootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_btn_loadmore;
      TextView loadMoreText = rootView.findViewById(id);
      if (loadMoreText == null) {
        break missingId;
      }

      return new DubbingItemDetailyLeaderboardFootBinding((ConstraintLayout) rootView, loadMoreText);
    }
    // Reached only when tv_btn_loadmore is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

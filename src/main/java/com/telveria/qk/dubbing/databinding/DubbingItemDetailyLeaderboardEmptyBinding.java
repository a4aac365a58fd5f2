/*
 * Wraps the dubbing_item_detaily_leaderboard_empty layout, whose only bound view is an ImageView,
 * together with its ConstraintLayout root. Both inflate overloads build the view and pass it to
 * bind. bind needs R.id.iv_icon to resolve and the root to be a ConstraintLayout before it
 * constructs the binding.
 */
package com.telveria.qk.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.dubbing.R;

/**
 * 配音详情 排行榜
 *
 */
public final class DubbingItemDetailyLeaderboardEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.iv_icon, an ID the current-info empty layout also uses; each binding searches
   * only its own root.
   */
  @NonNull
  public final ImageView icon;

  private DubbingItemDetailyLeaderboardEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DubbingItemDetailyLeaderboardEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubbingItemDetailyLeaderboardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dubbing_item_detaily_leaderboard_empty, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubbingItemDetailyLeaderboardEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Reached only when iv_icon was found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DubbingItemDetailyLeaderboardEmptyBinding((ConstraintLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

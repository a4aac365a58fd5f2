/*
 * Binds four TextViews of the dubbing_item_detaily_mine_dubbing_info_empty layout and its
 * ConstraintLayout root. Unlike the current-info empty binding, it has no icon and adds tipsText;
 * its start, more and title texts use the same IDs as that binding. inflate builds the view, and
 * bind checks the four IDs in order before constructing.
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
 * 配音详情 我的配音 配音信息
 *
 */
public final class DubbingItemDetailyMineDubbingInfoEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.tv_btn_start_dubbing; moreText and mineTitleText come from
   * R.id.tv_dubbing_more and R.id.tv_mine_dubbing_title.
   */
  @NonNull
  public final TextView startDubbingText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView mineTitleText;

  /**
   * Bound from R.id.tv_tips, which is checked last in bind.
   */
  @NonNull
  public final TextView tipsText;

  private DubbingItemDetailyMineDubbingInfoEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView startDubbingText, @NonNull TextView moreText,
      @NonNull TextView mineTitleText, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.startDubbingText = startDubbingText;
    this.moreText = moreText;
    this.mineTitleText = mineTitleText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DubbingItemDetailyMineDubbingInfoEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubbingItemDetailyMineDubbingInfoEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. With attachToParent true, it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dubbing_item_detaily_mine_dubbing_info_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubbingItemDetailyMineDubbingInfoEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup. If only tv_tips is absent, the first three checks
    // pass and the message names id/tv_tips.
    missingId: {
      id = R.id.tv_btn_start_dubbing;
      TextView startDubbingText = rootView.findViewById(id);
      if (startDubbingText == null) {
        break missingId;
      }

      id = R.id.tv_dubbing_more;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tv_mine_dubbing_title;
      TextView mineTitleText = rootView.findViewById(id);
      if (mineTitleText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type throws ClassCastException here.
      return new DubbingItemDetailyMineDubbingInfoEmptyBinding((ConstraintLayout) rootView,
          startDubbingText, moreText, mineTitleText, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

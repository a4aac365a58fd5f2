/*
 * Gives typed access to one ImageView and three TextViews of the
 * dubbing_item_detaily_current_dubbing_info_empty layout plus its ConstraintLayout root. inflate
 * creates the view and hands it to bind, which resolves the four IDs in order and constructs the
 * binding only when every one is found.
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
 * 配音详情 当前配音 配音信息
 *
 */
public final class DubbingItemDetailyCurrentDubbingInfoEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Bound from R.id.tv_btn_start_dubbing; icon above comes from R.id.iv_icon.
   */
  @NonNull
  public final TextView startDubbingText;

  /**
   * Bound from R.id.tv_dubbing_more, and mineTitleText from R.id.tv_mine_dubbing_title. These are
   * the same IDs the non-empty current-info binding reads from its own root.
   */
  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView mineTitleText;

  private DubbingItemDetailyCurrentDubbingInfoEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView startDubbingText, @NonNull TextView moreText,
      @NonNull TextView mineTitleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.startDubbingText = startDubbingText;
    this.moreText = moreText;
    this.mineTitleText = mineTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DubbingItemDetailyCurrentDubbingInfoEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams during inflation. attachToParent true requires parent to be
   * non-null, as it is then used for addView.
   */
  @NonNull
  public static DubbingItemDetailyCurrentDubbingInfoEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dubbing_item_detaily_current_dubbing_info_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubbingItemDetailyCurrentDubbingInfoEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first unresolved ID. For example, if tv_dubbing_more is absent,
    // tv_mine_dubbing_title is never searched and the message names tv_dubbing_more.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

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

      return new DubbingItemDetailyCurrentDubbingInfoEmptyBinding((ConstraintLayout) rootView, icon,
          startDubbingText, moreText, mineTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the dialog_share layout to typed fields. The layout is inflated through
 * inflate or passed to bind, and bind looks up the close, copy, friend and WeChat buttons and the
 * background by id. Once bind succeeds, every field is non-null; a view that cannot be found stops
 * the binding with an exception.
 */
package com.telveria.umeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.umeng.R;

public final class DialogShareBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull ImageView closeButton;

  public final @NonNull ImageView copyButton;

  public final @NonNull ImageView friendButton;

  public final @NonNull ImageView wechatButton;

  public final @NonNull View background;

  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull ImageView copyButton, @NonNull ImageView friendButton,
      @NonNull ImageView wechatButton, @NonNull View background) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.copyButton = copyButton;
    this.friendButton = friendButton;
    this.wechatButton = wechatButton;
    this.background = background;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is never attached.
   */
  public static @NonNull DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are looked up in a fixed order; a null result leaves the labelled block early with id
   * still set to the view that failed.
   */
  public static @NonNull DialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_share_close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_share_copy;
      ImageView copyButton = rootView.findViewById(id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.iv_share_friend;
      ImageView friendButton = rootView.findViewById(id);
      if (friendButton == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat;
      ImageView wechatButton = rootView.findViewById(id);
      if (wechatButton == null) {
        break missingId;
      }

      id = R.id.v_share_bg;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogShareBinding((ConstraintLayout) rootView, closeButton, copyButton,
          friendButton, wechatButton, background);
    }
    // The resource name of the missing id goes into the message, which makes a layout that lacks a
    // required view easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

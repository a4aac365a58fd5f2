/*
 * Binds the account-lock dialog layout, rooted in a FrameLayout, to typed references for
 * btnConfig, the icon, the message, the phone and the title. inflate builds the tree, and bind
 * resolves the five children by ID in that order and passes them to the private constructor. The
 * first unresolved ID ends binding with an exception naming it.
 */
package com.telveria.qk.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telveria.qk.account.R;

public final class AccountDialogAccountLockBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView btnConfig;

  public final ImageView ivIcon;

  public final TextView tvMessage;

  public final TextView tvPhone;

  public final TextView tvTitle;

  private AccountDialogAccountLockBinding(FrameLayout rootView,
      TextView btnConfig, ImageView ivIcon, TextView tvMessage,
      TextView tvPhone, TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfig = btnConfig;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  public static AccountDialogAccountLockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is told not to attach, so it returns the dialog root for bind; when attachToParent is
   * true the root is added afterwards, which needs a non-null parent.
   */
  public static AccountDialogAccountLockBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_dialog_account_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountDialogAccountLockBinding bind(View rootView) {
    int id;
    // Each break leaves this block with id naming the absent view; a full match returns from
    // inside it, so the throw below runs only on failure.
    missingId: {
      id = R.id.btn_config;
      TextView btnConfig = (TextView) rootView.findViewById(id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unchecked cast: the root must be a FrameLayout.
      return new AccountDialogAccountLockBinding((FrameLayout) rootView, btnConfig, ivIcon,
          tvMessage, tvPhone, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

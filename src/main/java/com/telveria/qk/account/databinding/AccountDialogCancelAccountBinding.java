/*
 * Binds the cancel-account dialog layout, rooted in a FrameLayout, to typed references for
 * btnConfig, the close and main icons, and the phone text. inflate creates the view tree, and bind
 * looks up the four children by ID. If all are found they go to the private constructor; otherwise
 * the first missing ID is reported in an exception.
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

public final class AccountDialogCancelAccountBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView btnConfig;

  public final ImageView ivClose;

  public final ImageView ivIcon;

  public final TextView tvPhone;

  private AccountDialogCancelAccountBinding(FrameLayout rootView,
      TextView btnConfig, ImageView ivClose, ImageView ivIcon,
      TextView tvPhone) {
    this.rootView = rootView;
    this.btnConfig = btnConfig;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvPhone = tvPhone;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  public static AccountDialogCancelAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountDialogCancelAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the dialog root rather than parent; the optional
    // addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.account_dialog_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountDialogCancelAccountBinding bind(View rootView) {
    int id;
    missingId: {
      // Uses the same btn_config ID name as the cancel-account activity and lock dialog layouts,
      // but the lookup only searches under this root.
      id = R.id.btn_config;
      TextView btnConfig = (TextView) rootView.findViewById(id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new AccountDialogCancelAccountBinding((FrameLayout) rootView, btnConfig, ivClose,
          ivIcon, tvPhone);
    }
    // Reached only after a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

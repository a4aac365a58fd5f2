/*
 * Binds the modify-password dialog layout, rooted in a ConstraintLayout, to its icon, confirm text
 * and message text. inflate builds the tree, and bind resolves the three children by ID, handing
 * them to the private constructor or throwing with the name of the first ID not found.
 */
package com.telveria.qk.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.account.R;

public final class AccountDialogModifyPasswordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivDialogIcon;

  public final TextView tvDialogConfirm;

  public final TextView tvDialogMessage;

  private AccountDialogModifyPasswordBinding(ConstraintLayout rootView,
      ImageView ivDialogIcon, TextView tvDialogConfirm,
      TextView tvDialogMessage) {
    this.rootView = rootView;
    this.ivDialogIcon = ivDialogIcon;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogMessage = tvDialogMessage;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static AccountDialogModifyPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountDialogModifyPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root for bind; attaching, when asked,
    // happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.account_dialog_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountDialogModifyPasswordBinding bind(View rootView) {
    int id;
    missingId: {
      // Field names drop the modify_password_dialog part of the IDs, so ivDialogIcon is looked up
      // as iv_modify_password_dialog_icon; renaming an ID in the layout means changing it here
      // too.
      id = R.id.iv_modify_password_dialog_icon;
      ImageView ivDialogIcon = (ImageView) rootView.findViewById(id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.tv_modify_password_dialog_confirm;
      TextView tvDialogConfirm = (TextView) rootView.findViewById(id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_modify_password_dialog_message;
      TextView tvDialogMessage = (TextView) rootView.findViewById(id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      // Unchecked cast: the layout root must be a ConstraintLayout.
      return new AccountDialogModifyPasswordBinding((ConstraintLayout) rootView, ivDialogIcon,
          tvDialogConfirm, tvDialogMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the picture verification dialog layout, rooted in a RelativeLayout, to typed references:
 * an ensure Button, the code input field, the code image, a close icon, an inner RelativeLayout
 * and a title. inflate builds the tree, and bind resolves the six children by ID in field order,
 * handing them to the private constructor. A missing ID stops binding at that point and throws
 * with its resource name, so the layout must keep all six IDs.
 */
package com.telveria.qk.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telveria.qk.account.R;

public final class AccountDialogPicVerifyBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnPicVerifyCodeEnsure;

  public final EditText etPicVerifyCode;

  public final ImageView ivPicVerifyCode;

  public final ImageView ivPicVerifyCodeClose;

  /**
   * Looked up by the rl_pic_verify_code ID, whereas rootView comes from casting the root; both are
   * RelativeLayouts.
   */
  public final RelativeLayout rlPicVerifyCode;

  public final TextView tvPicVerifyCodeTitle;

  private AccountDialogPicVerifyBinding(RelativeLayout rootView,
      Button btnPicVerifyCodeEnsure, EditText etPicVerifyCode,
      ImageView ivPicVerifyCode, ImageView ivPicVerifyCodeClose,
      RelativeLayout rlPicVerifyCode, TextView tvPicVerifyCodeTitle) {
    this.rootView = rootView;
    this.btnPicVerifyCodeEnsure = btnPicVerifyCodeEnsure;
    this.etPicVerifyCode = etPicVerifyCode;
    this.ivPicVerifyCode = ivPicVerifyCode;
    this.ivPicVerifyCodeClose = ivPicVerifyCodeClose;
    this.rlPicVerifyCode = rlPicVerifyCode;
    this.tvPicVerifyCodeTitle = tvPicVerifyCodeTitle;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static AccountDialogPicVerifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountDialogPicVerifyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the dialog root for bind; the addView below attaches it only
    // when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.account_dialog_pic_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountDialogPicVerifyBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the first view that was not
    // found.
    missingId: {
      id = R.id.btn_pic_verify_code_ensure;
      Button btnPicVerifyCodeEnsure = (Button) rootView.findViewById(id);
      if (btnPicVerifyCodeEnsure == null) {
        break missingId;
      }

      id = R.id.et_pic_verify_code;
      EditText etPicVerifyCode = (EditText) rootView.findViewById(id);
      if (etPicVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_pic_verify_code;
      ImageView ivPicVerifyCode = (ImageView) rootView.findViewById(id);
      if (ivPicVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_pic_verify_code_close;
      ImageView ivPicVerifyCodeClose = (ImageView) rootView.findViewById(id);
      if (ivPicVerifyCodeClose == null) {
        break missingId;
      }

      id = R.id.rl_pic_verify_code;
      RelativeLayout rlPicVerifyCode = (RelativeLayout) rootView.findViewById(id);
      if (rlPicVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_pic_verify_code_title;
      TextView tvPicVerifyCodeTitle = (TextView) rootView.findViewById(id);
      if (tvPicVerifyCodeTitle == null) {
        break missingId;
      }

      // Unchecked cast: a layout root that is not a RelativeLayout throws ClassCastException here.
      return new AccountDialogPicVerifyBinding((RelativeLayout) rootView, btnPicVerifyCodeEnsure,
          etPicVerifyCode, ivPicVerifyCode, ivPicVerifyCodeClose, rlPicVerifyCode,
          tvPicVerifyCodeTitle);
    }
    // For example, if the close icon is missing, the message ends with the resource name of
    // iv_pic_verify_code_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

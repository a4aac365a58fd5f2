/*
 * Binds the set-password activity layout to a typed holder. inflate builds the tree; bind looks up
 * the submit view, both password fields, their two visibility icons, the skip text and the title
 * by ID; the private constructor stores them. The holder does no logic of its own, and callers
 * attach listeners and read text through the public fields. If any of the seven lookups returns
 * null, binding stops at that point and throws naming the resource.
 */
package com.telveria.qk.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.account.R;

public final class AccountActivitySetPasswordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView btnSetPasswordSubmit;

  public final EditText etSetPasswordPassword1;

  public final EditText etSetPasswordPassword2;

  public final ImageView ivSetPasswordPassword1Visibily;

  public final ImageView ivSetPasswordPassword2Visibily;

  public final TextView tvSetPasswordSkip;

  public final TextView tvSetPasswordTitle;

  /**
   * Parameter names are shorter than the fields they fill and are matched by position, for example
   * etSetPassword1 goes into etSetPasswordPassword1. Reordering arguments would silently swap
   * same-typed widgets.
   */
  private AccountActivitySetPasswordBinding(ConstraintLayout rootView,
      TextView btnSetPasswordSubmit, EditText etSetPassword1,
      EditText etSetPassword2, ImageView ivSetPassword1Visibily,
      ImageView ivSetPassword2Visibily, TextView tvSetPasswordSkip,
      TextView tvSetPasswordTitle) {
    this.rootView = rootView;
    this.btnSetPasswordSubmit = btnSetPasswordSubmit;
    this.etSetPasswordPassword1 = etSetPassword1;
    this.etSetPasswordPassword2 = etSetPassword2;
    this.ivSetPasswordPassword1Visibily = ivSetPassword1Visibily;
    this.ivSetPasswordPassword2Visibily = ivSetPassword2Visibily;
    this.tvSetPasswordSkip = tvSetPasswordSkip;
    this.tvSetPasswordTitle = tvSetPasswordTitle;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static AccountActivitySetPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountActivitySetPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; the addView below does
    // the attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.account_activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matches the constructor order, and id always holds the current lookup's ID, so
   * the error below reports the first missing one.
   */
  public static AccountActivitySetPasswordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_set_password_submit;
      TextView btnSetPasswordSubmit = (TextView) rootView.findViewById(id);
      if (btnSetPasswordSubmit == null) {
        break missingId;
      }

      id = R.id.et_set_password_password1;
      EditText etSetPassword1 = (EditText) rootView.findViewById(id);
      if (etSetPassword1 == null) {
        break missingId;
      }

      id = R.id.et_set_password_password2;
      EditText etSetPassword2 = (EditText) rootView.findViewById(id);
      if (etSetPassword2 == null) {
        break missingId;
      }

      id = R.id.iv_set_password_password1_visibily;
      ImageView ivSetPassword1Visibily = (ImageView) rootView.findViewById(id);
      if (ivSetPassword1Visibily == null) {
        break missingId;
      }

      id = R.id.iv_set_password_password2_visibily;
      ImageView ivSetPassword2Visibily = (ImageView) rootView.findViewById(id);
      if (ivSetPassword2Visibily == null) {
        break missingId;
      }

      id = R.id.tv_set_password_skip;
      TextView tvSetPasswordSkip = (TextView) rootView.findViewById(id);
      if (tvSetPasswordSkip == null) {
        break missingId;
      }

      id = R.id.tv_set_password_title;
      TextView tvSetPasswordTitle = (TextView) rootView.findViewById(id);
      if (tvSetPasswordTitle == null) {
        break missingId;
      }

      // Unchecked cast of the root: a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException.
      return new AccountActivitySetPasswordBinding((ConstraintLayout) rootView,
          btnSetPasswordSubmit, etSetPassword1, etSetPassword2, ivSetPassword1Visibily,
          ivSetPassword2Visibily, tvSetPasswordSkip, tvSetPasswordTitle);
    }
    // getResourceName gives the full package:id/name string; for example, a missing first password
    // field is reported as et_set_password_password1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the ten views of the account_fragment_forget_password layout, whose root
 * is a ConstraintLayout. inflate creates the hierarchy and hands its root to bind. bind fetches
 * every view by id in a fixed order and builds the instance only when all are present. Otherwise
 * it throws a NullPointerException naming the first absent id, so a returned binding never has a
 * null field.
 */
package com.telveria.qk.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.account.R;

public final class AccountFragmentForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNewPassword2;

  @NonNull
  public final ImageView ivNewPassword2Visibility;

  @NonNull
  public final ImageView ivNewPasswordVisibility;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as bind found them. Instances come only from bind, so every field is
   * non-null once an instance exists.
   */
  private AccountFragmentForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull EditText etNewPassword, @NonNull EditText etNewPassword2,
      @NonNull ImageView ivNewPassword2Visibility, @NonNull ImageView ivNewPasswordVisibility,
      @NonNull ImageView ivToolbarBack, @NonNull TextView tvGetSmsCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etNewPassword = etNewPassword;
    this.etNewPassword2 = etNewPassword2;
    this.ivNewPassword2Visibility = ivNewPassword2Visibility;
    this.ivNewPasswordVisibility = ivNewPasswordVisibility;
    this.ivToolbarBack = ivToolbarBack;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent from which to build LayoutParams, so its own
    // layout_ attributes have nothing to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the inflated root rather than
    // parent. Attachment happens only through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.account_fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing ends the block and is reported by id.
    int id;
    missingId: {
      // The submit view is found under the btn_set_new_password_submit id, the same id the
      // set-new-password binding uses, so this layout must declare that id for bind to succeed.
      id = R.id.btn_set_new_password_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_forget_password_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_forget_password_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_set_new_password;
      EditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_set_new_password2;
      EditText etNewPassword2 = rootView.findViewById(id);
      if (etNewPassword2 == null) {
        break missingId;
      }

      id = R.id.iv_set_new_password2_visibity;
      ImageView ivNewPassword2Visibility = rootView.findViewById(id);
      if (ivNewPassword2Visibility == null) {
        break missingId;
      }

      id = R.id.iv_set_new_password_visibity;
      ImageView ivNewPasswordVisibility = rootView.findViewById(id);
      if (ivNewPasswordVisibility == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = rootView.findViewById(id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_forget_password_get_smscode;
      TextView tvGetSmsCode = rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      // Checks run in this order, so when several ids are absent only the earliest is reported.
      // For example, if both tv_forget_password_get_smscode and tv_title are missing, the message
      // names the former.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AccountFragmentForgetPasswordBinding((ConstraintLayout) rootView, btnSubmit, etCode,
          etPhone, etNewPassword, etNewPassword2, ivNewPassword2Visibility,
          ivNewPasswordVisibility, ivToolbarBack, tvGetSmsCode, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the ten views of the account_fragment_modify_password layout, rooted in a
 * ConstraintLayout: three EditText inputs, four ImageViews and three TextViews. inflate builds the
 * hierarchy and passes its root to bind. bind resolves each id in a fixed order and passes the
 * views positionally to the private constructor. If any id does not resolve, bind throws a
 * NullPointerException naming it and no instance is created.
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

public final class AccountFragmentModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etNewPassword;

  /**
   * Filled from the et_modify_password_newpassword2 lookup. The constructor parameter is named
   * etNewPassword2 but lands here, so the field name and the id name differ.
   */
  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etOldPassword;

  /**
   * Found under the newpassword2 visibility id, the image tied to the input exposed as
   * etConfirmPassword.
   */
  @NonNull
  public final ImageView ivNewPassword2Visibility;

  @NonNull
  public final ImageView ivNewPasswordVisibility;

  @NonNull
  public final ImageView ivOldPasswordVisibility;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final TextView tvForgetOldPassword;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the call in bind. The three EditText parameters share a type, as do
   * the four ImageView ones, so swapping two at the call site would still compile.
   */
  private AccountFragmentModifyPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull EditText etNewPassword, @NonNull EditText etNewPassword2,
      @NonNull EditText etOldPassword, @NonNull ImageView ivNewPassword2Visibility,
      @NonNull ImageView ivNewPasswordVisibility, @NonNull ImageView ivOldPasswordVisibility,
      @NonNull ImageView ivToolbarBack, @NonNull TextView tvForgetOldPassword,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etNewPassword = etNewPassword;
    this.etConfirmPassword = etNewPassword2;
    this.etOldPassword = etOldPassword;
    this.ivNewPassword2Visibility = ivNewPassword2Visibility;
    this.ivNewPasswordVisibility = ivNewPasswordVisibility;
    this.ivOldPasswordVisibility = ivOldPasswordVisibility;
    this.ivToolbarBack = ivToolbarBack;
    this.tvForgetOldPassword = tvForgetOldPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the ConstraintLayout root that bind
    // casts. Attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.account_fragment_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFragmentModifyPasswordBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing ends the block and is reported by id.
    int id;
    missingId: {
      id = R.id.btn_modify_password_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_modify_password_newpassword;
      EditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_modify_password_newpassword2;
      EditText etNewPassword2 = rootView.findViewById(id);
      if (etNewPassword2 == null) {
        break missingId;
      }

      // The old-password input is checked after both new-password inputs; this order only decides
      // which id the failure message names.
      id = R.id.et_modify_password_oldpassword;
      EditText etOldPassword = rootView.findViewById(id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.iv_modify_password_newpassword2_visibity;
      ImageView ivNewPassword2Visibility = rootView.findViewById(id);
      if (ivNewPassword2Visibility == null) {
        break missingId;
      }

      id = R.id.iv_modify_password_newpassword_visibity;
      ImageView ivNewPasswordVisibility = rootView.findViewById(id);
      if (ivNewPasswordVisibility == null) {
        break missingId;
      }

      id = R.id.iv_modify_password_oldpassword_visibity;
      ImageView ivOldPasswordVisibility = rootView.findViewById(id);
      if (ivOldPasswordVisibility == null) {
        break missingId;
      }

      // iv_toolbar_back and tv_title are id names also looked up by other bindings in this
      // package, so each layout must declare them itself.
      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = rootView.findViewById(id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_modify_password_forget_old_password;
      TextView tvForgetOldPassword = rootView.findViewById(id);
      if (tvForgetOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AccountFragmentModifyPasswordBinding((ConstraintLayout) rootView, btnSubmit,
          etNewPassword, etNewPassword2, etOldPassword, ivNewPassword2Visibility,
          ivNewPasswordVisibility, ivOldPasswordVisibility, ivToolbarBack, tvForgetOldPassword,
          tvTitle);
    }
    // Reached only by break. id still holds the last id tried, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

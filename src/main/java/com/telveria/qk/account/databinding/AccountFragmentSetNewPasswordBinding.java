/*
 * Binds the account_fragment_set_new_password layout, rooted in a ConstraintLayout, to seven typed
 * view fields. inflate creates the layout and passes its root to bind. bind resolves each id in a
 * fixed order and either returns a complete instance or throws a NullPointerException naming the
 * first missing id. Its submit, both new-password inputs, both visibility images, back icon and
 * title all use the same id names as the forget-password binding, so both layouts declare them.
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

public final class AccountFragmentSetNewPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CKbSubmit, CKbModifyPw and CKbConfirmNew receive the views found under
   * btn_set_new_password_submit, et_set_new_password and et_set_new_password2 respectively.
   */
  @NonNull
  public final TextView CKbSubmit;

  @NonNull
  public final EditText CKbModifyPw;

  @NonNull
  public final EditText CKbConfirmNew;

  /**
   * Takes the image under iv_set_new_password2_visibity, pairing it with CKbConfirmNew's input;
   * ivVisibleNew takes the one under iv_set_new_password_visibity.
   */
  @NonNull
  public final ImageView ivVisibleConfirm;

  @NonNull
  public final ImageView ivVisibleNew;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters keep the id-derived names and are copied into the differently named fields. bind
   * passes them positionally, so the order here must match its call.
   */
  private AccountFragmentSetNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull EditText etNewPassword, @NonNull EditText etNewPassword2,
      @NonNull ImageView ivNewPassword2Visibility, @NonNull ImageView ivNewPasswordVisibility,
      @NonNull ImageView ivToolbarBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.CKbSubmit = btnSubmit;
    this.CKbModifyPw = etNewPassword;
    this.CKbConfirmNew = etNewPassword2;
    this.ivVisibleConfirm = ivNewPassword2Visibility;
    this.ivVisibleNew = ivNewPasswordVisibility;
    this.ivBack = ivToolbarBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFragmentSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragmentSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind to cast. parent only shapes
    // LayoutParams unless attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.account_fragment_set_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFragmentSetNewPasswordBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing ends the block and is reported by id.
    int id;
    missingId: {
      id = R.id.btn_set_new_password_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // With all seven found, this cast still makes a root of any other type fail, with
      // ClassCastException, after the lookups rather than before.
      return new AccountFragmentSetNewPasswordBinding((ConstraintLayout) rootView, btnSubmit,
          etNewPassword, etNewPassword2, ivNewPassword2Visibility, ivNewPasswordVisibility,
          ivToolbarBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

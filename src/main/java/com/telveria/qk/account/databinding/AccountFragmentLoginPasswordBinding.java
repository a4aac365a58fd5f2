/*
 * Binds the account_fragment_login_password layout, rooted in a ConstraintLayout, to seven typed
 * fields: two EditText inputs, two untyped View elements, an ImageView and two TextViews. Callers
 * either go through inflate, which feeds the new root to bind, or call bind on a root inflated
 * elsewhere. bind fetches each id in turn and either returns a fully populated instance or throws
 * a NullPointerException naming the first missing id.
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

public final class AccountFragmentLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etPasswordInput;

  @NonNull
  public final EditText etPhoneInput;

  @NonNull
  public final ImageView ivPasswordVisibility;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * Declared as plain View, so any widget class under this id satisfies the lookup, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View viewPasswordInput;

  @NonNull
  public final View viewPhoneInput;

  private AccountFragmentLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLogin, @NonNull EditText etPasswordInput, @NonNull EditText etPhoneInput,
      @NonNull ImageView ivPasswordVisibility, @NonNull TextView tvForgetPassword,
      @NonNull View viewPasswordInput, @NonNull View viewPhoneInput) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPasswordInput = etPasswordInput;
    this.etPhoneInput = etPhoneInput;
    this.ivPasswordVisibility = ivPasswordVisibility;
    this.tvForgetPassword = tvForgetPassword;
    this.viewPasswordInput = viewPasswordInput;
    this.viewPhoneInput = viewPhoneInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives correct LayoutParams but keeps the return value
    // as the layout's root, which the ConstraintLayout cast in bind depends on. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.account_fragment_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFragmentLoginPasswordBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing ends the block and is reported by id.
    int id;
    missingId: {
      id = R.id.btn_login_password_login;
      // findViewById is generic, so if a view exists under this id but is not a TextView, the
      // assignment throws ClassCastException instead of reaching the missing-id path.
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_login_password_password_input;
      EditText etPasswordInput = rootView.findViewById(id);
      if (etPasswordInput == null) {
        break missingId;
      }

      id = R.id.et_login_password_phone_input;
      EditText etPhoneInput = rootView.findViewById(id);
      if (etPhoneInput == null) {
        break missingId;
      }

      id = R.id.iv_login_password_password_visibity;
      ImageView ivPasswordVisibility = rootView.findViewById(id);
      if (ivPasswordVisibility == null) {
        break missingId;
      }

      id = R.id.tv_login_password_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.v_login_password_password_input;
      View viewPasswordInput = rootView.findViewById(id);
      if (viewPasswordInput == null) {
        break missingId;
      }

      id = R.id.v_login_password_phone_input;
      View viewPhoneInput = rootView.findViewById(id);
      if (viewPhoneInput == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast further requires the root itself
      // to be a ConstraintLayout.
      return new AccountFragmentLoginPasswordBinding((ConstraintLayout) rootView, btnLogin,
          etPasswordInput, etPhoneInput, ivPasswordVisibility, tvForgetPassword,
          viewPasswordInput, viewPhoneInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

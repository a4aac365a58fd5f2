/*
 * Binds the fragment_login_password layout: a ConstraintLayout root with a Button, two EditTexts,
 * an ImageView, a TextView and two plain Views. Both inflate overloads delegate to bind, which
 * looks the seven views up in a fixed order and returns an instance only when none is null.
 * Callers can therefore use any field without a null check.
 */
package com.telveria.qk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.R;

public final class FragmentLoginPasswordBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts to ConstraintLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLoginPasswordLogin;

  @NonNull
  public final EditText etLoginPasswordPasswordInput;

  @NonNull
  public final EditText etLoginPasswordPhoneInput;

  @NonNull
  public final ImageView ivLoginPasswordPasswordVisibity;

  @NonNull
  public final TextView tvLoginPasswordForgetPassword;

  /**
   * vLoginPasswordPasswordInput and vLoginPasswordPhoneInput are typed as View, so bind accepts
   * any view class under their ids and never fails on their type.
   */
  @NonNull
  public final View vLoginPasswordPasswordInput;

  @NonNull
  public final View vLoginPasswordPhoneInput;

  /**
   * Private, so bind is the only caller, and each argument has already been checked for null.
   */
  private FragmentLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLoginPasswordLogin, @NonNull EditText etLoginPasswordPasswordInput,
      @NonNull EditText etLoginPasswordPhoneInput,
      @NonNull ImageView ivLoginPasswordPasswordVisibity,
      @NonNull TextView tvLoginPasswordForgetPassword, @NonNull View vLoginPasswordPasswordInput,
      @NonNull View vLoginPasswordPhoneInput) {
    this.rootView = rootView;
    this.btnLoginPasswordLogin = btnLoginPasswordLogin;
    this.etLoginPasswordPasswordInput = etLoginPasswordPasswordInput;
    this.etLoginPasswordPhoneInput = etLoginPasswordPhoneInput;
    this.ivLoginPasswordPasswordVisibity = ivLoginPasswordPasswordVisibity;
    this.tvLoginPasswordForgetPassword = tvLoginPasswordForgetPassword;
    this.vLoginPasswordPasswordInput = vLoginPasswordPasswordInput;
    this.vLoginPasswordPhoneInput = vLoginPasswordPhoneInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's root. With true it would return parent,
    // and bind's cast and lookups would then run on parent.
    View root = inflater.inflate(R.layout.fragment_login_password, parent, false);
    // Calling this with a null parent and attachToParent true throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any null lookup breaks out of this block and lands on the exception, so the constructor call
    // below is never reached with a missing view.
    missingId: {
      // The check order decides which id is reported. For example, if only the two plain Views are
      // absent, the five earlier lookups succeed and the message names
      // v_login_password_password_input, which comes before v_login_password_phone_input.
      id = R.id.btn_login_password_login;
      Button btnLoginPasswordLogin = rootView.findViewById(id);
      if (btnLoginPasswordLogin == null) {
        break missingId;
      }

      id = R.id.et_login_password_password_input;
      EditText etLoginPasswordPasswordInput = rootView.findViewById(id);
      if (etLoginPasswordPasswordInput == null) {
        break missingId;
      }

      id = R.id.et_login_password_phone_input;
      EditText etLoginPasswordPhoneInput = rootView.findViewById(id);
      if (etLoginPasswordPhoneInput == null) {
        break missingId;
      }

      id = R.id.iv_login_password_password_visibity;
      ImageView ivLoginPasswordPasswordVisibity = rootView.findViewById(id);
      if (ivLoginPasswordPasswordVisibity == null) {
        break missingId;
      }

      id = R.id.tv_login_password_forget_password;
      TextView tvLoginPasswordForgetPassword = rootView.findViewById(id);
      if (tvLoginPasswordForgetPassword == null) {
        break missingId;
      }

      id = R.id.v_login_password_password_input;
      View vLoginPasswordPasswordInput = rootView.findViewById(id);
      if (vLoginPasswordPasswordInput == null) {
        break missingId;
      }

      id = R.id.v_login_password_phone_input;
      View vLoginPasswordPhoneInput = rootView.findViewById(id);
      if (vLoginPasswordPhoneInput == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new FragmentLoginPasswordBinding((ConstraintLayout) rootView, btnLoginPasswordLogin,
          etLoginPasswordPasswordInput, etLoginPasswordPhoneInput,
          ivLoginPasswordPasswordVisibity, tvLoginPasswordForgetPassword,
          vLoginPasswordPasswordInput, vLoginPasswordPhoneInput);
    }
    // getResourceName converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

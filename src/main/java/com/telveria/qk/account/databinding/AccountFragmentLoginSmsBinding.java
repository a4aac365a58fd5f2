/*
 * Wraps the account_fragment_login_sms layout, rooted in a ConstraintLayout, and exposes its six
 * id-bearing views as final fields. inflate produces the hierarchy and delegates to bind. bind
 * resolves the ids in a fixed order and builds the binding only if every one resolves; otherwise
 * it throws a NullPointerException that names the first unresolved id.
 */
package com.telveria.qk.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.account.R;

public final class AccountFragmentLoginSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etCodeInput;

  @NonNull
  public final EditText etPhoneInput;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final View viewCodeInput;

  @NonNull
  public final View viewPhoneInput;

  /**
   * Private, so instances come only from bind, which ensures that every field is non-null.
   */
  private AccountFragmentLoginSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLogin, @NonNull EditText etCodeInput, @NonNull EditText etPhoneInput,
      @NonNull TextView tvGetCode, @NonNull View viewCodeInput, @NonNull View viewPhoneInput) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCodeInput = etCodeInput;
    this.etPhoneInput = etPhoneInput;
    this.tvGetCode = tvGetCode;
    this.viewCodeInput = viewCodeInput;
    this.viewPhoneInput = viewPhoneInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams; attachToRoot false keeps the result the inflated
    // root instead of parent. The root is added to parent afterwards only on request, and that
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.account_fragment_login_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFragmentLoginSmsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing ends the block and is reported by id.
    int id;
    missingId: {
      id = R.id.btn_login_sms_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_login_sms_code_input;
      EditText etCodeInput = rootView.findViewById(id);
      if (etCodeInput == null) {
        break missingId;
      }

      id = R.id.et_login_sms_phone_input;
      EditText etPhoneInput = rootView.findViewById(id);
      if (etPhoneInput == null) {
        break missingId;
      }

      id = R.id.tv_login_sms_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The two View-typed lookups accept any widget class, so for them only an absent id leads to
      // the failure path.
      id = R.id.v_login_sms_code_input;
      View viewCodeInput = rootView.findViewById(id);
      if (viewCodeInput == null) {
        break missingId;
      }

      id = R.id.v_login_sms_phone_input;
      View viewPhoneInput = rootView.findViewById(id);
      if (viewPhoneInput == null) {
        break missingId;
      }

      // The binding holds references only and does not copy views, so calling bind twice on one
      // root yields two instances that share the same widgets.
      return new AccountFragmentLoginSmsBinding((ConstraintLayout) rootView, btnLogin, etCodeInput,
          etPhoneInput, tvGetCode, viewCodeInput, viewPhoneInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

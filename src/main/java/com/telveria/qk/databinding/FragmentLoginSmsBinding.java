/*
 * Binds the fragment_login_sms layout: a ConstraintLayout root holding a Button, two EditTexts, a
 * TextView and two plain Views. bind finds the six views by id in a fixed order and constructs an
 * instance only when all are present. Both inflate overloads route through bind.
 */
package com.telveria.qk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.R;

public final class FragmentLoginSmsBinding implements ViewBinding {
  /**
   * Returned by getRoot. The top element of the layout must be a ConstraintLayout for bind's cast
   * to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLoginSmsLogin;

  @NonNull
  public final EditText etLoginSmsCodeInput;

  @NonNull
  public final EditText etLoginSmsPhoneInput;

  @NonNull
  public final TextView tvLoginSmsGetCode;

  /**
   * vLoginSmsCodeInput and vLoginSmsPhoneInput are typed as View, so no class check applies to
   * them in bind.
   */
  @NonNull
  public final View vLoginSmsCodeInput;

  @NonNull
  public final View vLoginSmsPhoneInput;

  /**
   * Private, so every instance comes from bind with all six views already checked for null.
   */
  private FragmentLoginSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLoginSmsLogin, @NonNull EditText etLoginSmsCodeInput,
      @NonNull EditText etLoginSmsPhoneInput, @NonNull TextView tvLoginSmsGetCode,
      @NonNull View vLoginSmsCodeInput, @NonNull View vLoginSmsPhoneInput) {
    this.rootView = rootView;
    this.btnLoginSmsLogin = btnLoginSmsLogin;
    this.etLoginSmsCodeInput = etLoginSmsCodeInput;
    this.etLoginSmsPhoneInput = etLoginSmsPhoneInput;
    this.tvLoginSmsGetCode = tvLoginSmsGetCode;
    this.vLoginSmsCodeInput = vLoginSmsCodeInput;
    this.vLoginSmsPhoneInput = vLoginSmsPhoneInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own top view and not parent.
    View root = inflater.inflate(R.layout.fragment_login_sms, parent, false);
    // When attachToParent is true, a null parent causes a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSmsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the first view that was not
      // found. If btn_login_sms_login is missing, the message names it even when every other view
      // is present.
      id = R.id.btn_login_sms_login;
      Button btnLoginSmsLogin = rootView.findViewById(id);
      if (btnLoginSmsLogin == null) {
        break missingId;
      }

      id = R.id.et_login_sms_code_input;
      EditText etLoginSmsCodeInput = rootView.findViewById(id);
      if (etLoginSmsCodeInput == null) {
        break missingId;
      }

      id = R.id.et_login_sms_phone_input;
      EditText etLoginSmsPhoneInput = rootView.findViewById(id);
      if (etLoginSmsPhoneInput == null) {
        break missingId;
      }

      id = R.id.tv_login_sms_get_code;
      TextView tvLoginSmsGetCode = rootView.findViewById(id);
      if (tvLoginSmsGetCode == null) {
        break missingId;
      }

      id = R.id.v_login_sms_code_input;
      View vLoginSmsCodeInput = rootView.findViewById(id);
      if (vLoginSmsCodeInput == null) {
        break missingId;
      }

      id = R.id.v_login_sms_phone_input;
      View vLoginSmsPhoneInput = rootView.findViewById(id);
      if (vLoginSmsPhoneInput == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views. The cast throws if the root is not a
      // ConstraintLayout.
      return new FragmentLoginSmsBinding((ConstraintLayout) rootView, btnLoginSmsLogin,
          etLoginSmsCodeInput, etLoginSmsPhoneInput, tvLoginSmsGetCode, vLoginSmsCodeInput,
          vLoginSmsPhoneInput);
    }
    // Only a break reaches this line, and id is then one of the six ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

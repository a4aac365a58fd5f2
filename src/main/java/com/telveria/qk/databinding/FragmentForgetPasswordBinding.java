/*
 * Collects the ten views of the fragment_forget_password layout under a ConstraintLayout root: one
 * Button, four EditTexts, three ImageViews and two TextViews. bind resolves them in a fixed order
 * and constructs an instance only when all are present. Both inflate overloads delegate to bind,
 * so no instance ever holds a null field.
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

public final class FragmentForgetPasswordBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSetNewPasswordSubmit;

  @NonNull
  public final EditText etForgetPasswordCode;

  @NonNull
  public final EditText etForgetPasswordPhone;

  @NonNull
  public final EditText etSetNewPassword;

  @NonNull
  public final EditText etSetNewPassword2;

  /**
   * ivSetNewPassword2Visibity and ivSetNewPasswordVisibity are separate views under separate ids.
   * bind checks the one with the 2 first, so if both are absent the message names
   * iv_set_new_password2_visibity.
   */
  @NonNull
  public final ImageView ivSetNewPassword2Visibity;

  @NonNull
  public final ImageView ivSetNewPasswordVisibity;

  /**
   * ivToolbarBack and tvTitle use the ids iv_toolbar_back and tv_title, which
   * FragmentModifyPasswordBinding also looks up. Each findViewById call searches only the root it
   * is given, so the shared names do not clash between the two bindings.
   */
  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final TextView tvForgetPasswordGetSmscode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has been checked for null.
   */
  private FragmentForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSetNewPasswordSubmit, @NonNull EditText etForgetPasswordCode,
      @NonNull EditText etForgetPasswordPhone, @NonNull EditText etSetNewPassword,
      @NonNull EditText etSetNewPassword2, @NonNull ImageView ivSetNewPassword2Visibity,
      @NonNull ImageView ivSetNewPasswordVisibity, @NonNull ImageView ivToolbarBack,
      @NonNull TextView tvForgetPasswordGetSmscode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSetNewPasswordSubmit = btnSetNewPasswordSubmit;
    this.etForgetPasswordCode = etForgetPasswordCode;
    this.etForgetPasswordPhone = etForgetPasswordPhone;
    this.etSetNewPassword = etSetNewPassword;
    this.etSetNewPassword2 = etSetNewPassword2;
    this.ivSetNewPassword2Visibity = ivSetNewPassword2Visibity;
    this.ivSetNewPasswordVisibity = ivSetNewPasswordVisibity;
    this.ivToolbarBack = ivToolbarBack;
    this.tvForgetPasswordGetSmscode = tvForgetPasswordGetSmscode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, because with true the inflater would return parent, and
    // bind would then cast parent instead of the layout's root.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    // Requires a non-null parent in this case, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call and reaching the
    // exception with id unchanged.
    missingId: {
      // The lookups follow this order, and the first null one decides the message. For example, if
      // both et_set_new_password2 and tv_title are absent, the exception names
      // et_set_new_password2, because it is checked fifth and tv_title last.
      id = R.id.btn_set_new_password_submit;
      Button btnSetNewPasswordSubmit = rootView.findViewById(id);
      if (btnSetNewPasswordSubmit == null) {
        break missingId;
      }

      id = R.id.et_forget_password_code;
      EditText etForgetPasswordCode = rootView.findViewById(id);
      if (etForgetPasswordCode == null) {
        break missingId;
      }

      id = R.id.et_forget_password_phone;
      EditText etForgetPasswordPhone = rootView.findViewById(id);
      if (etForgetPasswordPhone == null) {
        break missingId;
      }

      id = R.id.et_set_new_password;
      EditText etSetNewPassword = rootView.findViewById(id);
      if (etSetNewPassword == null) {
        break missingId;
      }

      id = R.id.et_set_new_password2;
      EditText etSetNewPassword2 = rootView.findViewById(id);
      if (etSetNewPassword2 == null) {
        break missingId;
      }

      id = R.id.iv_set_new_password2_visibity;
      ImageView ivSetNewPassword2Visibity = rootView.findViewById(id);
      if (ivSetNewPassword2Visibity == null) {
        break missingId;
      }

      id = R.id.iv_set_new_password_visibity;
      ImageView ivSetNewPasswordVisibity = rootView.findViewById(id);
      if (ivSetNewPasswordVisibity == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = rootView.findViewById(id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_forget_password_get_smscode;
      TextView tvForgetPasswordGetSmscode = rootView.findViewById(id);
      if (tvForgetPasswordGetSmscode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentForgetPasswordBinding((ConstraintLayout) rootView,
          btnSetNewPasswordSubmit, etForgetPasswordCode, etForgetPasswordPhone, etSetNewPassword,
          etSetNewPassword2, ivSetNewPassword2Visibity, ivSetNewPasswordVisibity, ivToolbarBack,
          tvForgetPasswordGetSmscode, tvTitle);
    }
    // id holds the last id tried, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

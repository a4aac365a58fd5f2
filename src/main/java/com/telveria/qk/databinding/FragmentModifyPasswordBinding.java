/*
 * Holds the ten views of the fragment_modify_password layout under a ConstraintLayout root: one
 * Button, three EditTexts, four ImageViews and two TextViews. bind looks each one up once, in a
 * fixed order, and builds an instance only when every lookup returns a view. Both inflate
 * overloads end in bind, so every field of an instance is non-null.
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

public final class FragmentModifyPasswordBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind's cast means a root of any other class throws a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnModifyPasswordSubmit;

  @NonNull
  public final EditText etModifyPasswordNewpassword;

  @NonNull
  public final EditText etModifyPasswordNewpassword2;

  @NonNull
  public final EditText etModifyPasswordOldpassword;

  /**
   * The three password-field ImageViews are separate views. bind checks them in the order
   * newpassword2, newpassword, oldpassword, which decides which id an error names when more than
   * one is absent.
   */
  @NonNull
  public final ImageView ivModifyPasswordNewpassword2Visibity;

  @NonNull
  public final ImageView ivModifyPasswordNewpasswordVisibity;

  @NonNull
  public final ImageView ivModifyPasswordOldpasswordVisibity;

  /**
   * ivToolbarBack and tvTitle use iv_toolbar_back and tv_title, the same ids
   * FragmentForgetPasswordBinding looks up. Lookups here search only this binding's root, so the
   * two layouts do not interfere.
   */
  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final TextView tvModifyPasswordForgetOldPassword;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after each of the ten lookups has been checked.
   */
  private FragmentModifyPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnModifyPasswordSubmit, @NonNull EditText etModifyPasswordNewpassword,
      @NonNull EditText etModifyPasswordNewpassword2,
      @NonNull EditText etModifyPasswordOldpassword,
      @NonNull ImageView ivModifyPasswordNewpassword2Visibity,
      @NonNull ImageView ivModifyPasswordNewpasswordVisibity,
      @NonNull ImageView ivModifyPasswordOldpasswordVisibity, @NonNull ImageView ivToolbarBack,
      @NonNull TextView tvModifyPasswordForgetOldPassword, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnModifyPasswordSubmit = btnModifyPasswordSubmit;
    this.etModifyPasswordNewpassword = etModifyPasswordNewpassword;
    this.etModifyPasswordNewpassword2 = etModifyPasswordNewpassword2;
    this.etModifyPasswordOldpassword = etModifyPasswordOldpassword;
    this.ivModifyPasswordNewpassword2Visibity = ivModifyPasswordNewpassword2Visibity;
    this.ivModifyPasswordNewpasswordVisibity = ivModifyPasswordNewpasswordVisibity;
    this.ivModifyPasswordOldpasswordVisibity = ivModifyPasswordOldpasswordVisibity;
    this.ivToolbarBack = ivToolbarBack;
    this.tvModifyPasswordForgetOldPassword = tvModifyPasswordForgetOldPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, giving a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, since with true it would return parent, and
    // bind would then search and cast parent.
    View root = inflater.inflate(R.layout.fragment_modify_password, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this block to the exception, with id left on the view that was
    // not found.
    missingId: {
      // The order of these lookups fixes the reported id. For example, if
      // et_modify_password_oldpassword and tv_title are both absent, the first three lookups
      // succeed and the message names et_modify_password_oldpassword, the fourth id checked.
      id = R.id.btn_modify_password_submit;
      Button btnModifyPasswordSubmit = rootView.findViewById(id);
      if (btnModifyPasswordSubmit == null) {
        break missingId;
      }

      id = R.id.et_modify_password_newpassword;
      EditText etModifyPasswordNewpassword = rootView.findViewById(id);
      if (etModifyPasswordNewpassword == null) {
        break missingId;
      }

      id = R.id.et_modify_password_newpassword2;
      EditText etModifyPasswordNewpassword2 = rootView.findViewById(id);
      if (etModifyPasswordNewpassword2 == null) {
        break missingId;
      }

      id = R.id.et_modify_password_oldpassword;
      EditText etModifyPasswordOldpassword = rootView.findViewById(id);
      if (etModifyPasswordOldpassword == null) {
        break missingId;
      }

      id = R.id.iv_modify_password_newpassword2_visibity;
      ImageView ivModifyPasswordNewpassword2Visibity = rootView.findViewById(id);
      if (ivModifyPasswordNewpassword2Visibity == null) {
        break missingId;
      }

      id = R.id.iv_modify_password_newpassword_visibity;
      ImageView ivModifyPasswordNewpasswordVisibity = rootView.findViewById(id);
      if (ivModifyPasswordNewpasswordVisibity == null) {
        break missingId;
      }

      id = R.id.iv_modify_password_oldpassword_visibity;
      ImageView ivModifyPasswordOldpasswordVisibity = rootView.findViewById(id);
      if (ivModifyPasswordOldpasswordVisibity == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = rootView.findViewById(id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_modify_password_forget_old_password;
      TextView tvModifyPasswordForgetOldPassword = rootView.findViewById(id);
      if (tvModifyPasswordForgetOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new FragmentModifyPasswordBinding((ConstraintLayout) rootView, btnModifyPasswordSubmit,
          etModifyPasswordNewpassword, etModifyPasswordNewpassword2, etModifyPasswordOldpassword,
          ivModifyPasswordNewpassword2Visibity, ivModifyPasswordNewpasswordVisibity,
          ivModifyPasswordOldpasswordVisibity, ivToolbarBack, tvModifyPasswordForgetOldPassword,
          tvTitle);
    }
    // getResourceName turns the failed id into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

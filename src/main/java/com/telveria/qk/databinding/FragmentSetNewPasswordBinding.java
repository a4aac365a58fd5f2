/*
 * Wraps the view tree of the fragment_set_new_password layout in an object whose public final
 * fields point at one Button, two EditTexts, three ImageViews and one TextView. Both inflate
 * overloads build the tree from that layout and pass it to bind, and bind also accepts a tree
 * inflated elsewhere. bind resolves every required view by id, in alphabetical order of id name,
 * and either returns a fully populated holder or throws naming the first id it could not find.
 * Nothing here sets text, listeners or visibility; callers act on the fields directly.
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

public final class FragmentSetNewPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSetNewPasswordSubmit;

  @NonNull
  public final EditText etSetNewPassword;

  @NonNull
  public final EditText etSetNewPassword2;

  @NonNull
  public final ImageView ivSetNewPassword2Visibity;

  @NonNull
  public final ImageView ivSetNewPasswordVisibity;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the sole caller and a holder is never built around a missing view.
   */
  private FragmentSetNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSetNewPasswordSubmit, @NonNull EditText etSetNewPassword,
      @NonNull EditText etSetNewPassword2, @NonNull ImageView ivSetNewPassword2Visibity,
      @NonNull ImageView ivSetNewPasswordVisibity, @NonNull ImageView ivToolbarBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSetNewPasswordSubmit = btnSetNewPasswordSubmit;
    this.etSetNewPassword = etSetNewPassword;
    this.etSetNewPassword2 = etSetNewPassword2;
    this.ivSetNewPassword2Visibity = ivSetNewPassword2Visibity;
    this.ivSetNewPasswordVisibity = ivSetNewPasswordVisibity;
    this.ivToolbarBack = ivToolbarBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent is given only
    // so the root's layout_ attributes become LayoutParams, and the separate addView keeps the
    // returned root the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_set_new_password, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetNewPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_set_new_password_submit;
      // findViewById also matches rootView itself. A view with this id but another class fails
      // with ClassCastException on this assignment, not with the NullPointerException below.
      Button btnSetNewPasswordSubmit = rootView.findViewById(id);
      if (btnSetNewPasswordSubmit == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSetNewPasswordBinding((ConstraintLayout) rootView,
          btnSetNewPasswordSubmit, etSetNewPassword, etSetNewPassword2,
          ivSetNewPassword2Visibity, ivSetNewPasswordVisibity, ivToolbarBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the seven named child views of the activity_set_password layout: two
 * EditText fields, two ImageViews, a submit Button and two TextViews. inflate builds the view tree
 * and passes its root to bind. bind looks the children up one after another, in constructor order,
 * and builds the holder only once all seven are found. The fields are final and set once in the
 * private constructor, so a holder always refers to the views it was bound to.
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

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText password1Input;

  @NonNull
  public final EditText password2Input;

  @NonNull
  public final ImageView password1Visibility;

  @NonNull
  public final ImageView password2Visibility;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView titleText;

  private ActivitySetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button submitButton, @NonNull EditText password1Input,
      @NonNull EditText password2Input, @NonNull ImageView password1Visibility,
      @NonNull ImageView password2Visibility, @NonNull TextView skipText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.password1Input = password1Input;
    this.password2Input = password2Input;
    this.password1Visibility = password1Visibility;
    this.password2Visibility = password2Visibility;
    this.skipText = skipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means bind always receives the layout's own root
    // rather than the parent. The parent argument only supplies layout parameters, and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, if
      // both the submit button and the title are absent, only btn_set_password_submit appears in
      // the exception.
      id = R.id.btn_set_password_submit;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.et_set_password_password1;
      EditText password1Input = rootView.findViewById(id);
      if (password1Input == null) {
        break missingId;
      }

      id = R.id.et_set_password_password2;
      EditText password2Input = rootView.findViewById(id);
      if (password2Input == null) {
        break missingId;
      }

      id = R.id.iv_set_password_password1_visibily;
      ImageView password1Visibility = rootView.findViewById(id);
      if (password1Visibility == null) {
        break missingId;
      }

      id = R.id.iv_set_password_password2_visibily;
      ImageView password2Visibility = rootView.findViewById(id);
      if (password2Visibility == null) {
        break missingId;
      }

      id = R.id.tv_set_password_skip;
      TextView skipText = rootView.findViewById(id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.tv_set_password_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivitySetPasswordBinding((ConstraintLayout) rootView, submitButton,
          password1Input, password2Input, password1Visibility, password2Visibility, skipText,
          titleText);
    }
    // getResourceName turns the int id into its full package:type/name form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

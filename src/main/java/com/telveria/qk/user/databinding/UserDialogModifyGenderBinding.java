/*
 * Gives typed access to the gender choice dialog: a boy image and text, a girl image and text, a
 * close image and a background view. inflate hands the tree to bind, which checks six ids in
 * order. bind throws, naming the first missing id, before any object exists.
 */
package com.telveria.qk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.user.R;

public final class UserDialogModifyGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView boyImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView girlImage;

  /**
   * Holds the view found under tv_modify_gender_boy, which bind and the constructor call boyText.
   */
  @NonNull
  public final TextView tvModifyGenderBoy;

  @NonNull
  public final TextView tvModifyGenderGirl;

  @NonNull
  public final View backgroundView;

  /**
   * The order is boy, close and girl images, then boy and girl texts, then the background,
   * matching the lookups in bind. Swapping two same-typed arguments would compile but bind the
   * wrong views.
   */
  private UserDialogModifyGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView boyImage, @NonNull ImageView closeImage, @NonNull ImageView girlImage,
      @NonNull TextView boyText, @NonNull TextView girlText, @NonNull View backgroundView) {
    this.rootView = rootView;
    this.boyImage = boyImage;
    this.closeImage = closeImage;
    this.girlImage = girlImage;
    this.tvModifyGenderBoy = boyText;
    this.tvModifyGenderGirl = girlText;
    this.backgroundView = backgroundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogModifyGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogModifyGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after inflation.
    View root = inflater.inflate(R.layout.user_dialog_modify_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogModifyGenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The boy image is checked first, so a layout missing every one of these views reports
      // iv_modify_gender_boy.
      id = R.id.iv_modify_gender_boy;
      ImageView boyImage = rootView.findViewById(id);
      if (boyImage == null) {
        break missingId;
      }

      id = R.id.iv_modify_gender_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_modify_gender_girl;
      ImageView girlImage = rootView.findViewById(id);
      if (girlImage == null) {
        break missingId;
      }

      id = R.id.tv_modify_gender_boy;
      TextView boyText = rootView.findViewById(id);
      if (boyText == null) {
        break missingId;
      }

      id = R.id.tv_modify_gender_girl;
      TextView girlText = rootView.findViewById(id);
      if (girlText == null) {
        break missingId;
      }

      id = R.id.v_modify_gender_bg;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all six lookups succeed.
      return new UserDialogModifyGenderBinding((ConstraintLayout) rootView, boyImage, closeImage,
          girlImage, boyText, girlText, backgroundView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

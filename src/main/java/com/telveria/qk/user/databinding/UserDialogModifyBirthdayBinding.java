/*
 * Gives typed access to the birthday picker dialog: a submit text, a close image, two background
 * views, and day, month and year WheelView columns. Either inflate method hands the tree to bind,
 * which resolves the seven ids in order. It stops with an exception at the first absent id, so an
 * object exists only when every view was found. The wheels are exposed as they are, and filling or
 * reading them is left to the code holding this binding.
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
import com.wx.wheelview.widget.WheelView;

public final class UserDialogModifyBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View selectItemBackgroundView;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView yearWheel;

  private UserDialogModifyBirthdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView submitText, @NonNull ImageView closeImage, @NonNull View backgroundView,
      @NonNull View selectItemBackgroundView, @NonNull WheelView dayWheel,
      @NonNull WheelView monthWheel, @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.submitText = submitText;
    this.closeImage = closeImage;
    this.backgroundView = backgroundView;
    this.selectItemBackgroundView = selectItemBackgroundView;
    this.dayWheel = dayWheel;
    this.monthWheel = monthWheel;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogModifyBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogModifyBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the inflater can still build layout params from parent; the
    // root is then added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.user_dialog_modify_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogModifyBirthdayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The city dialog binding also looks up btn_submit and v_select_item_bg. Id constants are
      // shared by name, but findViewById searches only this root's subtree, so each binding gets
      // its own layout's views.
      id = R.id.btn_submit;
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.iv_modify_birthday_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.v_modify_birthday_bg;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.v_select_item_bg;
      View selectItemBackgroundView = rootView.findViewById(id);
      if (selectItemBackgroundView == null) {
        break missingId;
      }

      // Day is checked before month and year, so if all three wheels are absent, the message names
      // wheelView_day.
      id = R.id.wheelView_day;
      WheelView dayWheel = rootView.findViewById(id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.wheelView_month;
      WheelView monthWheel = rootView.findViewById(id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.wheelView_year;
      WheelView yearWheel = rootView.findViewById(id);
      if (yearWheel == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, even after all seven
      // lookups succeeded.
      return new UserDialogModifyBirthdayBinding((ConstraintLayout) rootView, submitText,
          closeImage, backgroundView, selectItemBackgroundView, dayWheel, monthWheel, yearWheel);
    }
    // Reached only by a break; the name is looked up from rootView's resources, so the message
    // ends in, e.g., id/wheelView_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

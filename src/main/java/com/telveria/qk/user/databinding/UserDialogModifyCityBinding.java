/*
 * Gives typed access to the region picker dialog: a submit text, a close image, two background
 * views, and province, city and district WheelView columns. inflate ends in bind, which checks the
 * seven ids in a fixed order. It throws, naming the first missing id, or builds an object whose
 * fields are all non-null. Nothing here sets up or links the three wheels; callers do that through
 * the fields.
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

public final class UserDialogModifyCityBinding implements ViewBinding {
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
  public final WheelView cityWheel;

  @NonNull
  public final WheelView districtWheel;

  @NonNull
  public final WheelView provinceWheel;

  private UserDialogModifyCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView submitText, @NonNull ImageView closeImage, @NonNull View backgroundView,
      @NonNull View selectItemBackgroundView, @NonNull WheelView cityWheel,
      @NonNull WheelView districtWheel, @NonNull WheelView provinceWheel) {
    this.rootView = rootView;
    this.submitText = submitText;
    this.closeImage = closeImage;
    this.backgroundView = backgroundView;
    this.selectItemBackgroundView = selectItemBackgroundView;
    this.cityWheel = cityWheel;
    this.districtWheel = districtWheel;
    this.provinceWheel = provinceWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogModifyCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogModifyCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, addView is called on parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.user_dialog_modify_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogModifyCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // btn_submit and v_select_item_bg are id names the birthday dialog binding also uses; the
      // lookup stays within this rootView's subtree.
      id = R.id.btn_submit;
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.iv_modify_city_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.v_modify_city_bg;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.v_select_item_bg;
      View selectItemBackgroundView = rootView.findViewById(id);
      if (selectItemBackgroundView == null) {
        break missingId;
      }

      // The wheels are checked city, district, then province, so that is the order in which a
      // missing wheel gets reported.
      id = R.id.wheelView_city;
      WheelView cityWheel = rootView.findViewById(id);
      if (cityWheel == null) {
        break missingId;
      }

      id = R.id.wheelView_district;
      WheelView districtWheel = rootView.findViewById(id);
      if (districtWheel == null) {
        break missingId;
      }

      // Checked last, so when only this wheel is missing, every earlier lookup succeeds and the
      // message names wheelView_province.
      id = R.id.wheelView_province;
      WheelView provinceWheel = rootView.findViewById(id);
      if (provinceWheel == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws here.
      return new UserDialogModifyCityBinding((ConstraintLayout) rootView, submitText, closeImage,
          backgroundView, selectItemBackgroundView, cityWheel, districtWheel, provinceWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

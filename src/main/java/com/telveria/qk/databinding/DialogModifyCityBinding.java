/*
 * Gives typed access to the views of the dialog_modify_city layout: a submit Button, a close
 * ImageView, two background Views and three WheelViews for province, city and district. inflate
 * reads the layout and delegates to bind. bind searches the root's tree for each ID and builds the
 * binding only when all seven children are found; otherwise it throws. btn_submit and
 * v_select_item_bg are also looked up by the birthday dialog binding, but each bind searches only
 * the view it is given, so the two never interfere.
 */
package com.telveria.qk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.R;
import com.wx.wheelview.widget.WheelView;

public final class DialogModifyCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivModifyCityClose;

  @NonNull
  public final View vModifyCityBg;

  @NonNull
  public final View vSelectItemBg;

  @NonNull
  public final WheelView wheelViewCity;

  @NonNull
  public final WheelView wheelViewDistrict;

  @NonNull
  public final WheelView wheelViewProvince;

  private DialogModifyCityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView ivModifyCityClose, @NonNull View vModifyCityBg,
      @NonNull View vSelectItemBg, @NonNull WheelView wheelViewCity,
      @NonNull WheelView wheelViewDistrict, @NonNull WheelView wheelViewProvince) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivModifyCityClose = ivModifyCityClose;
    this.vModifyCityBg = vModifyCityBg;
    this.vSelectItemBg = vSelectItemBg;
    this.wheelViewCity = wheelViewCity;
    this.wheelViewDistrict = wheelViewDistrict;
    this.wheelViewProvince = wheelViewProvince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the result is detached and carries no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_modify_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, button first and province last. findViewById searches
      // rootView and its descendants, and the chain stops at the first view it cannot find.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_modify_city_close;
      ImageView ivModifyCityClose = rootView.findViewById(id);
      if (ivModifyCityClose == null) {
        break missingId;
      }

      id = R.id.v_modify_city_bg;
      View vModifyCityBg = rootView.findViewById(id);
      if (vModifyCityBg == null) {
        break missingId;
      }

      id = R.id.v_select_item_bg;
      View vSelectItemBg = rootView.findViewById(id);
      if (vSelectItemBg == null) {
        break missingId;
      }

      id = R.id.wheelView_city;
      WheelView wheelViewCity = rootView.findViewById(id);
      if (wheelViewCity == null) {
        break missingId;
      }

      id = R.id.wheelView_district;
      WheelView wheelViewDistrict = rootView.findViewById(id);
      if (wheelViewDistrict == null) {
        break missingId;
      }

      id = R.id.wheelView_province;
      WheelView wheelViewProvince = rootView.findViewById(id);
      if (wheelViewProvince == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type makes
      // bind fail with ClassCastException even when every child is present.
      return new DialogModifyCityBinding((ConstraintLayout) rootView, btnSubmit, ivModifyCityClose,
          vModifyCityBg, vSelectItemBg, wheelViewCity, wheelViewDistrict, wheelViewProvince);
    }
    // Example: if wheelView_district is absent, id still holds R.id.wheelView_district at the
    // break. The message then ends with that ID's full resource name, in
    // package:id/wheelView_district form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

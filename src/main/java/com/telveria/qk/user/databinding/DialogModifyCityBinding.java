/*
 * Binds the dialog_modify_city layout to typed fields for a submit button, a close icon, two
 * background views and three WheelView pickers for province, city and district. Callers reach an
 * instance through inflate or bind; both end in bind, which checks that each child exists before
 * calling the private constructor, and getRoot then hands back the top ConstraintLayout.
 */
package com.telveria.qk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.user.R;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while declining to attach lets the inflater use the parent for the root's
    // layout parameters; with a null parent there are none to derive.
    View root = inflater.inflate(R.layout.dialog_modify_city, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyCityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on a null result; the code after the block runs only in
    // that case, because success returns from inside.
    missingId: {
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

      // Although province is listed last among the fields, the pickers are checked city, district,
      // province, so a layout lacking all three reports wheelView_city.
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

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogModifyCityBinding((ConstraintLayout) rootView, btnSubmit, ivModifyCityClose,
          vModifyCityBg, vSelectItemBg, wheelViewCity, wheelViewDistrict, wheelViewProvince);
    }
    // Builds the readable resource name from the id left by the failed lookup, so the
    // NullPointerException names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

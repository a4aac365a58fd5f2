/*
 * View binding for exe_activity_exe_record, holding seven plain views with no nested bindings.
 * bind checks them in declaration order, from cl_switch to tv_speed_calc_right, and builds the
 * binding only when all are found; otherwise the id of the first missing one ends up in a
 * NullPointerException. Both inflate overloads funnel through bind, so inflating and binding an
 * existing view perform the same checks.
 */
package com.telveria.qk.exe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.exe.R;

public final class ExeActivityExeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSwitch;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSpeedCalc;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvSpeedCalcLeft;

  @NonNull
  public final TextView tvSpeedCalcRight;

  private ExeActivityExeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSwitch, @NonNull ImageView ivHeaderBack,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llSpeedCalc,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvSpeedCalcLeft,
      @NonNull TextView tvSpeedCalcRight) {
    this.rootView = rootView;
    this.clSwitch = clSwitch;
    this.ivHeaderBack = ivHeaderBack;
    this.llContainer = llContainer;
    this.llSpeedCalc = llSpeedCalc;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvSpeedCalcLeft = tvSpeedCalcLeft;
    this.tvSpeedCalcRight = tvSpeedCalcRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExeActivityExeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the root without layout params from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExeActivityExeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value the inflated root rather than the parent; attaching is
    // done by addView below and requires a parent.
    View root = inflater.inflate(R.layout.exe_activity_exe_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExeActivityExeRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cl_switch;
      // Lookups search the whole subtree under rootView, so an id repeated deeper in the tree
      // returns the first match found.
      ConstraintLayout clSwitch = rootView.findViewById(id);
      if (clSwitch == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      ImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_speed_calc;
      LinearLayout llSpeedCalc = rootView.findViewById(id);
      if (llSpeedCalc == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_speed_calc_left;
      TextView tvSpeedCalcLeft = rootView.findViewById(id);
      if (tvSpeedCalcLeft == null) {
        break missingId;
      }

      id = R.id.tv_speed_calc_right;
      TextView tvSpeedCalcRight = rootView.findViewById(id);
      if (tvSpeedCalcRight == null) {
        break missingId;
      }

      // Reaching here means all seven views were found; the root itself must be a ConstraintLayout
      // for the cast.
      return new ExeActivityExeRecordBinding((ConstraintLayout) rootView, clSwitch, ivHeaderBack,
          llContainer, llSpeedCalc, tvHeaderTitle, tvSpeedCalcLeft, tvSpeedCalcRight);
    }
    // Worked case: if ll_speed_calc is absent, id still equals R.id.ll_speed_calc, and the message
    // reads Missing required view with ID: followed by its package:id/ll_speed_calc name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

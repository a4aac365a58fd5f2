/*
 * Wraps the dialog_modify_birthday layout in one object holding typed references to its submit
 * button, close icon, two background views and the day, month and year WheelView pickers. inflate
 * builds the view tree and passes it to bind. bind can also be called directly on an existing
 * tree, and it is where every child is looked up and the instance is created. Fields are final, so
 * a binding stays tied to the one tree it was built from.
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

public final class DialogModifyBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivModifyBirthdayClose;

  @NonNull
  public final View vModifyBirthdayBg;

  @NonNull
  public final View vSelectItemBg;

  @NonNull
  public final WheelView wheelViewDay;

  @NonNull
  public final WheelView wheelViewMonth;

  @NonNull
  public final WheelView wheelViewYear;

  /**
   * Private, so instances come only from bind after all seven lookups have succeeded.
   */
  private DialogModifyBirthdayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView ivModifyBirthdayClose, @NonNull View vModifyBirthdayBg,
      @NonNull View vSelectItemBg, @NonNull WheelView wheelViewDay,
      @NonNull WheelView wheelViewMonth, @NonNull WheelView wheelViewYear) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivModifyBirthdayClose = ivModifyBirthdayClose;
    this.vModifyBirthdayBg = vModifyBirthdayBg;
    this.vSelectItemBg = vSelectItemBg;
    this.wheelViewDay = wheelViewDay;
    this.wheelViewMonth = wheelViewMonth;
    this.wheelViewYear = wheelViewYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attachment happens by hand below so the root can still
    // go to bind afterwards.
    View root = inflater.inflate(R.layout.dialog_modify_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyBirthdayBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still names the view that was not found.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor and reaching the throw;
    // because the lookups run in a fixed order, only the first missing view is reported.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_modify_birthday_close;
      ImageView ivModifyBirthdayClose = rootView.findViewById(id);
      if (ivModifyBirthdayClose == null) {
        break missingId;
      }

      id = R.id.v_modify_birthday_bg;
      View vModifyBirthdayBg = rootView.findViewById(id);
      if (vModifyBirthdayBg == null) {
        break missingId;
      }

      id = R.id.v_select_item_bg;
      View vSelectItemBg = rootView.findViewById(id);
      if (vSelectItemBg == null) {
        break missingId;
      }

      id = R.id.wheelView_day;
      WheelView wheelViewDay = rootView.findViewById(id);
      if (wheelViewDay == null) {
        break missingId;
      }

      id = R.id.wheelView_month;
      WheelView wheelViewMonth = rootView.findViewById(id);
      if (wheelViewMonth == null) {
        break missingId;
      }

      id = R.id.wheelView_year;
      WheelView wheelViewYear = rootView.findViewById(id);
      if (wheelViewYear == null) {
        break missingId;
      }

      return new DialogModifyBirthdayBinding((ConstraintLayout) rootView, btnSubmit,
          ivModifyBirthdayClose, vModifyBirthdayBg, vSelectItemBg, wheelViewDay, wheelViewMonth,
          wheelViewYear);
    }
    // For example, if wheelView_month is absent, the five lookups before it pass, id stays
    // R.id.wheelView_month, and getResourceName turns it into the readable name that ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

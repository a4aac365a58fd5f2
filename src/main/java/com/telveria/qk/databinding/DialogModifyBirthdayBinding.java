/*
 * Wraps the dialog_modify_birthday layout in typed view references: a submit Button, a close
 * ImageView, two background Views and three WheelViews for day, month and year. Both inflate
 * overloads build the tree from the layout and pass its root to bind. bind finds each required
 * child by ID and either returns a binding holding them all or throws. getRoot hands back the same
 * ConstraintLayout root, so the caller can show or attach the whole tree.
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

/**
 * The constructor is private, so bind is the only way to get an instance. Once bind returns, every
 * public field is final and non-null, and callers can read the views without null checks.
 */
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
    // A null parent with false means the root is inflated without a parent's layout parameters and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: the parent only supplies layout parameters, and the view is
    // added by hand below. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_modify_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyBirthdayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labeled block
    // therefore leaves id holding the first missing view's ID, which the code after the block
    // turns into the error message.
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
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

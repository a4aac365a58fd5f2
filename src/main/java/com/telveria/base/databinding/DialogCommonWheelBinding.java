/*
 * Holds the dialog_common_wheel layout's ConstraintLayout root and its four child views. Both
 * inflate overloads end in bind, which looks up each child by id under the given root and builds
 * the holder only when all four are found, so bind can also wrap a view inflated elsewhere. A
 * layout that loses one of these ids fails at bind time, not when a field is first used.
 */
package com.telveria.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.telveria.base.R;
import com.wx.wheelview.widget.WheelView;

public final class DialogCommonWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheelView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ImageView ivClose;

  private DialogCommonWheelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull WheelView wheelView, @NonNull TextView tvConfirm, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.wheelView = wheelView;
    this.tvConfirm = tvConfirm;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply while false defers attaching; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_common_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonWheelBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break it names the first missing view for
    // the message below.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new DialogCommonWheelBinding((ConstraintLayout) rootView, tvTitle, wheelView, tvConfirm, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

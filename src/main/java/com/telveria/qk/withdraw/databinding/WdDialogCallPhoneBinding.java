/*
 * Binds the call-phone dialog layout: inflate creates the views and bind looks up four text views
 * and two plain views by id, in order, before handing them to the private constructor. If any id
 * is not found, binding stops at the first one with a NullPointerException naming it, so every
 * field of a built binding is non-null.
 */
package com.telveria.qk.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.withdraw.R;

public final class WdDialogCallPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View references, checked only for presence with no type beyond View.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineCenter;

  /**
   * Reachable only through bind after all six lookups succeed.
   */
  private WdDialogCallPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCallPhone, @NonNull TextView tvCancel, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewLineCenter) {
    this.rootView = rootView;
    this.tvCallPhone = tvCallPhone;
    this.tvCancel = tvCancel;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLineCenter = viewLineCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WdDialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WdDialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; attaching afterwards needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wd_dialog_call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WdDialogCallPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order sets which id is reported: if tv_call_phone and tv_title were both absent,
      // tv_call_phone is named.
      id = R.id.tv_call_phone;
      TextView tvCallPhone = rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_center;
      View viewLineCenter = rootView.findViewById(id);
      if (viewLineCenter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, else ClassCastException.
      return new WdDialogCallPhoneBinding((ConstraintLayout) rootView, tvCallPhone, tvCancel,
          tvPhone, tvTitle, viewLine, viewLineCenter);
    }
    // getResourceName gives the full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see an exception instead of a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

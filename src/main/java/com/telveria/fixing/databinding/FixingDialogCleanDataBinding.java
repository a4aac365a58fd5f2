/*
 * Binds the fixing_dialog_clean_data layout, made of a title, two button texts and two plain View
 * lines, to final fields. inflate creates the layout and calls bind, which resolves each id under
 * the root and builds the binding only when all five are found. Both getRoot and getRootLayout
 * return the root ConstraintLayout.
 */
package com.telveria.fixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.fixing.R;

@SuppressWarnings("unused")
public final class FixingDialogCleanDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnConfig;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View because bind needs nothing beyond a view with this id; its concrete class
   * in the layout does not matter.
   */
  @NonNull
  public final View vLineH;

  @NonNull
  public final View vLineV;

  private FixingDialogCleanDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBtnCancel, @NonNull TextView tvBtnConfig, @NonNull TextView tvTitle,
      @NonNull View vLineH, @NonNull View vLineV) {
    this.rootView = rootView;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnConfig = tvBtnConfig;
    this.tvTitle = tvTitle;
    this.vLineH = vLineH;
    this.vLineV = vLineV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FixingDialogCleanDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must add it to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixingDialogCleanDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false. attachToParent
    // then decides whether the root is added, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fixing_dialog_clean_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixingDialogCleanDataBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the id whose lookup returned null. The first absent view, in the
    // order tv_btn_cancel, tv_btn_config, tv_title, v_line_h, v_line_v, is the one reported.
    missingId: {
      id = R.id.tv_btn_cancel;
      TextView tvBtnCancel = rootView.findViewById(id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tv_btn_config;
      TextView tvBtnConfig = rootView.findViewById(id);
      if (tvBtnConfig == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line_h;
      View vLineH = rootView.findViewById(id);
      if (vLineH == null) {
        break missingId;
      }

      id = R.id.v_line_v;
      View vLineV = rootView.findViewById(id);
      if (vLineV == null) {
        break missingId;
      }

      return new FixingDialogCleanDataBinding((ConstraintLayout) rootView, tvBtnCancel, tvBtnConfig,
          tvTitle, vLineH, vLineV);
    }
    // getResourceName turns the id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

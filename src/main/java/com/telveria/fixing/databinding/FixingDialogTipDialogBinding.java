/*
 * Binds the fixing_dialog_tip_dialog layout's title, info text, one button text and one line view
 * to final fields. bind resolves each of the four ids under the given root and constructs the
 * binding only when all exist. inflate creates the layout first and then calls bind.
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
public final class FixingDialogTipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBtnConfig;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as View, so any view class with id v_line in the layout satisfies bind.
   */
  @NonNull
  public final View vLine;

  private FixingDialogTipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBtnConfig, @NonNull TextView tvInfo, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvBtnConfig = tvBtnConfig;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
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
  public static FixingDialogTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixingDialogTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflation only borrows layout params from parent. The root is
    // added separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fixing_dialog_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixingDialogTipDialogBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Ids are set before each lookup, so a break leaves id pointing at the missing view;
    // tv_btn_config is checked first and v_line last.
    missingId: {
      id = R.id.tv_btn_config;
      TextView tvBtnConfig = rootView.findViewById(id);
      if (tvBtnConfig == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // findViewById searches only within rootView, so tv_title, an id also looked up by the other
      // fixing bindings, resolves to this layout's view.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new FixingDialogTipDialogBinding((ConstraintLayout) rootView, tvBtnConfig, tvInfo,
          tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

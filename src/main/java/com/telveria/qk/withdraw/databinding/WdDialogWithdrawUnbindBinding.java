/*
 * Binds the withdraw unbind dialog layout: inflate creates its views and bind finds a close image
 * and four text views by id, in order, then passes them to the private constructor. The first id
 * not found ends binding with a NullPointerException naming that resource, so a built binding
 * never has a null field.
 */
package com.telveria.qk.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.withdraw.R;

public final class WdDialogWithdrawUnbindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvWdCancel;

  @NonNull
  public final TextView tvWdCommit;

  @NonNull
  public final TextView tvWdUnbindTips;

  @NonNull
  public final TextView tvWdUnbindTitle;

  /**
   * Private so a binding exists only after bind has found all five views.
   */
  private WdDialogWithdrawUnbindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull TextView tvWdCancel,
      @NonNull TextView tvWdCommit, @NonNull TextView tvWdUnbindTips,
      @NonNull TextView tvWdUnbindTitle) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvWdCancel = tvWdCancel;
    this.tvWdCommit = tvWdCommit;
    this.tvWdUnbindTips = tvWdUnbindTips;
    this.tvWdUnbindTitle = tvWdUnbindTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static WdDialogWithdrawUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WdDialogWithdrawUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned and passed to bind; when
    // attachToParent is true the root is added manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wd_dialog_withdraw_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WdDialogWithdrawUnbindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks stop at the first miss: with iv_dialog_close and tv_wd_unbind_title both absent,
      // only iv_dialog_close is reported.
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_wd_cancel;
      TextView tvWdCancel = rootView.findViewById(id);
      if (tvWdCancel == null) {
        break missingId;
      }

      id = R.id.tv_wd_commit;
      TextView tvWdCommit = rootView.findViewById(id);
      if (tvWdCommit == null) {
        break missingId;
      }

      id = R.id.tv_wd_unbind_tips;
      TextView tvWdUnbindTips = rootView.findViewById(id);
      if (tvWdUnbindTips == null) {
        break missingId;
      }

      id = R.id.tv_wd_unbind_title;
      TextView tvWdUnbindTitle = rootView.findViewById(id);
      if (tvWdUnbindTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here.
      return new WdDialogWithdrawUnbindBinding((ConstraintLayout) rootView, ivDialogClose,
          tvWdCancel, tvWdCommit, tvWdUnbindTips, tvWdUnbindTitle);
    }
    // Turns the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

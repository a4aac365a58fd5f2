/*
 * Binds the withdraw dialog layout, which holds an editable text field, a close image, four text
 * views and one plain view. inflate builds the view tree and bind looks up each by id in a fixed
 * order; the first id not found raises a NullPointerException with its resource name, otherwise
 * the private constructor stores all references.
 */
package com.telveria.qk.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.withdraw.R;

public final class WdDialogWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText; the view under et_sms_edit must be one, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText etSmsEdit;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvWdAmount;

  @NonNull
  public final TextView tvWdPhone;

  @NonNull
  public final View viewEdit;

  /**
   * Only bind constructs this, once every reference is known to be non-null.
   */
  private WdDialogWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSmsEdit, @NonNull ImageView ivDialogClose, @NonNull TextView tvCommit,
      @NonNull TextView tvSms, @NonNull TextView tvWdAmount, @NonNull TextView tvWdPhone,
      @NonNull View viewEdit) {
    this.rootView = rootView;
    this.etSmsEdit = etSmsEdit;
    this.ivDialogClose = ivDialogClose;
    this.tvCommit = tvCommit;
    this.tvSms = tvSms;
    this.tvWdAmount = tvWdAmount;
    this.tvWdPhone = tvWdPhone;
    this.viewEdit = viewEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WdDialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WdDialogWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the dialog's own root; attachToParent true then
    // adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.wd_dialog_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WdDialogWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If et_sms_edit and view_edit were both missing, the error names et_sms_edit because the
      // first failed check breaks out.
      id = R.id.et_sms_edit;
      EditText etSmsEdit = rootView.findViewById(id);
      if (etSmsEdit == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      TextView tvSms = rootView.findViewById(id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tv_wd_amount;
      TextView tvWdAmount = rootView.findViewById(id);
      if (tvWdAmount == null) {
        break missingId;
      }

      id = R.id.tv_wd_phone;
      TextView tvWdPhone = rootView.findViewById(id);
      if (tvWdPhone == null) {
        break missingId;
      }

      id = R.id.view_edit;
      View viewEdit = rootView.findViewById(id);
      if (viewEdit == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new WdDialogWithdrawBinding((ConstraintLayout) rootView, etSmsEdit, ivDialogClose,
          tvCommit, tvSms, tvWdAmount, tvWdPhone, viewEdit);
    }
    // The numeric id becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

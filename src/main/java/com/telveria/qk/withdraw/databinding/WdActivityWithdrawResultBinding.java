/*
 * Binds the withdraw result layout: inflate builds the view tree and passes it to bind, which
 * finds the two LinearLayout containers, the included toolbar and five text views by id in a fixed
 * order, then builds the binding through the private constructor. The first id not found ends
 * binding with a NullPointerException carrying that id's resource name, so no binding is made with
 * a null field.
 */
package com.telveria.qk.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.lib_base.databinding.WebToolbarBinding;
import com.telveria.qk.withdraw.R;

public final class WdActivityWithdrawResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout; the view under cl_withdraw_success must be one, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clWithdrawSuccess;

  @NonNull
  public final LinearLayout llWithdrawFail;

  @NonNull
  public final WebToolbarBinding toolbarHeader;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvWdAccount;

  @NonNull
  public final TextView tvWdAccountTitle;

  @NonNull
  public final TextView tvWdAmount;

  @NonNull
  public final TextView tvWdPhone;

  /**
   * Only bind calls this, after every lookup succeeded; toolbar is kept as toolbarHeader.
   */
  private WdActivityWithdrawResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clWithdrawSuccess, @NonNull LinearLayout llWithdrawFail,
      @NonNull WebToolbarBinding toolbar, @NonNull TextView tvCommit,
      @NonNull TextView tvWdAccount, @NonNull TextView tvWdAccountTitle,
      @NonNull TextView tvWdAmount, @NonNull TextView tvWdPhone) {
    this.rootView = rootView;
    this.clWithdrawSuccess = clWithdrawSuccess;
    this.llWithdrawFail = llWithdrawFail;
    this.toolbarHeader = toolbar;
    this.tvCommit = tvCommit;
    this.tvWdAccount = tvWdAccount;
    this.tvWdAccountTitle = tvWdAccountTitle;
    this.tvWdAmount = tvWdAmount;
    this.tvWdPhone = tvWdPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WdActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WdActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; with attachToParent it is
    // added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.wd_activity_withdraw_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WdActivityWithdrawResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // With both cl_withdraw_success and tv_wd_phone absent, the exception names
      // cl_withdraw_success, since checks stop at the first failure.
      id = R.id.cl_withdraw_success;
      LinearLayout clWithdrawSuccess = rootView.findViewById(id);
      if (clWithdrawSuccess == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_fail;
      LinearLayout llWithdrawFail = rootView.findViewById(id);
      if (llWithdrawFail == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's binding is built as soon as its view is found, before the text view checks.
      WebToolbarBinding binding_toolbar = WebToolbarBinding.bind(toolbar);

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_wd_account;
      TextView tvWdAccount = rootView.findViewById(id);
      if (tvWdAccount == null) {
        break missingId;
      }

      id = R.id.tv_wd_account_title;
      TextView tvWdAccountTitle = rootView.findViewById(id);
      if (tvWdAccountTitle == null) {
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

      // The root cast needs the layout's top element to be a ConstraintLayout.
      return new WdActivityWithdrawResultBinding((ConstraintLayout) rootView, clWithdrawSuccess,
          llWithdrawFail, binding_toolbar, tvCommit, tvWdAccount, tvWdAccountTitle, tvWdAmount,
          tvWdPhone);
    }
    // Converts the numeric id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps getRoot and every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

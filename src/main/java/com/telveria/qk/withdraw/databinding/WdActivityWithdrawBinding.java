/*
 * Binds the withdraw screen layout to typed view references: inflate creates the view tree and
 * hands it to bind, which looks up each required child by id, wraps the included toolbar in its
 * own binding, and passes everything to the private constructor. Every lookup must succeed; the
 * first absent id stops binding with a NullPointerException naming that resource, so a binding
 * object only exists with all references non-null. The root is cast to ConstraintLayout, so the
 * layout's top element must be one.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.telveria.lib_base.databinding.WebToolbarBinding;
import com.telveria.qk.withdraw.R;

public final class WdActivityWithdrawBinding implements ViewBinding {
  /**
   * The view bind was called with, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clWechat;

  /**
   * ConstraintLayout Group helpers; setting visibility on one applies it to every view it
   * references.
   */
  @NonNull
  public final Group groupAlipay;

  @NonNull
  public final Group groupWechat;

  /**
   * Image and text references are typed as their layout classes; bind assigns them from
   * findViewById's generic return, so a view of another type under these ids throws
   * ClassCastException during bind.
   */
  @NonNull
  public final ImageView ivMarkAlipay;

  @NonNull
  public final ImageView ivMarkWechat;

  @NonNull
  public final ImageView ivPaymentAlipay;

  @NonNull
  public final ImageView ivPaymentWechat;

  /**
   * Binding for the included toolbar layout, created from the view found under the toolbar_header
   * id.
   */
  @NonNull
  public final WebToolbarBinding toolbarHeader;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvBindAlipay;

  @NonNull
  public final TextView tvBindWechat;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvTipsAlipay;

  @NonNull
  public final TextView tvTipsWechat;

  @NonNull
  public final TextView tvUnbindAlipay;

  @NonNull
  public final TextView tvUnbindWechat;

  @NonNull
  public final View viewHeader;

  @NonNull
  public final View viewLineAlipay;

  @NonNull
  public final View viewLineWechat;

  /**
   * Private so instances come only from bind, after every reference is checked; the toolbar
   * parameter is stored as toolbarHeader.
   */
  private WdActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlipay, @NonNull ConstraintLayout clWechat,
      @NonNull Group groupAlipay, @NonNull Group groupWechat, @NonNull ImageView ivMarkAlipay,
      @NonNull ImageView ivMarkWechat, @NonNull ImageView ivPaymentAlipay,
      @NonNull ImageView ivPaymentWechat, @NonNull WebToolbarBinding toolbar,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountTitle, @NonNull TextView tvBindAlipay,
      @NonNull TextView tvBindWechat, @NonNull TextView tvCommit, @NonNull TextView tvPaymentTitle,
      @NonNull TextView tvTipsAlipay, @NonNull TextView tvTipsWechat,
      @NonNull TextView tvUnbindAlipay, @NonNull TextView tvUnbindWechat, @NonNull View viewHeader,
      @NonNull View viewLineAlipay, @NonNull View viewLineWechat) {
    this.rootView = rootView;
    this.clAlipay = clAlipay;
    this.clWechat = clWechat;
    this.groupAlipay = groupAlipay;
    this.groupWechat = groupWechat;
    this.ivMarkAlipay = ivMarkAlipay;
    this.ivMarkWechat = ivMarkWechat;
    this.ivPaymentAlipay = ivPaymentAlipay;
    this.ivPaymentWechat = ivPaymentWechat;
    this.toolbarHeader = toolbar;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvBindAlipay = tvBindAlipay;
    this.tvBindWechat = tvBindWechat;
    this.tvCommit = tvCommit;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvTipsAlipay = tvTipsAlipay;
    this.tvTipsWechat = tvTipsWechat;
    this.tvUnbindAlipay = tvUnbindAlipay;
    this.tvUnbindWechat = tvUnbindWechat;
    this.viewHeader = viewHeader;
    this.viewLineAlipay = viewLineAlipay;
    this.viewLineWechat = viewLineWechat;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and does not attach.
   */
  @NonNull
  public static WdActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WdActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while returning the
    // layout's own root rather than the parent; it is added manually below.
    View root = inflater.inflate(R.layout.wd_activity_withdraw, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WdActivityWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order; if both cl_alipay and tv_commit were absent, the error
      // names cl_alipay, since the first failure breaks out before later ids are tried.
      id = R.id.cl_alipay;
      ConstraintLayout clAlipay = rootView.findViewById(id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = rootView.findViewById(id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.group_alipay;
      Group groupAlipay = rootView.findViewById(id);
      if (groupAlipay == null) {
        break missingId;
      }

      id = R.id.group_wechat;
      Group groupWechat = rootView.findViewById(id);
      if (groupWechat == null) {
        break missingId;
      }

      id = R.id.iv_mark_alipay;
      ImageView ivMarkAlipay = rootView.findViewById(id);
      if (ivMarkAlipay == null) {
        break missingId;
      }

      id = R.id.iv_mark_wechat;
      ImageView ivMarkWechat = rootView.findViewById(id);
      if (ivMarkWechat == null) {
        break missingId;
      }

      id = R.id.iv_payment_alipay;
      ImageView ivPaymentAlipay = rootView.findViewById(id);
      if (ivPaymentAlipay == null) {
        break missingId;
      }

      id = R.id.iv_payment_wechat;
      ImageView ivPaymentWechat = rootView.findViewById(id);
      if (ivPaymentWechat == null) {
        break missingId;
      }

      // Fetched as a plain View because its contents come from the included layout; only its
      // presence is checked here.
      id = R.id.toolbar_header;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The include's view is wrapped before the remaining lookups, so the toolbar binding is
      // built even if a later id turns out missing.
      WebToolbarBinding binding_toolbar = WebToolbarBinding.bind(toolbar);

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = rootView.findViewById(id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_bind_alipay;
      TextView tvBindAlipay = rootView.findViewById(id);
      if (tvBindAlipay == null) {
        break missingId;
      }

      id = R.id.tv_bind_wechat;
      TextView tvBindWechat = rootView.findViewById(id);
      if (tvBindWechat == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_payment_title;
      TextView tvPaymentTitle = rootView.findViewById(id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips_alipay;
      TextView tvTipsAlipay = rootView.findViewById(id);
      if (tvTipsAlipay == null) {
        break missingId;
      }

      id = R.id.tv_tips_wechat;
      TextView tvTipsWechat = rootView.findViewById(id);
      if (tvTipsWechat == null) {
        break missingId;
      }

      id = R.id.tv_unbind_alipay;
      TextView tvUnbindAlipay = rootView.findViewById(id);
      if (tvUnbindAlipay == null) {
        break missingId;
      }

      id = R.id.tv_unbind_wechat;
      TextView tvUnbindWechat = rootView.findViewById(id);
      if (tvUnbindWechat == null) {
        break missingId;
      }

      id = R.id.view_header;
      View viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_line_alipay;
      View viewLineAlipay = rootView.findViewById(id);
      if (viewLineAlipay == null) {
        break missingId;
      }

      id = R.id.view_line_wechat;
      View viewLineWechat = rootView.findViewById(id);
      if (viewLineWechat == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new WdActivityWithdrawBinding((ConstraintLayout) rootView, clAlipay, clWechat,
          groupAlipay, groupWechat, ivMarkAlipay, ivMarkWechat, ivPaymentAlipay, ivPaymentWechat,
          binding_toolbar, tvAmount, tvAmountTitle, tvBindAlipay, tvBindWechat, tvCommit,
          tvPaymentTitle, tvTipsAlipay, tvTipsWechat, tvUnbindAlipay, tvUnbindWechat, viewHeader,
          viewLineAlipay, viewLineWechat);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than returning null, so callers never hold a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

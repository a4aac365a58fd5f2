/*
 * View binding for the salt_dialog_coupon layout, exposing five images and nine texts as fields.
 * The inflate overloads inflate without attaching, add the root to the parent afterwards only when
 * asked, and then call bind. bind looks up all fourteen children by id in a fixed order and builds
 * the binding only when every one is present. Otherwise it throws NullPointerException naming the
 * first missing id.
 */
package com.telveria.module_saltpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.module_saltpoint.R;

public final class SaltDialogCouponBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; kept private, unlike the child views.
   */
  private final ConstraintLayout rootView;

  public final ImageView cashSelectMark;

  public final ImageView closeIcon;

  public final ImageView couponSelectMark;

  public final ImageView rewardCashIcon;

  public final ImageView rewardCouponIcon;

  public final TextView receiveButton;

  public final TextView cashText;

  public final TextView couponText;

  public final TextView couponAmountText;

  public final TextView couponNumText;

  public final TextView messageText;

  public final TextView rulesText;

  public final TextView tipsText;

  public final TextView titleText;

  /**
   * Fourteen child views are taken in the same order bind finds them; the constructor is private,
   * so bind is the only way to build an instance.
   */
  private SaltDialogCouponBinding(ConstraintLayout rootView, ImageView cashSelectMark,
      ImageView closeIcon, ImageView couponSelectMark, ImageView rewardCashIcon,
      ImageView rewardCouponIcon, TextView receiveButton, TextView cashText, TextView couponText,
      TextView couponAmountText, TextView couponNumText, TextView messageText, TextView rulesText,
      TextView tipsText, TextView titleText) {
    this.rootView = rootView;
    this.cashSelectMark = cashSelectMark;
    this.closeIcon = closeIcon;
    this.couponSelectMark = couponSelectMark;
    this.rewardCashIcon = rewardCashIcon;
    this.rewardCouponIcon = rewardCouponIcon;
    this.receiveButton = receiveButton;
    this.cashText = cashText;
    this.couponText = couponText;
    this.couponAmountText = couponAmountText;
    this.couponNumText = couponNumText;
    this.messageText = messageText;
    this.rulesText = rulesText;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaltDialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaltDialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps the parent's layout params on
    // the root; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.salt_dialog_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaltDialogCouponBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups follow the order of the assignments below, five ImageViews and then nine TextViews.
    // Example: a layout lacking both tv_cash and tv_rules reports only tv_cash, since the block
    // breaks at the first gap and id keeps that value.
    missingId: {
      id = R.id.iv_cash_select_mark;
      ImageView cashSelectMark = rootView.findViewById(id);
      if (cashSelectMark == null) {
        break missingId;
      }

      // findViewById only searches inside rootView, so iv_close here and iv_close in the filter
      // dialog's layout do not clash.
      id = R.id.iv_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_coupon_select_mark;
      ImageView couponSelectMark = rootView.findViewById(id);
      if (couponSelectMark == null) {
        break missingId;
      }

      id = R.id.iv_reward_cash;
      ImageView rewardCashIcon = rootView.findViewById(id);
      if (rewardCashIcon == null) {
        break missingId;
      }

      id = R.id.iv_reward_coupon;
      ImageView rewardCouponIcon = rootView.findViewById(id);
      if (rewardCouponIcon == null) {
        break missingId;
      }

      // This view is kept as a TextView, so a layout that swapped it for a non-TextView widget
      // would fail at this assignment with ClassCastException rather than take the missing-view
      // path.
      id = R.id.tv_btn_receive;
      TextView receiveButton = rootView.findViewById(id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView cashText = rootView.findViewById(id);
      if (cashText == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView couponText = rootView.findViewById(id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView couponAmountText = rootView.findViewById(id);
      if (couponAmountText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView couponNumText = rootView.findViewById(id);
      if (couponNumText == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView rulesText = rootView.findViewById(id);
      if (rulesText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all fourteen views were found.
      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new SaltDialogCouponBinding((ConstraintLayout) rootView, cashSelectMark, closeIcon,
          couponSelectMark, rewardCashIcon, rewardCouponIcon, receiveButton, cashText, couponText,
          couponAmountText, couponNumText, messageText, rulesText, tipsText, titleText);
    }
    // Reached only through a break; getResourceName turns the int id back into its resource name,
    // and that call throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

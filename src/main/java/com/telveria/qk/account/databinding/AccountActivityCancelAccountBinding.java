/*
 * Turns the cancel-account activity layout into one object of typed widget references. inflate
 * builds the view tree and hands it to bind, which looks up each required child by ID and passes
 * them all to the private constructor. Callers read widgets through the public fields and use
 * getRoot as the activity content. The first child that cannot be found aborts binding with an
 * exception naming its resource, so dropping or renaming any of these eight IDs in the layout
 * breaks binding.
 */
package com.telveria.qk.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.account.R;

public final class AccountActivityCancelAccountBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView btnConfig;

  public final CheckBox cbCheck;

  public final ImageView ivToobarBack;

  public final TextView tvTip1;

  public final TextView tvTip1Info;

  public final TextView tvTip2;

  public final TextView tvTip2Info;

  public final View vBgCard;

  private AccountActivityCancelAccountBinding(ConstraintLayout rootView,
      TextView btnConfig, CheckBox cbCheck, ImageView ivToobarBack,
      TextView tvTip1, TextView tvTip1Info, TextView tvTip2,
      TextView tvTip2Info, View vBgCard) {
    this.rootView = rootView;
    this.btnConfig = btnConfig;
    this.cbCheck = cbCheck;
    this.ivToobarBack = ivToobarBack;
    this.tvTip1 = tvTip1;
    this.tvTip1Info = tvTip1Info;
    this.tvTip2 = tvTip2;
    this.tvTip2Info = tvTip2Info;
    this.vBgCard = vBgCard;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Convenience form that inflates detached, with no parent to supply layout parameters.
   */
  public static AccountActivityCancelAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountActivityCancelAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. Adding the
    // view afterwards lets bind work on the inflated root itself, rather than on the parent that
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.account_activity_cancel_account, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountActivityCancelAccountBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing ID, so the
    // code after it can name that view.
    missingId: {
      id = R.id.btn_config;
      TextView btnConfig = (TextView) rootView.findViewById(id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = (CheckBox) rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.iv_toobar_back;
      ImageView ivToobarBack = (ImageView) rootView.findViewById(id);
      if (ivToobarBack == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = (TextView) rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip1_info;
      TextView tvTip1Info = (TextView) rootView.findViewById(id);
      if (tvTip1Info == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = (TextView) rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip2_info;
      TextView tvTip2Info = (TextView) rootView.findViewById(id);
      if (tvTip2Info == null) {
        break missingId;
      }

      id = R.id.v_bg_card;
      View vBgCard = rootView.findViewById(id);
      if (vBgCard == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type gives a
      // ClassCastException.
      return new AccountActivityCancelAccountBinding((ConstraintLayout) rootView, btnConfig, cbCheck,
          ivToobarBack, tvTip1, tvTip1Info, tvTip2, tvTip2Info, vBgCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

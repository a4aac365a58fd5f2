/*
 * Binds the login activity layout to typed fields in the same way: inflate creates the tree, bind
 * resolves each child by ID, and the private constructor stores them. Unlike the other bindings,
 * contentLayout needs no lookup because it is the root itself, so the holder has eight looked-up
 * views plus the root exposed twice. Lookups run in field order, and the first absent ID throws
 * with that ID's resource name.
 */
package com.telveria.qk.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.account.R;

public final class AccountActivityLoginBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, not a separate child; bind takes it from the
   * root cast, not from findViewById.
   */
  public final ConstraintLayout contentLayout;

  public final FrameLayout flLoginTypeContainer;

  public final ImageView ivAgreementCheckedIcon;

  public final ImageView ivLoginIcon;

  public final CheckedTextView tvAgreement;

  public final TextView tvLoginOneKey;

  public final TextView tvLoginTypePassword;

  public final TextView tvLoginTypeSms;

  public final View vLoginTypeIndicator;

  private AccountActivityLoginBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, FrameLayout flLoginTypeContainer,
      ImageView ivAgreementCheckedIcon, ImageView ivLoginIcon,
      CheckedTextView tvAgreement, TextView tvLoginOneKey,
      TextView tvLoginTypePassword, TextView tvLoginTypeSms,
      View vLoginTypeIndicator) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flLoginTypeContainer = flLoginTypeContainer;
    this.ivAgreementCheckedIcon = ivAgreementCheckedIcon;
    this.ivLoginIcon = ivLoginIcon;
    this.tvAgreement = tvAgreement;
    this.tvLoginOneKey = tvLoginOneKey;
    this.tvLoginTypePassword = tvLoginTypePassword;
    this.tvLoginTypeSms = tvLoginTypeSms;
    this.vLoginTypeIndicator = vLoginTypeIndicator;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static AccountActivityLoginBinding inflate(LayoutInflater inflater) {
    // Convenience form for a detached tree: no parent and no attachment, so no layout params from
    // a parent apply.
    return inflate(inflater, null, false);
  }

  public static AccountActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent, which bind needs.
    // Attaching is done by addView below when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.account_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountActivityLoginBinding bind(View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a layout whose root is not a ConstraintLayout fails
      // here with a ClassCastException, not with the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // id is reassigned before each lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.fl_login_type_container;
      FrameLayout flLoginTypeContainer = (FrameLayout) rootView.findViewById(id);
      if (flLoginTypeContainer == null) {
        break missingId;
      }

      id = R.id.iv_agreement_checked_icon;
      ImageView ivAgreementCheckedIcon = (ImageView) rootView.findViewById(id);
      if (ivAgreementCheckedIcon == null) {
        break missingId;
      }

      id = R.id.iv_login_icon;
      ImageView ivLoginIcon = (ImageView) rootView.findViewById(id);
      if (ivLoginIcon == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      CheckedTextView tvAgreement = (CheckedTextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_one_key;
      TextView tvLoginOneKey = (TextView) rootView.findViewById(id);
      if (tvLoginOneKey == null) {
        break missingId;
      }

      id = R.id.tv_login_type_password;
      TextView tvLoginTypePassword = (TextView) rootView.findViewById(id);
      if (tvLoginTypePassword == null) {
        break missingId;
      }

      id = R.id.tv_login_type_sms;
      TextView tvLoginTypeSms = (TextView) rootView.findViewById(id);
      if (tvLoginTypeSms == null) {
        break missingId;
      }

      id = R.id.v_login_type_indicator;
      View vLoginTypeIndicator = rootView.findViewById(id);
      if (vLoginTypeIndicator == null) {
        break missingId;
      }

      return new AccountActivityLoginBinding((ConstraintLayout) rootView, contentLayout,
          flLoginTypeContainer, ivAgreementCheckedIcon, ivLoginIcon, tvAgreement, tvLoginOneKey,
          tvLoginTypePassword, tvLoginTypeSms, vLoginTypeIndicator);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

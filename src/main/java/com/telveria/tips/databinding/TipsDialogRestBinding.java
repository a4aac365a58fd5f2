/*
 * Binds the tips_dialog_rest layout to typed fields. inflate creates the views unattached,
 * optionally adds them to the given parent, and passes the root to bind. bind finds the icon,
 * dismiss, message and sub-message views by ID in that order, returning a binding with all four or
 * throwing with the resource name of the first one absent.
 */
package com.telveria.tips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.tips.R;

public final class TipsDialogRestBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final ImageView ivIcon;

  public final TextView tvBtnDismiss;

  public final TextView tvMessage;

  public final TextView tvSubMessage;

  private TipsDialogRestBinding(ConstraintLayout rootLayout, ImageView ivIcon,
      TextView tvBtnDismiss, TextView tvMessage, TextView tvSubMessage) {
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.tvBtnDismiss = tvBtnDismiss;
    this.tvMessage = tvMessage;
    this.tvSubMessage = tvSubMessage;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  public static TipsDialogRestBinding inflate(LayoutInflater inflater) {
    // Parent is null and attach false here, so the null parent is never touched.
    return inflate(inflater, null, false);
  }

  public static TipsDialogRestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; attaching is done by hand so the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.tips_dialog_rest, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TipsDialogRestBinding bind(View rootView) {
    int id;
    // Every lookup records its ID in id first, so a break leaves id naming the missing view; if
    // tv_message is absent, the message names it and tv_sub_message is not looked up.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_btn_dismiss;
      TextView tvBtnDismiss = (TextView) rootView.findViewById(id);
      if (tvBtnDismiss == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_sub_message;
      TextView tvSubMessage = (TextView) rootView.findViewById(id);
      if (tvSubMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new TipsDialogRestBinding((ConstraintLayout) rootView, ivIcon, tvBtnDismiss, tvMessage,
          tvSubMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

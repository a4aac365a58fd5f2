/*
 * Binds the modify-password activity layout, whose only required child is a FrameLayout container,
 * to a typed holder. inflate builds the tree from the layout, and bind checks for that container
 * before wrapping it together with the root.
 */
package com.telveria.qk.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.account.R;

public final class AccountActivityModifyPasswordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout flContainer;

  private AccountActivityModifyPasswordBinding(ConstraintLayout rootView,
      FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static AccountActivityModifyPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountActivityModifyPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind expects; the optional
    // addView attaches it afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.account_activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountActivityModifyPasswordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      // The root is cast without a check; a layout root of another type throws ClassCastException.
      return new AccountActivityModifyPasswordBinding((ConstraintLayout) rootView, flContainer);
    }
    // Only the container lookup can break, so the message always names fl_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

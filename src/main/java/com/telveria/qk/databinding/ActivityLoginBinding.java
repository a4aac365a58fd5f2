/*
 * Binds R.layout.activity_login and gives typed access to its root plus seven descendants: a
 * FrameLayout, two ImageViews, three TextViews and one plain View. inflate creates the tree and
 * hands it to bind, which resolves each ID in sequence and throws NullPointerException naming the
 * first one absent. The root is exposed twice, once through getRoot and once as the public
 * rootLayout field.
 */
package com.telveria.qk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from a cast of the root rather than from a
   * findViewById lookup, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout typeContainer;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView passwordTab;

  @NonNull
  public final TextView smsTab;

  @NonNull
  public final TextView switchHost;

  /**
   * Held as a plain View; bind applies no cast to it, so any View subclass at this ID is accepted.
   */
  @NonNull
  public final View typeIndicator;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout typeContainer,
      @NonNull ImageView bottomImage, @NonNull ImageView topImage, @NonNull TextView passwordTab,
      @NonNull TextView smsTab, @NonNull TextView switchHost, @NonNull View typeIndicator) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.typeContainer = typeContainer;
    this.bottomImage = bottomImage;
    this.topImage = topImage;
    this.passwordTab = passwordTab;
    this.smsTab = smsTab;
    this.switchHost = switchHost;
    this.typeIndicator = typeIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only contributes layout parameters; the explicit addView
    // below attaches, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    // rootLayout is cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing-ID check; id then tracks the lookup in progress for
    // the error message.
    int id;
    missingId: {
      id = R.id.fl_login_type_container;
      FrameLayout typeContainer = (FrameLayout) rootView.findViewById(id);
      if (typeContainer == null) {
        break missingId;
      }

      id = R.id.iv_login_img_bottom;
      ImageView bottomImage = (ImageView) rootView.findViewById(id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.iv_login_img_top;
      ImageView topImage = (ImageView) rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tv_login_type_password;
      TextView passwordTab = (TextView) rootView.findViewById(id);
      if (passwordTab == null) {
        break missingId;
      }

      id = R.id.tv_login_type_sms;
      TextView smsTab = (TextView) rootView.findViewById(id);
      if (smsTab == null) {
        break missingId;
      }

      id = R.id.tv_switch_host;
      TextView switchHost = (TextView) rootView.findViewById(id);
      if (switchHost == null) {
        break missingId;
      }

      id = R.id.v_login_type_indicator;
      View typeIndicator = rootView.findViewById(id);
      if (typeIndicator == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root reaches the constructor twice, once as the binding
      // root and once as rootLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, rootLayout, typeContainer,
          bottomImage, topImage, passwordTab, smsTab, switchHost, typeIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

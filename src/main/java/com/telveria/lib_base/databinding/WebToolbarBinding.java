/*
 * Binds the web toolbar layout: inflate creates it and passes the root to bind, which checks five
 * child ids in turn and builds the holder only when all exist. The first missing id stops binding
 * with an exception carrying its resource name, so renaming a view in the layout without updating
 * it here fails at bind time.
 */
package com.telveria.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.lib_base.R;

/**
 * Holds the views of web_toolbar, the toolbar included by the web and withdraw pages. The root is
 * exposed as clToolbar, since an include gives it the include's id.
 */
public final class WebToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivToobarBack;

  @NonNull
  public final TextView tvToobarLeftMenu;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvToolbarSubTitle;

  @NonNull
  public final ImageView ivToolbarRightIcon;

  private WebToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView ivToobarBack, @NonNull TextView tvToobarLeftMenu,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvToolbarSubTitle,
      @NonNull ImageView ivToolbarRightIcon) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivToobarBack = ivToobarBack;
    this.tvToobarLeftMenu = tvToobarLeftMenu;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvToolbarSubTitle = tvToolbarSubTitle;
    this.ivToolbarRightIcon = ivToolbarRightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with the parent's layout params; attachToParent true adds it once below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.web_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before any lookup and not checked, since it cannot be missing; a root that is not a
      // ConstraintLayout throws here.
      ConstraintLayout clToolbar = (ConstraintLayout) rootView;

      // Each step records the id first, so a break leaves id on the missing view, e.g. no title
      // means tv_toolbar_title is reported.
      id = R.id.iv_toobar_back;
      ImageView ivToobarBack = rootView.findViewById(id);
      if (ivToobarBack == null) {
        break missingId;
      }

      id = R.id.tv_toobar_left_menu;
      TextView tvToobarLeftMenu = rootView.findViewById(id);
      if (tvToobarLeftMenu == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_sub_title;
      TextView tvToolbarSubTitle = rootView.findViewById(id);
      if (tvToolbarSubTitle == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right_icon;
      ImageView ivToolbarRightIcon = rootView.findViewById(id);
      if (ivToolbarRightIcon == null) {
        break missingId;
      }

      // rootView and clToolbar receive the same object, so both fields point to one view.
      return new WebToolbarBinding((ConstraintLayout) rootView, clToolbar, ivToobarBack,
          tvToobarLeftMenu, tvToolbarTitle, tvToolbarSubTitle, ivToolbarRightIcon);
    }
    // getResourceName gives the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

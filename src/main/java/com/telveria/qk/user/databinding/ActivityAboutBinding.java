/*
 * Ties the about screen's layout to typed view fields. inflate builds the tree from
 * R.layout.activity_about and passes its root to bind. bind finds each required child by ID, wraps
 * the toolbar view in a UserLayoutToolbarBinding and hands everything to the private constructor.
 * Only bind can reach that constructor, so every instance holds a non-null reference in each
 * field; a missing view ends in an exception instead of a partial binding.
 */
package com.telveria.qk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.user.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final UserLayoutToolbarBinding toolbar;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView userLicense;

  @NonNull
  public final TextView version;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull UserLayoutToolbarBinding toolbar, @NonNull TextView appName,
      @NonNull TextView privacy, @NonNull TextView userLicense, @NonNull TextView version) {
    this.rootView = rootView;
    this.logo = logo;
    this.toolbar = toolbar;
    this.appName = appName;
    this.privacy = privacy;
    this.userLicense = userLicense;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the new root detached and without container layout params, so
    // the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even with attachToRoot false so the inflater can give the root layout
    // params that suit that container; the attaching happens by hand below. If attachToParent is
    // true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported below if it is missing.
    int id;
    // Each step sets id before it searches, so a null result breaks out of this labelled block
    // with id naming that exact view; only the first missing view in this order is reported.
    missingId: {
      id = R.id.iv_logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      UserLayoutToolbarBinding binding_toolbar = UserLayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.tv_user_license;
      TextView userLicense = rootView.findViewById(id);
      if (userLicense == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityAboutBinding((ConstraintLayout) rootView, logo, binding_toolbar, appName,
          privacy, userLicense, version);
    }
    // Example: if tv_privacy is absent, id still equals R.id.tv_privacy, so the message names that
    // entry in the package:id/tv_privacy form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the privacy settings layout to typed view fields. inflate builds the tree from
 * R.layout.activity_privacy_set and calls bind. bind looks up the cl_camera, cl_mic and cl_store
 * layouts, the shared toolbar and the tv_set_* text views, then passes them to the private
 * constructor. Only bind calls that constructor, so every field of a returned instance is set; the
 * first missing view instead aborts with an exception that names its resource entry.
 */
package com.telveria.qk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.user.R;

public final class ActivityPrivacySetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final ConstraintLayout micLayout;

  @NonNull
  public final ConstraintLayout storeLayout;

  @NonNull
  public final UserLayoutToolbarBinding toolbar;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final TextView micText;

  @NonNull
  public final TextView storeText;

  private ActivityPrivacySetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraLayout, @NonNull ConstraintLayout micLayout,
      @NonNull ConstraintLayout storeLayout, @NonNull UserLayoutToolbarBinding toolbar,
      @NonNull TextView cameraText, @NonNull TextView micText, @NonNull TextView storeText) {
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
    this.micLayout = micLayout;
    this.storeLayout = storeLayout;
    this.toolbar = toolbar;
    this.cameraText = cameraText;
    this.micText = micText;
    this.storeText = storeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root carries no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params for that
    // container while this method controls the attach step. If attachToParent is true and parent
    // is null, the call throws at addView.
    View root = inflater.inflate(R.layout.activity_privacy_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported below if it is missing.
    int id;
    // The lookup order here decides which ID is reported when several are absent, because the
    // block exits at the first null.
    missingId: {
      id = R.id.cl_camera;
      ConstraintLayout cameraLayout = rootView.findViewById(id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.cl_mic;
      ConstraintLayout micLayout = rootView.findViewById(id);
      if (micLayout == null) {
        break missingId;
      }

      id = R.id.cl_store;
      ConstraintLayout storeLayout = rootView.findViewById(id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Lookups inside the toolbar are left to UserLayoutToolbarBinding.bind; any exception it
      // throws passes straight out of this method.
      UserLayoutToolbarBinding binding_toolbar = UserLayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_set_camera;
      TextView cameraText = rootView.findViewById(id);
      if (cameraText == null) {
        break missingId;
      }

      id = R.id.tv_set_mic;
      TextView micText = rootView.findViewById(id);
      if (micText == null) {
        break missingId;
      }

      id = R.id.tv_set_store;
      TextView storeText = rootView.findViewById(id);
      if (storeText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The three ConstraintLayouts and
      // the three TextViews each share a type, so a swap would still compile but bind the wrong
      // views.
      return new ActivityPrivacySetBinding((ConstraintLayout) rootView, cameraLayout, micLayout,
          storeLayout, binding_toolbar, cameraText, micText, storeText);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name such
    // as package:id/tv_set_mic for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_privacy_set layout: three ConstraintLayout views, three TextViews and a
 * toolbar bound through LayoutToolbarBinding. bind checks the views in a fixed order and stops at
 * the first absent id, reporting it in a NullPointerException.
 */
package com.telveria.qk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.R;

public final class ActivityPrivacySetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; kept private, unlike the child references.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clMic;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvSetCamera;

  @NonNull
  public final TextView tvSetMic;

  @NonNull
  public final TextView tvSetStore;

  private ActivityPrivacySetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCamera, @NonNull ConstraintLayout clMic,
      @NonNull ConstraintLayout clStore, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvSetCamera, @NonNull TextView tvSetMic, @NonNull TextView tvSetStore) {
    this.rootView = rootView;
    this.clCamera = clCamera;
    this.clMic = clMic;
    this.clStore = clStore;
    this.toolbar = toolbar;
    this.tvSetCamera = tvSetCamera;
    this.tvSetMic = tvSetMic;
    this.tvSetStore = tvSetStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and its root layout params
    // are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false regardless of attachToParent, so the returned view is this layout's root, which
    // bind expects.
    View root = inflater.inflate(R.layout.activity_privacy_set, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, skipping
    // the constructor call.
    missingId: {
      // Lookup order decides which id is reported when several are missing: cl_camera is checked
      // first and tv_set_store last.
      id = R.id.cl_camera;
      ConstraintLayout clCamera = rootView.findViewById(id);
      if (clCamera == null) {
        break missingId;
      }

      id = R.id.cl_mic;
      ConstraintLayout clMic = rootView.findViewById(id);
      if (clMic == null) {
        break missingId;
      }

      id = R.id.cl_store;
      ConstraintLayout clStore = rootView.findViewById(id);
      if (clStore == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and wrapped in its own binding before the remaining
      // lookups run.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_set_camera;
      TextView tvSetCamera = rootView.findViewById(id);
      if (tvSetCamera == null) {
        break missingId;
      }

      id = R.id.tv_set_mic;
      TextView tvSetMic = rootView.findViewById(id);
      if (tvSetMic == null) {
        break missingId;
      }

      id = R.id.tv_set_store;
      TextView tvSetStore = rootView.findViewById(id);
      if (tvSetStore == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is another type.
      return new ActivityPrivacySetBinding((ConstraintLayout) rootView, clCamera, clMic, clStore,
          binding_toolbar, tvSetCamera, tvSetMic, tvSetStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

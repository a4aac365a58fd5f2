/*
 * Holds the privacy settings screen's views: three ConstraintLayouts at cl_camera, cl_mic and
 * cl_store, three TextViews at tv_set_camera, tv_set_mic and tv_set_store, and the toolbar wrapped
 * in a UserLayoutToolbarBinding. inflate builds user_activity_privacy_set and hands the root to
 * bind. bind resolves the seven views by ID and throws on the first one that is absent, so a
 * binding is never built with a gap.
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

/**
 * 隐私设置界面的视图绑定类。
 */
public final class UserActivityPrivacySetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view at each cl_ ID must be a ConstraintLayout or a
   * subclass; otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final ConstraintLayout micLayout;

  @NonNull
  public final ConstraintLayout storeLayout;

  @NonNull
  public final UserLayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvSetCamera;

  @NonNull
  public final TextView tvSetMic;

  @NonNull
  public final TextView tvSetStore;

  /**
   * Parameter names differ from the fields they fill: cameraText, micText and storeText go to
   * tvSetCamera, tvSetMic and tvSetStore, and toolbarBinding goes to toolbar. bind passes
   * arguments in this exact order, and swapping two of the same type would still compile.
   */
  private UserActivityPrivacySetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraLayout, @NonNull ConstraintLayout micLayout,
      @NonNull ConstraintLayout storeLayout, @NonNull UserLayoutToolbarBinding toolbarBinding,
      @NonNull TextView cameraText, @NonNull TextView micText, @NonNull TextView storeText) {
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
    this.micLayout = micLayout;
    this.storeLayout = storeLayout;
    this.toolbar = toolbarBinding;
    this.tvSetCamera = cameraText;
    this.tvSetMic = micText;
    this.tvSetStore = storeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it shape the root's layout parameters
    // without adding the view. The addView below attaches the view only when asked and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_privacy_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityPrivacySetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view is reported by its ID.
    int id;
    // Lookups run rows first, then toolbar, then texts. The first absent view stops the block, so
    // a layout missing several views reports only the earliest in this order.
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

      // Only the toolbar's presence is checked here. The view is then passed to
      // UserLayoutToolbarBinding.bind, whose result is stored rather than the view itself.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      UserLayoutToolbarBinding toolbarBinding = UserLayoutToolbarBinding.bind(toolbar);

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

      // Reached only after all seven lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new UserActivityPrivacySetBinding((ConstraintLayout) rootView, cameraLayout, micLayout,
          storeLayout, toolbarBinding, cameraText, micText, storeText);
    }
    // getResourceName converts the numeric ID into its resource name, so the thrown message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

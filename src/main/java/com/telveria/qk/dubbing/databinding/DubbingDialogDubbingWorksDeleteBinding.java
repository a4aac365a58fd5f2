/*
 * Binds the three required views of the dubbing_dialog_works_delete layout to final fields.
 * inflate builds the tree, and bind looks up each view by id, then wraps them with the root cast
 * to ConstraintLayout. The first missing view ends the lookups with a NullPointerException that
 * names its id.
 */
package com.telveria.qk.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.dubbing.R;

/**
 * A view Binding class for the layout <strong>dubbing_dialog_dubbing_works_delete.xml</strong>
 * <p/>
 */
public final class DubbingDialogDubbingWorksDeleteBinding implements ViewBinding {

  /**
   * Returned by both getRoot and getRootLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfig;

  /**
   * Private, so only bind creates instances, after its null checks.
   */
  private DubbingDialogDubbingWorksDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvCancel, @NonNull TextView tvConfig) {
    this.root = rootView;
    this.ivIcon = ivIcon;
    this.tvCancel = tvCancel;
    this.tvConfig = tvConfig;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  @NonNull
  public static DubbingDialogDubbingWorksDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubbingDialogDubbingWorksDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, while attaching is left to the explicit addView so it happens
    // once.
    View root = inflater.inflate(R.layout.dubbing_dialog_dubbing_works_delete, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubbingDialogDubbingWorksDeleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_config;
      TextView tvConfig = rootView.findViewById(id);
      if (tvConfig == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DubbingDialogDubbingWorksDeleteBinding((ConstraintLayout) rootView, ivIcon,
          tvCancel, tvConfig);
    }
    // Builds the message from the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

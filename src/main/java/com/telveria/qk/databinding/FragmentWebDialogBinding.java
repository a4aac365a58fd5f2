/*
 * Gives the fragment_web_dialog layout a holder for its two ImageViews and three TextViews.
 * inflate builds the tree and delegates to bind. bind finds each view by id, stopping at the first
 * missing one, and otherwise wraps the ConstraintLayout root and the five views in an immutable
 * object.
 */
package com.telveria.qk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.R;

public final class FragmentWebDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWebDialogClose;

  @NonNull
  public final ImageView ivWebDialogIcon;

  @NonNull
  public final TextView tvWebDialogCancel;

  @NonNull
  public final TextView tvWebDialogMsg;

  @NonNull
  public final TextView tvWebDialogSubmit;

  private FragmentWebDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWebDialogClose, @NonNull ImageView ivWebDialogIcon,
      @NonNull TextView tvWebDialogCancel, @NonNull TextView tvWebDialogMsg,
      @NonNull TextView tvWebDialogSubmit) {
    this.rootView = rootView;
    this.ivWebDialogClose = ivWebDialogClose;
    this.ivWebDialogIcon = ivWebDialogIcon;
    this.tvWebDialogCancel = tvWebDialogCancel;
    this.tvWebDialogMsg = tvWebDialogMsg;
    this.tvWebDialogSubmit = tvWebDialogSubmit;
  }

  /**
   * Returns the same ConstraintLayout instance on every call, the one that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must still add the result to a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build LayoutParams. Attaching is a separate addView,
    // so the returned binding always wraps the layout's own root.
    View root = inflater.inflate(R.layout.fragment_web_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow alphabetical id order, so with both tv_web_dialog_msg and iv_web_dialog_icon
    // missing, the message names iv_web_dialog_icon.
    missingId: {
      id = R.id.iv_web_dialog_close;
      // A view with this id whose class is not ImageView throws ClassCastException on assignment
      // instead of reaching the missing-id path.
      ImageView ivWebDialogClose = rootView.findViewById(id);
      if (ivWebDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_web_dialog_icon;
      ImageView ivWebDialogIcon = rootView.findViewById(id);
      if (ivWebDialogIcon == null) {
        break missingId;
      }

      id = R.id.tv_web_dialog_cancel;
      TextView tvWebDialogCancel = rootView.findViewById(id);
      if (tvWebDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_web_dialog_msg;
      TextView tvWebDialogMsg = rootView.findViewById(id);
      if (tvWebDialogMsg == null) {
        break missingId;
      }

      id = R.id.tv_web_dialog_submit;
      TextView tvWebDialogSubmit = rootView.findViewById(id);
      if (tvWebDialogSubmit == null) {
        break missingId;
      }

      return new FragmentWebDialogBinding((ConstraintLayout) rootView, ivWebDialogClose,
          ivWebDialogIcon, tvWebDialogCancel, tvWebDialogMsg, tvWebDialogSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the share image dialog layout. inflate builds R.layout.share_dialog_share_image
 * and passes the root to bind. bind finds the menu layout, four image views and the cancel text by
 * id, and throws with the resource name of the first missing one. The binding then exposes them as
 * final fields beside the root ConstraintLayout from getRoot.
 */
package com.telveria.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.share.R;

public final class ShareDialogShareImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final ImageView shareCircle;

  @NonNull
  public final ImageView shareDownload;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView shareWechat;

  private ShareDialogShareImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull ConstraintLayout menuLayout,
      @NonNull ImageView shareCircle, @NonNull ImageView shareDownload,
      @NonNull ImageView shareImage, @NonNull ImageView shareWechat) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.menuLayout = menuLayout;
    this.shareCircle = shareCircle;
    this.shareDownload = shareDownload;
    this.shareImage = shareImage;
    this.shareWechat = shareWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent that never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The root is added afterwards only when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.share_dialog_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogShareImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, from cl_share_menu to tv_cancel. If iv_share_circle and
    // tv_cancel are both missing, id still holds iv_share_circle at the break, so that name is
    // reported.
    missingId: {
      id = R.id.cl_share_menu;
      ConstraintLayout menuLayout = rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.iv_share_circle;
      ImageView shareCircle = rootView.findViewById(id);
      if (shareCircle == null) {
        break missingId;
      }

      id = R.id.iv_share_download;
      ImageView shareDownload = rootView.findViewById(id);
      if (shareDownload == null) {
        break missingId;
      }

      id = R.id.iv_share_image;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat;
      ImageView shareWechat = rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      // Argument order here differs from lookup order: cancelText comes first, matching the
      // constructor's parameters.
      return new ShareDialogShareImageBinding((ConstraintLayout) rootView, cancelText, menuLayout,
          shareCircle, shareDownload, shareImage, shareWechat);
    }
    // A missing view surfaces as a NullPointerException with its resource name, not as a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

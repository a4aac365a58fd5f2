/*
 * View binding for the share dialog layout. inflate builds the view tree from
 * R.layout.dialog_share and hands the root to bind. bind looks up the four image views and the
 * background view by id and fails fast with the resource name of the first one missing. The
 * resulting object exposes those views as final fields and the root ConstraintLayout through
 * getRoot.
 */
package com.telveria.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.share.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shareCircle;

  @NonNull
  public final ImageView shareClose;

  @NonNull
  public final ImageView shareCopy;

  @NonNull
  public final ImageView shareWechat;

  @NonNull
  public final View vShareBg;

  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView shareCircle,
      @NonNull ImageView shareClose, @NonNull ImageView shareCopy, @NonNull ImageView shareWechat,
      @NonNull View vShareBg) {
    this.rootView = rootView;
    this.shareCircle = shareCircle;
    this.shareClose = shareClose;
    this.shareCopy = shareCopy;
    this.shareWechat = shareWechat;
    this.vShareBg = vShareBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards. Passing attachToParent true with a
    // null parent throws when addView is reached.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found.
    missingId: {
      id = R.id.iv_share_circle;
      ImageView shareCircle = rootView.findViewById(id);
      if (shareCircle == null) {
        break missingId;
      }

      id = R.id.iv_share_close;
      ImageView shareClose = rootView.findViewById(id);
      if (shareClose == null) {
        break missingId;
      }

      id = R.id.iv_share_copy;
      ImageView shareCopy = rootView.findViewById(id);
      if (shareCopy == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat;
      ImageView shareWechat = rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.v_share_bg;
      View vShareBg = rootView.findViewById(id);
      if (vShareBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast.
      return new DialogShareBinding((ConstraintLayout) rootView, shareCircle, shareClose, shareCopy,
          shareWechat, vShareBg);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

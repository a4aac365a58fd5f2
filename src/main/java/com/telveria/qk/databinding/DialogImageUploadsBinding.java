/*
 * Binds the dialog_image_uploads layout to a holder exposing a close ImageView, album and camera
 * TextViews, and a plain View kept as background. bind finds the four ids one after another and
 * constructs the holder only when all are present under a ConstraintLayout root. The first missing
 * id ends the scan and is named in the thrown exception.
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

public final class DialogImageUploadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView albumText;

  @NonNull
  public final TextView cameraText;

  /**
   * Typed as a plain View, so any widget class under v_modify_avatar_bg is accepted. The other
   * three lookups are assigned to ImageView or TextView and fail with a ClassCastException if the
   * layout uses an unrelated type.
   */
  @NonNull
  public final View background;

  private DialogImageUploadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView albumText, @NonNull TextView cameraText,
      @NonNull View background) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.albumText = albumText;
    this.cameraText = cameraText;
    this.background = background;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageUploadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageUploadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means bind always receives the layout's own root
    // rather than the parent. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_image_uploads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageUploadsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_modify_avatar_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tv_modify_avatar_album;
      TextView albumText = rootView.findViewById(id);
      if (albumText == null) {
        break missingId;
      }

      id = R.id.tv_modify_avatar_camera;
      TextView cameraText = rootView.findViewById(id);
      if (cameraText == null) {
        break missingId;
      }

      id = R.id.v_modify_avatar_bg;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      return new DialogImageUploadsBinding((ConstraintLayout) rootView, closeImage, albumText,
          cameraText, background);
    }
    // Reached only by a break; id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the avatar dialog's layout to typed fields for its close image, its album and camera text
 * views and a background view. inflate builds the tree from R.layout.dialog_modify_avatar and
 * calls bind. bind finds each required ID and passes the views to the private constructor, or
 * throws an exception naming the first one absent.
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

public final class DialogModifyAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView albumText;

  @NonNull
  public final TextView cameraText;

  /**
   * Held as a plain View, so any widget type may sit at v_modify_avatar_bg without a cast failure.
   */
  @NonNull
  public final View background;

  private DialogModifyAvatarBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogModifyAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_modify_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyAvatarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported below if it is missing.
    int id;
    // Lookups stop at the first null, which leaves id at that view for the message after the
    // block.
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

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new DialogModifyAvatarBinding((ConstraintLayout) rootView, closeImage, albumText,
          cameraText, background);
    }
    // For example, a layout without tv_modify_avatar_camera arrives here with id set to
    // R.id.tv_modify_avatar_camera, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the web_dialog_image_uploads layout, exposing a close icon, album and camera text entries
 * and a background view under a ConstraintLayout root. Both inflate overloads lead into bind,
 * which resolves the four ids in turn and either returns an immutable holder or throws for the
 * first absent view. getRoot and getRootLayout return the same object: the first is typed as View
 * for the ViewBinding interface, the second keeps its concrete type.
 */
package com.telveria.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.web.R;

/**
 * A view binding for {@code R.layout.web_dialog_image_uploads}
 * @see WebDialogImageUploadsBinding#inflate LayoutInflater
 * @see WebDialogImageUploadsBinding#inflate LayoutInflater, ViewGroup, boolean
 * @see WebDialogImageUploadsBinding#bind
 */
public final class WebDialogImageUploadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
  * @see R.id#iv_modify_avatar_close
  */
  @NonNull
  public final ImageView closeImage;

  /**
  * @see R.id#tv_modify_avatar_album
  */
  @NonNull
  public final TextView albumText;

  /**
  * @see R.id#tv_modify_avatar_camera
  */
  @NonNull
  public final TextView cameraText;

  /**
  * @see R.id#v_modify_avatar_bg
  */
  @NonNull
  public final View background;

  @NonNull
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  private WebDialogImageUploadsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView closeImage, @NonNull TextView albumText, @NonNull TextView cameraText,
      @NonNull View background) {
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.albumText = albumText;
    this.cameraText = cameraText;
    this.background = background;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Expand the layout into a binding.
   */
  @NonNull
  public static WebDialogImageUploadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root are not applied until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Expand the layout into a binding with optional behaviors.
   */
  @NonNull
  public static WebDialogImageUploadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is used here only to create layout parameters. Attaching happens through addView
    // below, which needs parent to be non-null whenever attachToRoot is true.
    View root = inflater.inflate(R.layout.web_dialog_image_uploads, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a new instance.
   */
  @NonNull
  public static WebDialogImageUploadsBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable records which lookup is in progress, so the code after the block
    // knows which view was absent.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WebDialogImageUploadsBinding((ConstraintLayout) rootView, closeImage, albumText,
          cameraText, background);
    }
    // getResourceName gives the package-qualified name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_modify_avatar layout's ImageView, two TextViews and plain View, each of which
 * bind requires; bind throws a NullPointerException naming the first id it cannot find. inflate
 * builds the layout unattached and can add it to a parent afterwards.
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

public final class DialogModifyAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivModifyAvatarClose;

  @NonNull
  public final TextView tvModifyAvatarAlbum;

  @NonNull
  public final TextView tvModifyAvatarCamera;

  /**
   * Typed as View, so any view class at v_modify_avatar_bg satisfies bind.
   */
  @NonNull
  public final View vModifyAvatarBg;

  private DialogModifyAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivModifyAvatarClose, @NonNull TextView tvModifyAvatarAlbum,
      @NonNull TextView tvModifyAvatarCamera, @NonNull View vModifyAvatarBg) {
    this.rootView = rootView;
    this.ivModifyAvatarClose = ivModifyAvatarClose;
    this.tvModifyAvatarAlbum = tvModifyAvatarAlbum;
    this.tvModifyAvatarCamera = tvModifyAvatarCamera;
    this.vModifyAvatarBg = vModifyAvatarBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root; attaching, when asked, is done by
    // addView below.
    View root = inflater.inflate(R.layout.dialog_modify_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyAvatarBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path after the block knows which id failed.
    int id;
    missingId: {
      // Checked first, so with all four views absent, iv_modify_avatar_close is reported.
      id = R.id.iv_modify_avatar_close;
      ImageView ivModifyAvatarClose = rootView.findViewById(id);
      if (ivModifyAvatarClose == null) {
        break missingId;
      }

      id = R.id.tv_modify_avatar_album;
      TextView tvModifyAvatarAlbum = rootView.findViewById(id);
      if (tvModifyAvatarAlbum == null) {
        break missingId;
      }

      id = R.id.tv_modify_avatar_camera;
      TextView tvModifyAvatarCamera = rootView.findViewById(id);
      if (tvModifyAvatarCamera == null) {
        break missingId;
      }

      id = R.id.v_modify_avatar_bg;
      View vModifyAvatarBg = rootView.findViewById(id);
      if (vModifyAvatarBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise ClassCastException is thrown.
      return new DialogModifyAvatarBinding((ConstraintLayout) rootView, ivModifyAvatarClose,
          tvModifyAvatarAlbum, tvModifyAvatarCamera, vModifyAvatarBg);
    }
    // Converts the failing int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout with a ConstraintLayout root holding an ImageView and a TextView. inflate creates
 * the tree and passes its root to bind. bind looks up both views, checking iv_avatar before
 * tv_name, and then builds the immutable binding.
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
 * A binding is only created once both views are found, so neither field is ever null.
 */
public final class DubbingItemLikeCountSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  private DubbingItemLikeCountSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the XML root's layout_* attributes produce no LayoutParams.
   */
  @NonNull
  public static DubbingItemLikeCountSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the code calls parent.addView.
   */
  @NonNull
  public static DubbingItemLikeCountSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.dubbing_item_like_count_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the two IDs and the root class are checked, so a tree from another layout with iv_avatar,
   * tv_name and a ConstraintLayout root, such as the one DubbingItemLikedBinding inflates, would
   * bind here too.
   */
  @NonNull
  public static DubbingItemLikeCountSmallBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Reached only if iv_avatar was found; if both views are missing, the error names iv_avatar.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed; a root of another class throws
      // ClassCastException.
      return new DubbingItemLikeCountSmallBinding((ConstraintLayout) rootView, ivAvatar, tvName);
    }
    // id holds whichever of the two IDs failed, and getResourceName turns it into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the root and two image views of the item_image layout. The binding is
 * built either by inflating that layout or by binding a view that is already inflated. Both
 * inflate paths end in bind, which looks up each required view by id and fails at once if any is
 * absent.
 */
package com.telveria.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.web.R;

/**
 * A view binding for {@code R.layout.item_image}
 * @see ItemImageBinding#inflate LayoutInflater
 * @see ItemImageBinding#inflate LayoutInflater, ViewGroup, boolean
 * @see ItemImageBinding#bind
 */
public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
  * @see R.id#iv_item_image
  */
  @NonNull
  public final ImageView image;

  /**
  * @see R.id#iv_item_image_del
  */
  @NonNull
  public final ImageView deleteImage;

  @NonNull
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  private ItemImageBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView image,
      @NonNull ImageView deleteImage) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.deleteImage = deleteImage;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Expand the layout into a binding.
   */
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Expand the layout into a binding with optional behaviors.
   */
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToRoot) {
    // The parent is passed so the root gets layout parameters from it, but attaching is done
    // separately below, so parent must be non-null when attachToRoot is true.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a new instance.
   */
  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the first view that was not found.
    missingId: {
      id = R.id.iv_item_image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_item_image_del;
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and a different root type throws
      // ClassCastException.
      return new ItemImageBinding((ConstraintLayout) rootView, image, deleteImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the item_image layout's two ImageViews and its ConstraintLayout root. inflate builds the
 * tree, and bind finds both views by id or throws naming the missing one.
 */
package com.telveria.qk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final ImageView ivItemImageDel;

  private ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemImage,
      @NonNull ImageView ivItemImageDel) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.ivItemImageDel = ivItemImageDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams; attaching happens through addView, so the
    // binding wraps the inflated root.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // iv_item_image is checked before iv_item_image_del, so when both are absent the error names
    // iv_item_image.
    missingId: {
      id = R.id.iv_item_image;
      ImageView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.iv_item_image_del;
      // A view found under this id that is not an ImageView throws ClassCastException here rather
      // than the missing-view error.
      ImageView ivItemImageDel = rootView.findViewById(id);
      if (ivItemImageDel == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. The child lookups do not check that, so a
      // wrong root type surfaces only at this cast.
      return new ItemImageBinding((ConstraintLayout) rootView, ivItemImage, ivItemImageDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout with a ConstraintLayout root and a single required ImageView; inflate builds the
 * tree and bind checks it before returning the binding.
 */
package com.telveria.qk.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.dubbing.R;

/**
 * A binding is only created after ivMore has been found, so the field is never null.
 */
public final class DubbingItemLikeCountMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  private DubbingItemLikeCountMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore) {
    this.rootView = rootView;
    this.ivMore = ivMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_* attributes on the XML root produce no LayoutParams.
   */
  @NonNull
  public static DubbingItemLikeCountMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static DubbingItemLikeCountMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's own root, which bind
    // then checks.
    View root = inflater.inflate(R.layout.dubbing_item_like_count_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind fails in one of two ways: a NullPointerException if iv_more is absent, or a
   * ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static DubbingItemLikeCountMoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds.
      return new DubbingItemLikeCountMoreBinding((ConstraintLayout) rootView, ivMore);
    }
    // getResourceName reports the failed ID in package:type/entry form, ending in ":id/iv_more"
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

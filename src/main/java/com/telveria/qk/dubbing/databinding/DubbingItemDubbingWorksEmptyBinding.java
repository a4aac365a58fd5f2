/*
 * Binds a layout with a ConstraintLayout root and one required ImageView; inflate creates the tree
 * and bind checks it for that view before building the binding.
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
 * The constructor is private, so a binding comes only from bind or inflate, and ivIcon is never
 * null.
 */
public final class DubbingItemDubbingWorksEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  private DubbingItemDubbingWorksEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the layout_* attributes on the XML root produce no LayoutParams.
   */
  @NonNull
  public static DubbingItemDubbingWorksEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true with a null parent, addView throws a NullPointerException.
   */
  @NonNull
  public static DubbingItemDubbingWorksEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dubbing_item_dubbing_works_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only iv_icon is checked, so any ConstraintLayout tree that contains that ID passes, whichever
   * layout it came from.
   */
  @NonNull
  public static DubbingItemDubbingWorksEmptyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after the lookup
      // has already succeeded.
      return new DubbingItemDubbingWorksEmptyBinding((ConstraintLayout) rootView, ivIcon);
    }
    // Reached only through the break, when id still holds the ID of iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

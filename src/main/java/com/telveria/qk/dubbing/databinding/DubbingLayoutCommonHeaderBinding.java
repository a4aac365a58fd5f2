/*
 * Binds a header layout with a ConstraintLayout root holding an ImageView and a TextView. inflate
 * creates the tree and calls bind. bind finds iv_header_back and then tv_header_title and builds
 * the binding. The fields are final, so the binding always refers to that one tree.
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
 * The private constructor means a binding exists only after bind has found both views.
 */
public final class DubbingLayoutCommonHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final TextView tvHeaderTitle;

  private DubbingLayoutCommonHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeaderBack, @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.ivHeaderBack = ivHeaderBack;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the XML root's layout_* attributes produce no LayoutParams.
   */
  @NonNull
  public static DubbingLayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the method calls parent.addView.
   */
  @NonNull
  public static DubbingLayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the header's own root rather than the parent, and
    // the parent still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.dubbing_layout_common_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any subtree whose root is a ConstraintLayout containing both IDs, such as a copy of
   * this header placed inside a larger screen's tree.
   */
  @NonNull
  public static DubbingLayoutCommonHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_header_back;
      ImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      // Reached only if the back ImageView was found, so when both are missing the error names
      // iv_header_back.
      id = R.id.tv_header_title;
      TextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The root cast comes last and throws ClassCastException if the given root is not a
      // ConstraintLayout.
      return new DubbingLayoutCommonHeaderBinding((ConstraintLayout) rootView, ivHeaderBack,
          tvHeaderTitle);
    }
    // getResourceName maps the failed ID to its package:type/entry name, for example ending in
    // ":id/tv_header_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

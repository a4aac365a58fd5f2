/*
 * Binds the exe_layout_empty_course layout, which has a single required image under a
 * ConstraintLayout root. inflate creates the tree, adds it to a parent if asked, and passes it to
 * bind.
 */
package com.telveria.qk.exe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.exe.R;

public final class ExeLayoutEmptyCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  private ExeLayoutEmptyCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImage) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExeLayoutEmptyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExeLayoutEmptyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. Attaching is done by addView when requested, and
    // that requires parent to be non-null.
    View root = inflater.inflate(R.layout.exe_layout_empty_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExeLayoutEmptyCourseBinding bind(@NonNull View rootView) {
    // With only one child to check, bind uses a single if instead of a labeled block. The result
    // matches the other bindings: the image reference, or a NullPointerException naming
    // iv_empty_textbook.
    int id = R.id.iv_empty_textbook;
    ImageView emptyImage = rootView.findViewById(id);
    if (emptyImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ExeLayoutEmptyCourseBinding((ConstraintLayout) rootView, emptyImage);
  }
}

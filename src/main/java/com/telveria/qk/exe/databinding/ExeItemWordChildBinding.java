/*
 * Binds the exe_item_word_child layout: two text views and a plain View under a ConstraintLayout
 * root. inflate creates the views, attaches them to a parent only when attachToParent is true, and
 * hands the root to bind. bind looks up each child by ID and either returns a fully populated
 * instance or throws.
 */
package com.telveria.qk.exe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.exe.R;

public final class ExeItemWordChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final View childLineDash;

  private ExeItemWordChildBinding(@NonNull ConstraintLayout rootView, @NonNull TextView progress,
      @NonNull TextView title, @NonNull View childLineDash) {
    this.rootView = rootView;
    this.progress = progress;
    this.title = title;
    this.childLineDash = childLineDash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExeItemWordChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExeItemWordChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only shapes the root's layout parameters here. Adding the root is
    // left to the explicit addView call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.exe_item_word_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExeItemWordChildBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries the current id out of the block. If tv_item_child_title were missing, id
    // would hold that value when the error message is built.
    missingId: {
      id = R.id.tv_item_child_progress;
      TextView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_item_child_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_child_line_dash;
      View childLineDash = rootView.findViewById(id);
      if (childLineDash == null) {
        break missingId;
      }

      // ClassCastException arises here if the view passed to bind is not a ConstraintLayout.
      return new ExeItemWordChildBinding((ConstraintLayout) rootView, progress, title, childLineDash);
    }
    // getResourceName resolves the ID against rootView's resources and gives a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

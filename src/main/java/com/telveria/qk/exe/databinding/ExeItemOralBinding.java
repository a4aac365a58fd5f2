/*
 * Holds typed references into the exe_item_oral layout: a LinearLayout container, a title text
 * view and two plain View elements, all under a ConstraintLayout root. An instance is made either
 * through inflate, which adds the new tree to a parent only when asked and then calls bind, or
 * through bind directly on an existing tree. bind either returns an instance with every reference
 * set or throws, so callers never get a partly filled binding.
 */
package com.telveria.qk.exe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.exe.R;

public final class ExeItemOralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout childContainer;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so any view class under these IDs is accepted without a cast failure.
   */
  @NonNull
  public final View lineDash;

  @NonNull
  public final View point;

  private ExeItemOralBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout childContainer, @NonNull TextView title, @NonNull View lineDash,
      @NonNull View point) {
    this.rootView = rootView;
    this.childContainer = childContainer;
    this.title = title;
    this.lineDash = lineDash;
    this.point = point;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExeItemOralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExeItemOralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only for layout parameters. The explicit addView below is the
    // only place the root gets attached.
    View root = inflater.inflate(R.layout.exe_item_oral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExeItemOralBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls through to the error path with
    // id still set to the failing lookup. For example, if view_line_dash is absent, the message
    // names that ID even though the first two lookups succeeded.
    missingId: {
      id = R.id.ll_item_speed_calc_child;
      LinearLayout childContainer = rootView.findViewById(id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.tv_item_speed_calc_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_line_dash;
      View lineDash = rootView.findViewById(id);
      if (lineDash == null) {
        break missingId;
      }

      id = R.id.view_point;
      View point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is itself a ConstraintLayout.
      return new ExeItemOralBinding((ConstraintLayout) rootView, childContainer, title, lineDash,
          point);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

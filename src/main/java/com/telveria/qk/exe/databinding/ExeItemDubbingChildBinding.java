/*
 * Holds the views of the exe_item_dubbing_child layout: a ScaleRatingBar, a title TextView and a
 * plain View. Both inflate overloads inflate the layout detached and call bind, which checks the
 * three ids in order and throws naming the first one it cannot find.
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
import com.willy.ratingbar.ScaleRatingBar;

public final class ExeItemDubbingChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the id rb_item_dubbing_star, so the field name and the layout id differ; look for
   * that id when editing the layout.
   */
  @NonNull
  public final ScaleRatingBar ratingbar;

  @NonNull
  public final TextView tvItemDubbingChildTitle;

  /**
   * Typed as a plain View, so any view class carrying view_child_line_dash satisfies bind.
   */
  @NonNull
  public final View viewChildLineDash;

  private ExeItemDubbingChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaleRatingBar ratingbar, @NonNull TextView tvItemDubbingChildTitle,
      @NonNull View viewChildLineDash) {
    this.rootView = rootView;
    this.ratingbar = ratingbar;
    this.tvItemDubbingChildTitle = tvItemDubbingChildTitle;
    this.viewChildLineDash = viewChildLineDash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExeItemDubbingChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExeItemDubbingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.exe_item_dubbing_child, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExeItemDubbingChildBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order: rating bar, title, then line view. If the rating bar and the line view are both
      // missing, the rating bar's id is reported.
      id = R.id.rb_item_dubbing_star;
      ScaleRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.tv_item_dubbing_child_title;
      TextView tvItemDubbingChildTitle = rootView.findViewById(id);
      if (tvItemDubbingChildTitle == null) {
        break missingId;
      }

      id = R.id.view_child_line_dash;
      View viewChildLineDash = rootView.findViewById(id);
      if (viewChildLineDash == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ExeItemDubbingChildBinding((ConstraintLayout) rootView, ratingbar,
          tvItemDubbingChildTitle, viewChildLineDash);
    }
    // id still holds the id whose lookup failed, and it is resolved to its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

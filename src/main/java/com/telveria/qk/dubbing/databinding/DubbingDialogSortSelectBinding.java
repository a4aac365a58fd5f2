/*
 * Gives typed access to the six required views of the dubbing_dialog_sort_select layout. inflate
 * builds the tree and passes it to bind. bind looks up the views in a fixed order and constructs
 * the binding with the root cast to ConstraintLayout. A missing view stops the lookups and raises
 * a NullPointerException naming its id, so any binding that is returned has all fields set.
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
 * A view Binding class for the layout <strong>dubbing_dialog_sort_select.xml</strong>
 * <p/>
 */
public final class DubbingDialogSortSelectBinding implements ViewBinding {

  /**
   * Shared by getRoot and getRootLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMostLiked;

  @NonNull
  public final TextView tvMostPlay;

  @NonNull
  public final TextView tvTimeAsc;

  @NonNull
  public final TextView tvTimeDesc;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBg;

  /**
   * Private; only bind calls it, after checking each argument for null.
   */
  private DubbingDialogSortSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvMostLiked, @NonNull TextView tvMostPlay,
      @NonNull TextView tvTimeAsc, @NonNull TextView tvTimeDesc, @NonNull View vBg) {
    this.root = rootView;
    this.ivClose = ivClose;
    this.tvMostLiked = tvMostLiked;
    this.tvMostPlay = tvMostPlay;
    this.tvTimeAsc = tvTimeAsc;
    this.tvTimeDesc = tvTimeDesc;
    this.vBg = vBg;
  }

  /**
   * Widens the ConstraintLayout root to View for ViewBinding.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  @NonNull
  public static DubbingDialogSortSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubbingDialogSortSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, and addView below attaches the root at most once.
    View root = inflater.inflate(R.layout.dubbing_dialog_sort_select, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubbingDialogSortSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break here skips the return, leaving id set to the view that was not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_most_liked;
      TextView tvMostLiked = rootView.findViewById(id);
      if (tvMostLiked == null) {
        break missingId;
      }

      id = R.id.tv_most_play;
      TextView tvMostPlay = rootView.findViewById(id);
      if (tvMostPlay == null) {
        break missingId;
      }

      id = R.id.tv_time_asc;
      TextView tvTimeAsc = rootView.findViewById(id);
      if (tvTimeAsc == null) {
        break missingId;
      }

      id = R.id.tv_time_desc;
      TextView tvTimeDesc = rootView.findViewById(id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      // Checked last, so a missing v_bg is reported only when the five earlier views exist.
      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // Runs only when all six views are found; the root must be a ConstraintLayout.
      return new DubbingDialogSortSelectBinding((ConstraintLayout) rootView, ivClose, tvMostLiked,
          tvMostPlay, tvTimeAsc, tvTimeDesc, vBg);
    }
    // Resolves the leftover id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the three required views of the dubbing_dialog_liked_more layout to typed final fields.
 * inflate creates the tree and calls bind, which finds each view by id and wraps them with the
 * root cast to ConstraintLayout. If a view is missing, bind throws a NullPointerException that
 * names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.dubbing.R;

/**
 * A view Binding class for the layout <strong>dubbing_dialog_liked_more.xml</strong>
 * <p/>
 */
public final class DubbingDialogLikedMoreBinding implements ViewBinding {

  /**
   * Backs getRoot and getRootLayout alike.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivClose;

  /**
   * An androidx RecyclerView, found by the same rv_recycler id name that the works layout uses.
   */
  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after checking each view for null.
   */
  private DubbingDialogLikedMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvRecycler, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.ivClose = ivClose;
    this.rvRecycler = rvRecycler;
    this.tvTitle = tvTitle;
  }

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
  public static DubbingDialogLikedMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubbingDialogLikedMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params; attaching happens once, below.
    View root = inflater.inflate(R.layout.dubbing_dialog_liked_more, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubbingDialogLikedMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break here skips the return, and id names the view that was missing.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = rootView.findViewById(id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout.
      return new DubbingDialogLikedMoreBinding((ConstraintLayout) rootView, ivClose, rvRecycler,
          tvTitle);
    }
    // Turns the failing id into a resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

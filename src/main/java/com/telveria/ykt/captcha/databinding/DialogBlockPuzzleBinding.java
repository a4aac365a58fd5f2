/*
 * Holds typed references to the dialog_block_puzzle layout: a ConstraintLayout root with a
 * DragImageView, close and refresh images, a title and a line view. Both inflate overloads pass
 * the inflated view to bind, which resolves each child by id and fails on the first one absent.
 */
package com.telveria.ykt.captcha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.ykt.captcha.R;
import com.telveria.ykt.captcha.widgets.DragImageView;

public final class DialogBlockPuzzleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final DragImageView dragView;

  public final ImageView ivClose;

  public final ImageView ivRefresh;

  public final TextView tvTitle;

  public final View viewLine;

  private DialogBlockPuzzleBinding(ConstraintLayout rootView,
      DragImageView dragView, ImageView ivClose, ImageView ivRefresh,
      TextView tvTitle, View viewLine) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.ivClose = ivClose;
    this.ivRefresh = ivRefresh;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogBlockPuzzleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBlockPuzzleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root stays the new view while parent only shapes its layout
    // params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_block_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogBlockPuzzleBinding bind(View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if iv_refresh and tv_title are both
      // missing, id still holds R.id.iv_refresh at the break, so only that one is named.
      id = R.id.dragView;
      DragImageView dragView = (DragImageView) rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = (ImageView) rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the missing-view error, as does any typed lookup above that finds a view of the wrong
      // class.
      return new DialogBlockPuzzleBinding((ConstraintLayout) rootView, dragView, ivClose, ivRefresh,
          tvTitle, viewLine);
    }
    // The message carries the full resource name, for example one ending in id/iv_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the drag_view layout: a LinearLayout root with a content frame, block
 * and cover images, a SeekBar, two tip texts and a flash view. Both inflate overloads reach bind,
 * which resolves all seven children by id before constructing, so a binding made by bind holds no
 * null view.
 */
package com.telveria.ykt.captcha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telveria.ykt.captcha.R;
import com.telveria.ykt.captcha.widgets.DiyStyleTextView;

public final class DragViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout flContent;

  public final ImageView ivBlock;

  public final ImageView ivCover;

  public final SeekBar seekBar;

  public final DiyStyleTextView tvTips;

  public final TextView tvTips2;

  public final View vFlash;

  private DragViewBinding(LinearLayout rootView, FrameLayout flContent,
      ImageView ivBlock, ImageView ivCover, SeekBar seekBar,
      DiyStyleTextView tvTips, TextView tvTips2, View vFlash) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBlock = ivBlock;
    this.ivCover = ivCover;
    this.seekBar = seekBar;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.vFlash = vFlash;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DragViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DragViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root stays the new view while parent only supplies layout
    // params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.drag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DragViewBinding bind(View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      // Ids are checked from top to bottom, so the first absent one wins: if drag_sb and
      // drag_tv_tips are both missing, the block breaks at drag_sb and the later ids are never
      // looked up.
      id = R.id.drag_fl_content;
      FrameLayout flContent = (FrameLayout) rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.drag_iv_block;
      ImageView ivBlock = (ImageView) rootView.findViewById(id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.drag_iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.drag_sb;
      SeekBar seekBar = (SeekBar) rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.drag_tv_tips;
      // A DiyStyleTextView is required here; a plain TextView under this id fails the cast with
      // ClassCastException instead of the missing-view error.
      DiyStyleTextView tvTips = (DiyStyleTextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.drag_tv_tips2;
      TextView tvTips2 = (TextView) rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.drag_v_flash;
      View vFlash = rootView.findViewById(id);
      if (vFlash == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DragViewBinding((LinearLayout) rootView, flContent, ivBlock, ivCover, seekBar,
          tvTips, tvTips2, vFlash);
    }
    // id is read here only after a break, so the resource name in the message always belongs to
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

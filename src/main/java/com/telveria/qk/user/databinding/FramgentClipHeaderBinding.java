/*
 * Binds the framgent_clip_header layout to typed references for a ClipView, a RelativeLayout, a
 * source ImageView, a submit TextView and a nested toolbar binding. inflate builds the tree and
 * passes the root to bind. bind looks up each child in a fixed order, wraps the toolbar view in
 * UserLayoutToolbarBinding, and builds the instance only when nothing is missing.
 */
package com.telveria.qk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.user.R;
import com.telveria.qk.user.widgets.ClipView;

public final class FramgentClipHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClipView clipView;

  /**
   * Named relativeLayout here but looked up under the id rl in bind.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView srcPic;

  @NonNull
  public final UserLayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvSubmit;

  private FramgentClipHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClipView clipView, @NonNull RelativeLayout relativeLayout,
      @NonNull ImageView srcPic, @NonNull UserLayoutToolbarBinding toolbar,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.clipView = clipView;
    this.relativeLayout = relativeLayout;
    this.srcPic = srcPic;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgentClipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentClipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters; attachment, if asked for, is the addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.framgent_clip_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgentClipHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clipView;
      ClipView clipView = rootView.findViewById(id);
      if (clipView == null) {
        break missingId;
      }

      // The field and resource names differ, so a missing view is reported as rl, not
      // relativeLayout.
      id = R.id.rl;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.src_pic;
      ImageView srcPic = rootView.findViewById(id);
      if (srcPic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before tv_submit is checked, so anything thrown by the nested bind
      // surfaces ahead of a missing-tv_submit error.
      UserLayoutToolbarBinding binding_toolbar = UserLayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new FramgentClipHeaderBinding((ConstraintLayout) rootView, clipView, relativeLayout,
          srcPic, binding_toolbar, tvSubmit);
    }
    // The id here is whichever lookup last ran, so with tv_submit missing the message names
    // tv_submit, after the toolbar has already been bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

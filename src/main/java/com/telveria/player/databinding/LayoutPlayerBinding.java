/*
 * Wraps the layout_player layout, a ConstraintLayout root holding fifteen child views: four
 * ImageViews, four TextViews, three LinearLayouts, a nested ConstraintLayout, a SeekBar, a
 * FrameLayout and one plain View. inflate builds the tree and passes it to bind, which looks up
 * the children by id in the order of the constructor's parameters and builds the binding only once
 * all are found. The first child that is missing stops the lookups and produces a
 * NullPointerException carrying that child's resource name.
 */
package com.telveria.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.player.R;

public final class LayoutPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * A ConstraintLayout nested inside the root; its own children are not part of this binding.
   */
  @NonNull
  public final ConstraintLayout clQuestions;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView diagonal;

  @NonNull
  public final ImageView ivMaskBottom;

  @NonNull
  public final ImageView ivMaskTop;

  @NonNull
  public final LinearLayout llPlayBack;

  @NonNull
  public final LinearLayout llPlayForward;

  @NonNull
  public final LinearLayout llToExam;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under v_guide.
   */
  @NonNull
  public final View vGuide;

  /**
   * Parameters follow the same order as the lookups in bind; the constructor only stores them.
   */
  private LayoutPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout clQuestions, @NonNull TextView current, @NonNull TextView diagonal,
      @NonNull ImageView ivMaskBottom, @NonNull ImageView ivMaskTop,
      @NonNull LinearLayout llPlayBack, @NonNull LinearLayout llPlayForward,
      @NonNull LinearLayout llToExam, @NonNull SeekBar progress, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView title, @NonNull TextView total,
      @NonNull View vGuide) {
    this.rootView = rootView;
    this.back = back;
    this.clQuestions = clQuestions;
    this.current = current;
    this.diagonal = diagonal;
    this.ivMaskBottom = ivMaskBottom;
    this.ivMaskTop = ivMaskTop;
    this.llPlayBack = llPlayBack;
    this.llPlayForward = llPlayForward;
    this.llToExam = llToExam;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.vGuide = vGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root rather than the parent,
    // and addView does the attaching; true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first sets id and then breaks out of this block on null, so the fifteen checks
    // run in the order shown and stop at the first gap.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cl_questions;
      // findViewById is generic, so a view of another class under an id fails with
      // ClassCastException at the assignment instead of being treated as missing.
      ConstraintLayout clQuestions = rootView.findViewById(id);
      if (clQuestions == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.diagonal;
      TextView diagonal = rootView.findViewById(id);
      if (diagonal == null) {
        break missingId;
      }

      id = R.id.iv_mask_bottom;
      ImageView ivMaskBottom = rootView.findViewById(id);
      if (ivMaskBottom == null) {
        break missingId;
      }

      id = R.id.iv_mask_top;
      ImageView ivMaskTop = rootView.findViewById(id);
      if (ivMaskTop == null) {
        break missingId;
      }

      id = R.id.ll_play_back;
      LinearLayout llPlayBack = rootView.findViewById(id);
      if (llPlayBack == null) {
        break missingId;
      }

      id = R.id.ll_play_forward;
      LinearLayout llPlayForward = rootView.findViewById(id);
      if (llPlayForward == null) {
        break missingId;
      }

      id = R.id.ll_to_exam;
      LinearLayout llToExam = rootView.findViewById(id);
      if (llToExam == null) {
        break missingId;
      }

      id = R.id.progress;
      // A SeekBar is required here; any other class under progress throws as above.
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.v_guide;
      View vGuide = rootView.findViewById(id);
      if (vGuide == null) {
        break missingId;
      }

      // Only reached when every lookup found a view; the root must be a ConstraintLayout or the
      // cast throws.
      return new LayoutPlayerBinding((ConstraintLayout) rootView, back, clQuestions, current,
          diagonal, ivMaskBottom, ivMaskTop, llPlayBack, llPlayForward, llToExam, progress, start,
          surfaceContainer, title, total, vGuide);
    }
    // getResourceName gives the package:type/name form, so a missing back view reports a name
    // ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of one list-item layout whose root is a ConstraintLayout, so
 * callers reach its 17 child views without looking each one up again. Either inflate overload
 * builds the view tree and hands its root to bind. bind finds every child by ID and passes them
 * all to the private constructor. bind can also be called on a tree inflated by other code. Every
 * field is final and set once, so a binding always points at the views of the single tree it was
 * built from.
 */
package com.telveria.qk.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.dubbing.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate, and
 * any instance that exists has every field non-null.
 */
public final class DubbingItemDubbingItemBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, narrowed to ConstraintLayout by the cast there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so toggling
   * this one field shows or hides several views at once.
   */
  @NonNull
  public final Group groupCurrent;

  @NonNull
  public final Group groupDubbingMenu;

  @NonNull
  public final Group groupDubbingRecording;

  @NonNull
  public final ImageView ivPlayMysound;

  @NonNull
  public final ImageView ivPlayOriginal;

  @NonNull
  public final ImageView ivRecording;

  @NonNull
  public final ImageView ivStartMic;

  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final ScaleRatingBar rbItemSpeedCalcStar;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvPlayMysound;

  @NonNull
  public final TextView tvPlayOriginal;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRecording;

  @NonNull
  public final TextView tvStartMic;

  /**
   * Only stores references and checks nothing; it relies on bind having rejected every null lookup
   * first. The argument order must match the order bind passes.
   */
  private DubbingItemDubbingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCurrent, @NonNull Group groupDubbingMenu,
      @NonNull Group groupDubbingRecording, @NonNull ImageView ivPlayMysound,
      @NonNull ImageView ivPlayOriginal, @NonNull ImageView ivRecording,
      @NonNull ImageView ivStartMic, @NonNull ProgressBar pbProgressBar,
      @NonNull ScaleRatingBar rbItemSpeedCalcStar, @NonNull TextView tvChinese,
      @NonNull TextView tvEnglish, @NonNull TextView tvLength, @NonNull TextView tvPlayMysound,
      @NonNull TextView tvPlayOriginal, @NonNull TextView tvProgress, @NonNull TextView tvRecording,
      @NonNull TextView tvStartMic) {
    this.rootView = rootView;
    this.groupCurrent = groupCurrent;
    this.groupDubbingMenu = groupDubbingMenu;
    this.groupDubbingRecording = groupDubbingRecording;
    this.ivPlayMysound = ivPlayMysound;
    this.ivPlayOriginal = ivPlayOriginal;
    this.ivRecording = ivRecording;
    this.ivStartMic = ivStartMic;
    this.pbProgressBar = pbProgressBar;
    this.rbItemSpeedCalcStar = rbItemSpeedCalcStar;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
    this.tvLength = tvLength;
    this.tvPlayMysound = tvPlayMysound;
    this.tvPlayOriginal = tvPlayOriginal;
    this.tvProgress = tvProgress;
    this.tvRecording = tvRecording;
    this.tvStartMic = tvStartMic;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the layout_*
   * attributes on the XML root are not applied to the returned root.
   */
  @NonNull
  public static DubbingItemDubbingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static DubbingItemDubbingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the inflater build LayoutParams of the
    // parent's type, and it makes inflate return the layout's own root rather than the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.dubbing_item_dubbing_item, parent, false);
    // addView runs before bind, so if a required view is missing the root is already in the parent
    // when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a ConstraintLayout holding all 17 IDs somewhere in its tree; a missing
   * ID gives a NullPointerException and a root of another class gives a ClassCastException.
   */
  @NonNull
  public static DubbingItemDubbingItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so the only way past
    // it is the throw below, with id still holding the ID that failed.
    missingId: {
      id = R.id.group_current;
      // findViewById searches the root and all its descendants and returns the first match, so if
      // an ID appears twice in the tree the first view found is the one bound.
      Group groupCurrent = rootView.findViewById(id);
      if (groupCurrent == null) {
        break missingId;
      }

      id = R.id.group_dubbing_menu;
      Group groupDubbingMenu = rootView.findViewById(id);
      if (groupDubbingMenu == null) {
        break missingId;
      }

      id = R.id.group_dubbing_recording;
      Group groupDubbingRecording = rootView.findViewById(id);
      if (groupDubbingRecording == null) {
        break missingId;
      }

      id = R.id.iv_play_mysound;
      ImageView ivPlayMysound = rootView.findViewById(id);
      if (ivPlayMysound == null) {
        break missingId;
      }

      id = R.id.iv_play_original;
      ImageView ivPlayOriginal = rootView.findViewById(id);
      if (ivPlayOriginal == null) {
        break missingId;
      }

      id = R.id.iv_recording;
      ImageView ivRecording = rootView.findViewById(id);
      if (ivRecording == null) {
        break missingId;
      }

      id = R.id.iv_start_mic;
      ImageView ivStartMic = rootView.findViewById(id);
      if (ivStartMic == null) {
        break missingId;
      }

      id = R.id.pb_progress_bar;
      ProgressBar pbProgressBar = rootView.findViewById(id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = R.id.rb_item_speed_calc_star;
      // findViewById is generic, so the cast to ScaleRatingBar happens on this assignment; a view
      // of another class under this ID throws ClassCastException here instead of reaching the null
      // check.
      ScaleRatingBar rbItemSpeedCalcStar = rootView.findViewById(id);
      if (rbItemSpeedCalcStar == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      TextView tvChinese = rootView.findViewById(id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = rootView.findViewById(id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_play_mysound;
      TextView tvPlayMysound = rootView.findViewById(id);
      if (tvPlayMysound == null) {
        break missingId;
      }

      id = R.id.tv_play_original;
      TextView tvPlayOriginal = rootView.findViewById(id);
      if (tvPlayOriginal == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_recording;
      TextView tvRecording = rootView.findViewById(id);
      if (tvRecording == null) {
        break missingId;
      }

      id = R.id.tv_start_mic;
      TextView tvStartMic = rootView.findViewById(id);
      if (tvStartMic == null) {
        break missingId;
      }

      // The cast runs only after all 17 lookups succeed, so a root of the wrong class is reported
      // only when every child view is present.
      return new DubbingItemDubbingItemBinding((ConstraintLayout) rootView, groupCurrent,
          groupDubbingMenu, groupDubbingRecording, ivPlayMysound, ivPlayOriginal, ivRecording,
          ivStartMic, pbProgressBar, rbItemSpeedCalcStar, tvChinese, tvEnglish, tvLength,
          tvPlayMysound, tvPlayOriginal, tvProgress, tvRecording, tvStartMic);
    }
    // getResourceName returns the full package:type/entry form, so if tv_length were missing the
    // message would end in ":id/tv_length".
    String missingId = rootView.getResources().getResourceName(id);
    // The throw comes before any binding object exists, so callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

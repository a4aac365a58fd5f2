/*
 * Keeps direct references to the six child views of the study_item_header layout (a Banner, an
 * ImageView and four TextViews) so callers reach them without repeated lookups. Both inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind resolves
 * every view by ID and fails on the first one that is absent. It can also be called alone on a
 * tree inflated elsewhere.
 */
package com.telveria.qk.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.study.R;
import com.youth.banner.Banner;

/**
 * 学习模块头部条目的视图绑定类。
 */
public final class StudyItemHeaderBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a layout whose root is any other type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView exerciseText;

  @NonNull
  public final TextView micText;

  @NonNull
  public final TextView wordText;

  private StudyItemHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView taskIcon, @NonNull TextView countText, @NonNull TextView exerciseText,
      @NonNull TextView micText, @NonNull TextView wordText) {
    this.rootView = rootView;
    this.banner = banner;
    this.taskIcon = taskIcon;
    this.countText = countText;
    this.exerciseText = exerciseText;
    this.micText = micText;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root's layout parameters are resolved
    // against it while the inflater adds nothing. The only attachment, if asked for, is the
    // addView below, and attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.study_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view is reported by its ID.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the throw.
    // Only the first missing view in this order is reported, even when later ones are absent too.
    missingId: {
      id = R.id.br_study_item_header_banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_study_item_header_task;
      ImageView taskIcon = rootView.findViewById(id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.tv_study_item_header_count;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_study_item_header_exercise;
      TextView exerciseText = rootView.findViewById(id);
      if (exerciseText == null) {
        break missingId;
      }

      id = R.id.tv_study_item_header_mic;
      TextView micText = rootView.findViewById(id);
      if (micText == null) {
        break missingId;
      }

      id = R.id.tv_study_item_header_word;
      TextView wordText = rootView.findViewById(id);
      if (wordText == null) {
        break missingId;
      }

      return new StudyItemHeaderBinding((ConstraintLayout) rootView, banner, taskIcon, countText,
          exerciseText, micText, wordText);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the exe_activity_dubbing_chapter layout. inflate builds the view tree and hands
 * its root to bind, which looks up six required views by id in a fixed order and wraps the
 * toolbar_header view in an ExeLayoutCommonHeaderBinding. The returned object keeps the root and
 * typed references so callers avoid repeated findViewById; a missing view ends binding with a
 * NullPointerException that names its id.
 */
package com.telveria.qk.exe.databinding;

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

import com.telveria.qk.exe.R;

public final class ExeActivityDubbingChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clWordSwitch;

  @NonNull
  public final ImageView ivEnglish;

  @NonNull
  public final RecyclerView rvChapter;

  /**
   * Nested binding for the included header rather than a raw view.
   */
  @NonNull
  public final ExeLayoutCommonHeaderBinding toolbarHeader;

  @NonNull
  public final TextView tvCourseName;

  private ExeActivityDubbingChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clWordSwitch,
      @NonNull ImageView ivEnglish, @NonNull RecyclerView rvChapter,
      @NonNull ExeLayoutCommonHeaderBinding toolbarHeader, @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clWordSwitch = clWordSwitch;
    this.ivEnglish = ivEnglish;
    this.rvChapter = rvChapter;
    this.toolbarHeader = toolbarHeader;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExeActivityDubbingChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExeActivityDubbingChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // the call returns the new root; addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.exe_activity_dubbing_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExeActivityDubbingChapterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_word_switch;
      ConstraintLayout clWordSwitch = rootView.findViewById(id);
      if (clWordSwitch == null) {
        break missingId;
      }

      id = R.id.iv_english;
      ImageView ivEnglish = rootView.findViewById(id);
      if (ivEnglish == null) {
        break missingId;
      }

      id = R.id.rv_chapter;
      RecyclerView rvChapter = rootView.findViewById(id);
      if (rvChapter == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      View toolbarHeader = rootView.findViewById(id);
      if (toolbarHeader == null) {
        break missingId;
      }
      ExeLayoutCommonHeaderBinding binding_toolbarHeader = ExeLayoutCommonHeaderBinding.bind(toolbarHeader);

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new ExeActivityDubbingChapterBinding((ConstraintLayout) rootView, clHeader,
          clWordSwitch, ivEnglish, rvChapter, binding_toolbarHeader, tvCourseName);
    }
    // id still holds the id that failed; for example, a missing rv_chapter yields a message ending
    // in its resource name of the form package:id/rv_chapter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

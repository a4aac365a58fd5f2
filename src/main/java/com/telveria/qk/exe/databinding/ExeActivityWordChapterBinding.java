/*
 * Holds references to the views of the exe_activity_word_chapter layout: a header container, a
 * word switch container, one image, a chapter RecyclerView, a course-name TextView and the common
 * toolbar header. Both inflate overloads inflate the layout detached and pass the root to bind.
 * Bind resolves each id in order and throws on the first one that is missing.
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

public final class ExeActivityWordChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clWordSwitch;

  @NonNull
  public final ImageView ivChinese;

  @NonNull
  public final RecyclerView rvChapter;

  @NonNull
  public final ExeLayoutCommonHeaderBinding toolbarHeader;

  @NonNull
  public final TextView tvCourseName;

  /**
   * Only stores its arguments; all null checks have already happened in bind, which must pass them
   * in this order.
   */
  private ExeActivityWordChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clWordSwitch,
      @NonNull ImageView ivChinese, @NonNull RecyclerView rvChapter,
      @NonNull ExeLayoutCommonHeaderBinding toolbarHeader, @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clWordSwitch = clWordSwitch;
    this.ivChinese = ivChinese;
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
  public static ExeActivityWordChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExeActivityWordChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent, if given, supplies layout params for the root.
    View root = inflater.inflate(R.layout.exe_activity_word_chapter, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExeActivityWordChapterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The lookups stop at the first miss. If cl_header is absent, id still holds cl_header at the
    // break and none of the later views are looked up.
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

      id = R.id.iv_chinese;
      ImageView ivChinese = rootView.findViewById(id);
      if (ivChinese == null) {
        break missingId;
      }

      id = R.id.rv_chapter;
      RecyclerView rvChapter = rootView.findViewById(id);
      if (rvChapter == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      // The toolbar header is checked as a plain View and then wrapped by
      // ExeLayoutCommonHeaderBinding.bind on the next line.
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

      // Reached only when all six lookups succeed; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ExeActivityWordChapterBinding((ConstraintLayout) rootView, clHeader, clWordSwitch,
          ivChinese, rvChapter, binding_toolbarHeader, tvCourseName);
    }
    // id names the failing lookup, and it is resolved to its full package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

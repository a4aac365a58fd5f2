/*
 * Holds references to the views of the exe_activity_sync_course layout: a switch content
 * container, two switch rows each wrapped as ExeLayoutSwitchBinding, three subject icons, one
 * course RecyclerView and the common toolbar header. Both inflate overloads end in bind. Bind
 * checks each required id in turn, throws naming the first one it cannot find, and otherwise
 * passes every reference to the private constructor.
 */
package com.telveria.qk.exe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.exe.R;

public final class ExeActivitySyncCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSwitchContent;

  /**
   * Same nested binding type as clSwitchVersion but built over a separate subtree, so each switch
   * row has its own child references.
   */
  @NonNull
  public final ExeLayoutSwitchBinding clSwitchGrade;

  @NonNull
  public final ExeLayoutSwitchBinding clSwitchVersion;

  @NonNull
  public final ImageView ivSubjectChinese;

  @NonNull
  public final ImageView ivSubjectEnglish;

  @NonNull
  public final ImageView ivSubjectMath;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final ExeLayoutCommonHeaderBinding toolbarHeader;

  /**
   * The two switch bindings share a type and sit next to each other in the argument list. Swapping
   * them in bind would compile and would silently exchange the grade and version rows.
   */
  private ExeActivitySyncCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSwitchContent, @NonNull ExeLayoutSwitchBinding clSwitchGrade,
      @NonNull ExeLayoutSwitchBinding clSwitchVersion, @NonNull ImageView ivSubjectChinese,
      @NonNull ImageView ivSubjectEnglish, @NonNull ImageView ivSubjectMath,
      @NonNull RecyclerView rvCourse, @NonNull ExeLayoutCommonHeaderBinding toolbarHeader) {
    this.rootView = rootView;
    this.clSwitchContent = clSwitchContent;
    this.clSwitchGrade = clSwitchGrade;
    this.clSwitchVersion = clSwitchVersion;
    this.ivSubjectChinese = ivSubjectChinese;
    this.ivSubjectEnglish = ivSubjectEnglish;
    this.ivSubjectMath = ivSubjectMath;
    this.rvCourse = rvCourse;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExeActivitySyncCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExeActivitySyncCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a given parent serves only to build the root's layout params,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.exe_activity_sync_course, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExeActivitySyncCourseBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Order: cl_switch_content, the grade row, the version row, the three icons, rv_course, then
    // toolbar_header. If cl_switch_grade and rv_course are both absent, only cl_switch_grade is
    // reported.
    missingId: {
      id = R.id.cl_switch_content;
      ConstraintLayout clSwitchContent = rootView.findViewById(id);
      if (clSwitchContent == null) {
        break missingId;
      }

      id = R.id.cl_switch_grade;
      // Found as a plain View because only its subtree is needed; the next line wraps it in its
      // nested binding.
      View clSwitchGrade = rootView.findViewById(id);
      if (clSwitchGrade == null) {
        break missingId;
      }
      ExeLayoutSwitchBinding binding_clSwitchGrade = ExeLayoutSwitchBinding.bind(clSwitchGrade);

      id = R.id.cl_switch_version;
      View clSwitchVersion = rootView.findViewById(id);
      if (clSwitchVersion == null) {
        break missingId;
      }
      ExeLayoutSwitchBinding binding_clSwitchVersion = ExeLayoutSwitchBinding.bind(clSwitchVersion);

      id = R.id.iv_subject_chinese;
      ImageView ivSubjectChinese = rootView.findViewById(id);
      if (ivSubjectChinese == null) {
        break missingId;
      }

      id = R.id.iv_subject_english;
      ImageView ivSubjectEnglish = rootView.findViewById(id);
      if (ivSubjectEnglish == null) {
        break missingId;
      }

      id = R.id.iv_subject_math;
      ImageView ivSubjectMath = rootView.findViewById(id);
      if (ivSubjectMath == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      View toolbarHeader = rootView.findViewById(id);
      if (toolbarHeader == null) {
        break missingId;
      }
      ExeLayoutCommonHeaderBinding binding_toolbarHeader = ExeLayoutCommonHeaderBinding.bind(toolbarHeader);

      // The cast of the root to ConstraintLayout happens only after all lookups pass, and it
      // throws ClassCastException for any other root class.
      return new ExeActivitySyncCourseBinding((ConstraintLayout) rootView, clSwitchContent,
          binding_clSwitchGrade, binding_clSwitchVersion, ivSubjectChinese, ivSubjectEnglish,
          ivSubjectMath, rvCourse, binding_toolbarHeader);
    }
    // id holds the id whose lookup failed, and it is converted into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

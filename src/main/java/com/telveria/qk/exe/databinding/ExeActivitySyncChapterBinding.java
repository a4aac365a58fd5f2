/*
 * Holds direct references to the views of the exe_activity_sync_chapter layout. There are three
 * parallel groups, for Chinese, English and Math, and each group has a header container, a fold
 * icon, a subject icon, a chapter RecyclerView and a course-name TextView. There is also one
 * shared toolbar header. Both inflate overloads end in bind, and bind can also be called on a root
 * that is already inflated. Bind looks up every required id in a fixed order and either builds the
 * holder or throws, so a returned instance never has a missing view.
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

/**
 * The constructor is private, so instances come only from bind, and each public field is final and
 * set exactly once there.
 */
public final class ExeActivitySyncChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeaderChinese;

  @NonNull
  public final ConstraintLayout clHeaderEnglish;

  @NonNull
  public final ConstraintLayout clHeaderMath;

  @NonNull
  public final ImageView ivChineseFold;

  @NonNull
  public final ImageView ivEnglishFold;

  @NonNull
  public final ImageView ivMathFold;

  @NonNull
  public final ImageView ivSubjectChinese;

  @NonNull
  public final ImageView ivSubjectEnglish;

  @NonNull
  public final ImageView ivSubjectMath;

  @NonNull
  public final RecyclerView rvChineseChapter;

  @NonNull
  public final RecyclerView rvEnglishChapter;

  @NonNull
  public final RecyclerView rvMathChapter;

  /**
   * Holds a nested binding rather than a View; it wraps the toolbar_header subtree found in bind.
   */
  @NonNull
  public final ExeLayoutCommonHeaderBinding toolbarHeader;

  @NonNull
  public final TextView tvChineseCourseName;

  @NonNull
  public final TextView tvEnglishCourseName;

  @NonNull
  public final TextView tvMathCourseName;

  /**
   * Only stores its arguments, because every null check has already run in bind. Many arguments
   * share a type, so bind must pass them in this exact order; swapping two TextViews or
   * RecyclerViews would still compile but would cross the subjects.
   */
  private ExeActivitySyncChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderChinese, @NonNull ConstraintLayout clHeaderEnglish,
      @NonNull ConstraintLayout clHeaderMath, @NonNull ImageView ivChineseFold,
      @NonNull ImageView ivEnglishFold, @NonNull ImageView ivMathFold,
      @NonNull ImageView ivSubjectChinese, @NonNull ImageView ivSubjectEnglish,
      @NonNull ImageView ivSubjectMath, @NonNull RecyclerView rvChineseChapter,
      @NonNull RecyclerView rvEnglishChapter, @NonNull RecyclerView rvMathChapter,
      @NonNull ExeLayoutCommonHeaderBinding toolbarHeader, @NonNull TextView tvChineseCourseName,
      @NonNull TextView tvEnglishCourseName, @NonNull TextView tvMathCourseName) {
    this.rootView = rootView;
    this.clHeaderChinese = clHeaderChinese;
    this.clHeaderEnglish = clHeaderEnglish;
    this.clHeaderMath = clHeaderMath;
    this.ivChineseFold = ivChineseFold;
    this.ivEnglishFold = ivEnglishFold;
    this.ivMathFold = ivMathFold;
    this.ivSubjectChinese = ivSubjectChinese;
    this.ivSubjectEnglish = ivSubjectEnglish;
    this.ivSubjectMath = ivSubjectMath;
    this.rvChineseChapter = rvChineseChapter;
    this.rvEnglishChapter = rvEnglishChapter;
    this.rvMathChapter = rvMathChapter;
    this.toolbarHeader = toolbarHeader;
    this.tvChineseCourseName = tvChineseCourseName;
    this.tvEnglishCourseName = tvEnglishCourseName;
    this.tvMathCourseName = tvMathCourseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExeActivitySyncChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExeActivitySyncChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent is still used by the inflater to build
    // the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.exe_activity_sync_chapter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException. The view is added before bind runs, so it stays attached even if
      // bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExeActivitySyncChapterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in this order, and the first missing view ends the block. For example, if
    // only rv_english_chapter and tv_math_course_name are absent, the break happens at the English
    // list and that is the id reported; the math label is never looked up.
    missingId: {
      id = R.id.cl_header_chinese;
      ConstraintLayout clHeaderChinese = rootView.findViewById(id);
      if (clHeaderChinese == null) {
        break missingId;
      }

      id = R.id.cl_header_english;
      ConstraintLayout clHeaderEnglish = rootView.findViewById(id);
      if (clHeaderEnglish == null) {
        break missingId;
      }

      id = R.id.cl_header_math;
      ConstraintLayout clHeaderMath = rootView.findViewById(id);
      if (clHeaderMath == null) {
        break missingId;
      }

      id = R.id.iv_chinese_fold;
      ImageView ivChineseFold = rootView.findViewById(id);
      if (ivChineseFold == null) {
        break missingId;
      }

      id = R.id.iv_english_fold;
      ImageView ivEnglishFold = rootView.findViewById(id);
      if (ivEnglishFold == null) {
        break missingId;
      }

      id = R.id.iv_math_fold;
      ImageView ivMathFold = rootView.findViewById(id);
      if (ivMathFold == null) {
        break missingId;
      }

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

      id = R.id.rv_chinese_chapter;
      RecyclerView rvChineseChapter = rootView.findViewById(id);
      if (rvChineseChapter == null) {
        break missingId;
      }

      id = R.id.rv_english_chapter;
      RecyclerView rvEnglishChapter = rootView.findViewById(id);
      if (rvEnglishChapter == null) {
        break missingId;
      }

      id = R.id.rv_math_chapter;
      RecyclerView rvMathChapter = rootView.findViewById(id);
      if (rvMathChapter == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      // Only the header's presence is checked here, as a plain View; the next line hands it to
      // ExeLayoutCommonHeaderBinding.bind, and the field stores that result.
      View toolbarHeader = rootView.findViewById(id);
      if (toolbarHeader == null) {
        break missingId;
      }
      ExeLayoutCommonHeaderBinding binding_toolbarHeader = ExeLayoutCommonHeaderBinding.bind(toolbarHeader);

      id = R.id.tv_chinese_course_name;
      TextView tvChineseCourseName = rootView.findViewById(id);
      if (tvChineseCourseName == null) {
        break missingId;
      }

      id = R.id.tv_english_course_name;
      TextView tvEnglishCourseName = rootView.findViewById(id);
      if (tvEnglishCourseName == null) {
        break missingId;
      }

      id = R.id.tv_math_course_name;
      TextView tvMathCourseName = rootView.findViewById(id);
      if (tvMathCourseName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; this root cast is the step that can throw
      // ClassCastException.
      return new ExeActivitySyncChapterBinding((ConstraintLayout) rootView, clHeaderChinese,
          clHeaderEnglish, clHeaderMath, ivChineseFold, ivEnglishFold, ivMathFold,
          ivSubjectChinese, ivSubjectEnglish, ivSubjectMath, rvChineseChapter, rvEnglishChapter,
          rvMathChapter, binding_toolbarHeader, tvChineseCourseName, tvEnglishCourseName,
          tvMathCourseName);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    // getResourceName turns it into the package:type/entry form for the message, and it throws
    // Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller either gets a binding with every field set
    // or gets this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

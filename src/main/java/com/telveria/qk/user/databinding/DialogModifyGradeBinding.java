/*
 * Binds the dialog_modify_grade layout to typed references for a close icon, a background view and
 * six TextView choices numbered 1 to 6. The usual path is inflate, which builds the tree from the
 * layout and passes its root to bind. bind looks up all eight children and either returns a fully
 * populated instance or throws, naming the first one it could not find. Because every field is
 * final and set once, each binding keeps pointing at the tree it was built from.
 */
package com.telveria.qk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.user.R;

public final class DialogModifyGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivModifyGradeClose;

  @NonNull
  public final TextView tvModifyGrade1;

  @NonNull
  public final TextView tvModifyGrade2;

  @NonNull
  public final TextView tvModifyGrade3;

  @NonNull
  public final TextView tvModifyGrade4;

  @NonNull
  public final TextView tvModifyGrade5;

  @NonNull
  public final TextView tvModifyGrade6;

  @NonNull
  public final View vModifyGradeBg;

  /**
   * Private, so only bind, after its null checks, can create an instance.
   */
  private DialogModifyGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivModifyGradeClose, @NonNull TextView tvModifyGrade1,
      @NonNull TextView tvModifyGrade2, @NonNull TextView tvModifyGrade3,
      @NonNull TextView tvModifyGrade4, @NonNull TextView tvModifyGrade5,
      @NonNull TextView tvModifyGrade6, @NonNull View vModifyGradeBg) {
    this.rootView = rootView;
    this.ivModifyGradeClose = ivModifyGradeClose;
    this.tvModifyGrade1 = tvModifyGrade1;
    this.tvModifyGrade2 = tvModifyGrade2;
    this.tvModifyGrade3 = tvModifyGrade3;
    this.tvModifyGrade4 = tvModifyGrade4;
    this.tvModifyGrade5 = tvModifyGrade5;
    this.tvModifyGrade6 = tvModifyGrade6;
    this.vModifyGradeBg = vModifyGradeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that bind received.
    return rootView;
  }

  @NonNull
  public static DialogModifyGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so attaching is done exactly
    // once, by hand, below.
    View root = inflater.inflate(R.layout.dialog_modify_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyGradeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: the close icon, the six grade labels from 1 to 6, then the
    // background; a null at any step breaks here and skips the constructor.
    missingId: {
      id = R.id.iv_modify_grade_close;
      ImageView ivModifyGradeClose = rootView.findViewById(id);
      if (ivModifyGradeClose == null) {
        break missingId;
      }

      id = R.id.tv_modify_grade_1;
      TextView tvModifyGrade1 = rootView.findViewById(id);
      if (tvModifyGrade1 == null) {
        break missingId;
      }

      id = R.id.tv_modify_grade_2;
      TextView tvModifyGrade2 = rootView.findViewById(id);
      if (tvModifyGrade2 == null) {
        break missingId;
      }

      id = R.id.tv_modify_grade_3;
      TextView tvModifyGrade3 = rootView.findViewById(id);
      if (tvModifyGrade3 == null) {
        break missingId;
      }

      // Example: if only tv_modify_grade_4 is absent, the close icon and grades 1 to 3 pass, id is
      // R.id.tv_modify_grade_4 when the break happens, and the message names tv_modify_grade_4.
      id = R.id.tv_modify_grade_4;
      TextView tvModifyGrade4 = rootView.findViewById(id);
      if (tvModifyGrade4 == null) {
        break missingId;
      }

      id = R.id.tv_modify_grade_5;
      TextView tvModifyGrade5 = rootView.findViewById(id);
      if (tvModifyGrade5 == null) {
        break missingId;
      }

      id = R.id.tv_modify_grade_6;
      TextView tvModifyGrade6 = rootView.findViewById(id);
      if (tvModifyGrade6 == null) {
        break missingId;
      }

      id = R.id.v_modify_grade_bg;
      View vModifyGradeBg = rootView.findViewById(id);
      if (vModifyGradeBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new DialogModifyGradeBinding((ConstraintLayout) rootView, ivModifyGradeClose,
          tvModifyGrade1, tvModifyGrade2, tvModifyGrade3, tvModifyGrade4, tvModifyGrade5,
          tvModifyGrade6, vModifyGradeBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

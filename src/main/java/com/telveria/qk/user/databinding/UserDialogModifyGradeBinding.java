/*
 * Gives typed access to the grade choice dialog: a close image, six numbered text options and a
 * background view. inflate passes the new tree to bind, which resolves eight ids in order. It
 * throws, naming the first missing id, or builds an object whose final fields are all non-null.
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

public final class UserDialogModifyGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * grade1Text through grade6Text hold the views of tv_modify_grade_1 through tv_modify_grade_6 in
   * turn; with no array, code handling all six must name each field.
   */
  @NonNull
  public final TextView grade1Text;

  @NonNull
  public final TextView grade2Text;

  @NonNull
  public final TextView grade3Text;

  @NonNull
  public final TextView grade4Text;

  @NonNull
  public final TextView grade5Text;

  @NonNull
  public final TextView grade6Text;

  @NonNull
  public final View backgroundView;

  /**
   * The six grade texts are taken by position in the order bind finds them. Because they share a
   * type, a slip in the call below still compiles, e.g. leaving grade2Text holding
   * tv_modify_grade_3's view.
   */
  private UserDialogModifyGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView grade1Text, @NonNull TextView grade2Text,
      @NonNull TextView grade3Text, @NonNull TextView grade4Text, @NonNull TextView grade5Text,
      @NonNull TextView grade6Text, @NonNull View backgroundView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.grade1Text = grade1Text;
    this.grade2Text = grade2Text;
    this.grade3Text = grade3Text;
    this.grade4Text = grade4Text;
    this.grade5Text = grade5Text;
    this.grade6Text = grade6Text;
    this.backgroundView = backgroundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogModifyGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogModifyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only builds the tree; with attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.user_dialog_modify_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogModifyGradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_modify_grade_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      // Grades are checked 1 to 6 after the close image, so if only grades 4 and 6 are absent, the
      // message names tv_modify_grade_4.
      id = R.id.tv_modify_grade_1;
      TextView grade1Text = rootView.findViewById(id);
      if (grade1Text == null) {
        break missingId;
      }

      id = R.id.tv_modify_grade_2;
      TextView grade2Text = rootView.findViewById(id);
      if (grade2Text == null) {
        break missingId;
      }

      id = R.id.tv_modify_grade_3;
      TextView grade3Text = rootView.findViewById(id);
      if (grade3Text == null) {
        break missingId;
      }

      id = R.id.tv_modify_grade_4;
      TextView grade4Text = rootView.findViewById(id);
      if (grade4Text == null) {
        break missingId;
      }

      id = R.id.tv_modify_grade_5;
      TextView grade5Text = rootView.findViewById(id);
      if (grade5Text == null) {
        break missingId;
      }

      id = R.id.tv_modify_grade_6;
      TextView grade6Text = rootView.findViewById(id);
      if (grade6Text == null) {
        break missingId;
      }

      id = R.id.v_modify_grade_bg;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout.
      return new UserDialogModifyGradeBinding((ConstraintLayout) rootView, closeImage, grade1Text,
          grade2Text, grade3Text, grade4Text, grade5Text, grade6Text, backgroundView);
    }
    // The numeric id becomes its full resource name, so a missing background gives a message
    // ending in id/v_modify_grade_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

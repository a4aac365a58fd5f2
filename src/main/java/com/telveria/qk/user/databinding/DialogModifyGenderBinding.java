/*
 * Binds the dialog_modify_gender layout to typed references: a close icon, a background view, and
 * a boy and girl pair, each made of an image and a label. inflate creates the tree and delegates
 * to bind. bind checks that all six children exist, in a fixed order, before building the
 * immutable instance, whose getRoot returns the ConstraintLayout root.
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

public final class DialogModifyGenderBinding implements ViewBinding {
  /**
   * Held privately and returned only through getRoot, the method the ViewBinding interface asks
   * for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivModifyGenderBoy;

  @NonNull
  public final ImageView ivModifyGenderClose;

  @NonNull
  public final ImageView ivModifyGenderGirl;

  @NonNull
  public final TextView tvModifyGenderBoy;

  @NonNull
  public final TextView tvModifyGenderGirl;

  @NonNull
  public final View vModifyGenderBg;

  private DialogModifyGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivModifyGenderBoy, @NonNull ImageView ivModifyGenderClose,
      @NonNull ImageView ivModifyGenderGirl, @NonNull TextView tvModifyGenderBoy,
      @NonNull TextView tvModifyGenderGirl, @NonNull View vModifyGenderBg) {
    this.rootView = rootView;
    this.ivModifyGenderBoy = ivModifyGenderBoy;
    this.ivModifyGenderClose = ivModifyGenderClose;
    this.ivModifyGenderGirl = ivModifyGenderGirl;
    this.tvModifyGenderBoy = tvModifyGenderBoy;
    this.tvModifyGenderGirl = tvModifyGenderGirl;
    this.vModifyGenderBg = vModifyGenderBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed regardless of attachToParent, leaving the attach step to the code
    // below so one path serves both cases.
    View root = inflater.inflate(R.layout.dialog_modify_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyGenderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, then breaks out on null; that recorded id is what the
    // error below reports.
    missingId: {
      id = R.id.iv_modify_gender_boy;
      ImageView ivModifyGenderBoy = rootView.findViewById(id);
      if (ivModifyGenderBoy == null) {
        break missingId;
      }

      id = R.id.iv_modify_gender_close;
      ImageView ivModifyGenderClose = rootView.findViewById(id);
      if (ivModifyGenderClose == null) {
        break missingId;
      }

      id = R.id.iv_modify_gender_girl;
      ImageView ivModifyGenderGirl = rootView.findViewById(id);
      if (ivModifyGenderGirl == null) {
        break missingId;
      }

      id = R.id.tv_modify_gender_boy;
      TextView tvModifyGenderBoy = rootView.findViewById(id);
      if (tvModifyGenderBoy == null) {
        break missingId;
      }

      id = R.id.tv_modify_gender_girl;
      TextView tvModifyGenderGirl = rootView.findViewById(id);
      if (tvModifyGenderGirl == null) {
        break missingId;
      }

      id = R.id.v_modify_gender_bg;
      View vModifyGenderBg = rootView.findViewById(id);
      if (vModifyGenderBg == null) {
        break missingId;
      }

      // Only reached when all six lookups are non-null, which backs the NonNull annotations on the
      // fields.
      return new DialogModifyGenderBinding((ConstraintLayout) rootView, ivModifyGenderBoy,
          ivModifyGenderClose, ivModifyGenderGirl, tvModifyGenderBoy, tvModifyGenderGirl,
          vModifyGenderBg);
    }
    // For example, a layout lacking tv_modify_gender_girl passes the first four lookups and breaks
    // on the fifth, and the message reports that name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the default question dialog layout to typed, final fields, so callers reach
 * each view without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both routes end in bind, which looks
 * up every required id under the root in a fixed order. bind stops at the first id that finds no
 * view and throws with that id's resource name. The instance is built only when every lookup
 * succeeds, so no field is ever null.
 */
package com.telveria.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.telveria.player.R;

/**
 * Instances come only from bind, so every public field refers to a view found under the same root.
 */
public final class PlayerDialogDefaultQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOptions;

  /**
   * Group is a ConstraintLayout helper, so changing its visibility applies to all the views it
   * references in the layout.
   */
  @NonNull
  public final Group groupSuccess;

  @NonNull
  public final Group groupTips;

  @NonNull
  public final Group groupWrong;

  @NonNull
  public final ImageView ivPointNoChoise;

  @NonNull
  public final ImageView ivPointTrue;

  @NonNull
  public final ImageView ivPointWrong;

  @NonNull
  public final ImageView ivSuccessIcon;

  @NonNull
  public final ImageView ivSuccessMessageIcon;

  @NonNull
  public final ImageView ivTipIcon;

  @NonNull
  public final ImageView ivWrongIcon;

  @NonNull
  public final ImageView ivWrongMessageIcon;

  @NonNull
  public final TextView tvBtnSkip;

  @NonNull
  public final TextView tvBtnSubmit;

  @NonNull
  public final TextView tvNoChoise;

  @NonNull
  public final TextView tvOptionA;

  @NonNull
  public final TextView tvOptionB;

  @NonNull
  public final TextView tvOptionC;

  @NonNull
  public final TextView tvOptionD;

  @NonNull
  public final TextView tvOptionE;

  @NonNull
  public final TextView tvOptionF;

  @NonNull
  public final TextView tvOptionG;

  @NonNull
  public final TextView tvOptionH;

  @NonNull
  public final TextView tvSuccessMessage;

  @NonNull
  public final TextView tvTipsMessage;

  @NonNull
  public final TextView tvTrue;

  @NonNull
  public final TextView tvWrong;

  @NonNull
  public final TextView tvWrongMessage;

  /**
   * Declared as a plain View because bind looks it up without a cast.
   */
  @NonNull
  public final View vGuide;

  /**
   * Private, so bind is the only way to build one and its null checks always run first.
   */
  private PlayerDialogDefaultQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOptions, @NonNull Group groupSuccess, @NonNull Group groupTips,
      @NonNull Group groupWrong, @NonNull ImageView ivPointNoChoise,
      @NonNull ImageView ivPointTrue, @NonNull ImageView ivPointWrong,
      @NonNull ImageView ivSuccessIcon, @NonNull ImageView ivSuccessMessageIcon,
      @NonNull ImageView ivTipIcon, @NonNull ImageView ivWrongIcon,
      @NonNull ImageView ivWrongMessageIcon, @NonNull TextView tvBtnSkip,
      @NonNull TextView tvBtnSubmit, @NonNull TextView tvNoChoise, @NonNull TextView tvOptionA,
      @NonNull TextView tvOptionB, @NonNull TextView tvOptionC, @NonNull TextView tvOptionD,
      @NonNull TextView tvOptionE, @NonNull TextView tvOptionF, @NonNull TextView tvOptionG,
      @NonNull TextView tvOptionH, @NonNull TextView tvSuccessMessage,
      @NonNull TextView tvTipsMessage, @NonNull TextView tvTrue, @NonNull TextView tvWrong,
      @NonNull TextView tvWrongMessage, @NonNull View vGuide) {
    this.rootView = rootView;
    this.clOptions = clOptions;
    this.groupSuccess = groupSuccess;
    this.groupTips = groupTips;
    this.groupWrong = groupWrong;
    this.ivPointNoChoise = ivPointNoChoise;
    this.ivPointTrue = ivPointTrue;
    this.ivPointWrong = ivPointWrong;
    this.ivSuccessIcon = ivSuccessIcon;
    this.ivSuccessMessageIcon = ivSuccessMessageIcon;
    this.ivTipIcon = ivTipIcon;
    this.ivWrongIcon = ivWrongIcon;
    this.ivWrongMessageIcon = ivWrongMessageIcon;
    this.tvBtnSkip = tvBtnSkip;
    this.tvBtnSubmit = tvBtnSubmit;
    this.tvNoChoise = tvNoChoise;
    this.tvOptionA = tvOptionA;
    this.tvOptionB = tvOptionB;
    this.tvOptionC = tvOptionC;
    this.tvOptionD = tvOptionD;
    this.tvOptionE = tvOptionE;
    this.tvOptionF = tvOptionF;
    this.tvOptionG = tvOptionG;
    this.tvOptionH = tvOptionH;
    this.tvSuccessMessage = tvSuccessMessage;
    this.tvTipsMessage = tvTipsMessage;
    this.tvTrue = tvTrue;
    this.tvWrong = tvWrong;
    this.tvWrongMessage = tvWrongMessage;
    this.vGuide = vGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, not a copy or a child.
    return rootView;
  }

  @NonNull
  public static PlayerDialogDefaultQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDialogDefaultQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, while a non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.player_dialog_default_question, parent, false);
    // Attaching is done by hand after inflation, so attachToParent set to true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDialogDefaultQuestionBinding bind(@NonNull View rootView) {
    // On the first missing view the loop is left with its id still set, for the error message.
    int id;
    // The labeled block runs every lookup in order; a break skips the constructor call and falls
    // through to the throw below.
    missingId: {
      id = R.id.cl_options;
      // Each cast assumes the layout declares that id with a matching view class; a different
      // class fails with a ClassCastException before the null check.
      ConstraintLayout clOptions = (ConstraintLayout) rootView.findViewById(id);
      if (clOptions == null) {
        break missingId;
      }

      id = R.id.group_success;
      Group groupSuccess = (Group) rootView.findViewById(id);
      if (groupSuccess == null) {
        break missingId;
      }

      id = R.id.group_tips;
      Group groupTips = (Group) rootView.findViewById(id);
      if (groupTips == null) {
        break missingId;
      }

      id = R.id.group_wrong;
      Group groupWrong = (Group) rootView.findViewById(id);
      if (groupWrong == null) {
        break missingId;
      }

      id = R.id.iv_point_no_choise;
      ImageView ivPointNoChoise = (ImageView) rootView.findViewById(id);
      if (ivPointNoChoise == null) {
        break missingId;
      }

      id = R.id.iv_point_true;
      ImageView ivPointTrue = (ImageView) rootView.findViewById(id);
      if (ivPointTrue == null) {
        break missingId;
      }

      id = R.id.iv_point_wrong;
      ImageView ivPointWrong = (ImageView) rootView.findViewById(id);
      if (ivPointWrong == null) {
        break missingId;
      }

      id = R.id.iv_success_icon;
      ImageView ivSuccessIcon = (ImageView) rootView.findViewById(id);
      if (ivSuccessIcon == null) {
        break missingId;
      }

      id = R.id.iv_success_message_icon;
      ImageView ivSuccessMessageIcon = (ImageView) rootView.findViewById(id);
      if (ivSuccessMessageIcon == null) {
        break missingId;
      }

      id = R.id.iv_tip_icon;
      ImageView ivTipIcon = (ImageView) rootView.findViewById(id);
      if (ivTipIcon == null) {
        break missingId;
      }

      id = R.id.iv_wrong_icon;
      ImageView ivWrongIcon = (ImageView) rootView.findViewById(id);
      if (ivWrongIcon == null) {
        break missingId;
      }

      id = R.id.iv_wrong_message_icon;
      ImageView ivWrongMessageIcon = (ImageView) rootView.findViewById(id);
      if (ivWrongMessageIcon == null) {
        break missingId;
      }

      id = R.id.tv_btn_skip;
      TextView tvBtnSkip = (TextView) rootView.findViewById(id);
      if (tvBtnSkip == null) {
        break missingId;
      }

      id = R.id.tv_btn_submit;
      TextView tvBtnSubmit = (TextView) rootView.findViewById(id);
      if (tvBtnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_no_choise;
      TextView tvNoChoise = (TextView) rootView.findViewById(id);
      if (tvNoChoise == null) {
        break missingId;
      }

      // The eight option text views, A through H, are all required, so a layout that drops any of
      // them makes bind throw.
      id = R.id.tv_option_a;
      TextView tvOptionA = (TextView) rootView.findViewById(id);
      if (tvOptionA == null) {
        break missingId;
      }

      id = R.id.tv_option_b;
      TextView tvOptionB = (TextView) rootView.findViewById(id);
      if (tvOptionB == null) {
        break missingId;
      }

      id = R.id.tv_option_c;
      TextView tvOptionC = (TextView) rootView.findViewById(id);
      if (tvOptionC == null) {
        break missingId;
      }

      id = R.id.tv_option_d;
      TextView tvOptionD = (TextView) rootView.findViewById(id);
      if (tvOptionD == null) {
        break missingId;
      }

      id = R.id.tv_option_e;
      TextView tvOptionE = (TextView) rootView.findViewById(id);
      if (tvOptionE == null) {
        break missingId;
      }

      id = R.id.tv_option_f;
      TextView tvOptionF = (TextView) rootView.findViewById(id);
      if (tvOptionF == null) {
        break missingId;
      }

      id = R.id.tv_option_g;
      TextView tvOptionG = (TextView) rootView.findViewById(id);
      if (tvOptionG == null) {
        break missingId;
      }

      id = R.id.tv_option_h;
      TextView tvOptionH = (TextView) rootView.findViewById(id);
      if (tvOptionH == null) {
        break missingId;
      }

      id = R.id.tv_success_message;
      TextView tvSuccessMessage = (TextView) rootView.findViewById(id);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      id = R.id.tv_tips_message;
      TextView tvTipsMessage = (TextView) rootView.findViewById(id);
      if (tvTipsMessage == null) {
        break missingId;
      }

      id = R.id.tv_true;
      TextView tvTrue = (TextView) rootView.findViewById(id);
      if (tvTrue == null) {
        break missingId;
      }

      id = R.id.tv_wrong;
      TextView tvWrong = (TextView) rootView.findViewById(id);
      if (tvWrong == null) {
        break missingId;
      }

      id = R.id.tv_wrong_message;
      TextView tvWrongMessage = (TextView) rootView.findViewById(id);
      if (tvWrongMessage == null) {
        break missingId;
      }

      id = R.id.v_guide;
      // No cast is needed because the field type is View.
      View vGuide = rootView.findViewById(id);
      if (vGuide == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the root itself must be a
      // ConstraintLayout or this cast fails.
      return new PlayerDialogDefaultQuestionBinding((ConstraintLayout) rootView, clOptions,
          groupSuccess, groupTips, groupWrong, ivPointNoChoise, ivPointTrue, ivPointWrong,
          ivSuccessIcon, ivSuccessMessageIcon, ivTipIcon, ivWrongIcon, ivWrongMessageIcon,
          tvBtnSkip, tvBtnSubmit, tvNoChoise, tvOptionA, tvOptionB, tvOptionC, tvOptionD, tvOptionE,
          tvOptionF, tvOptionG, tvOptionH, tvSuccessMessage, tvTipsMessage, tvTrue, tvWrong,
          tvWrongMessage, vGuide);
    }
    // The id always comes from the R class, so it resolves to a name in the package:id/entry form;
    // a missing tv_option_c, for example, gives a name ending in id/tv_option_c.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

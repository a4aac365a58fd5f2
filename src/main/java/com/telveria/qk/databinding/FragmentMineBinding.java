/*
 * Collects the views of the fragment_mine layout into typed fields: four ConstraintLayouts, nine
 * ImageViews, a LinearLayout and six TextViews. inflate builds the tree from the layout and hands
 * its root to bind. bind looks up all twenty children in a fixed sequence and constructs the
 * binding only after the last lookup succeeds. The first absent ID ends the search and becomes the
 * text of a NullPointerException, so a partly filled binding is never returned.
 */
package com.telveria.qk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.R;

/**
 * Keeps the root as a private field exposed only through getRoot, while each child view is a
 * public final field. All of them point into the one tree passed to bind, so the binding stays
 * valid for as long as that tree is in use.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCenterPanel;

  @NonNull
  public final ConstraintLayout clMineHelp;

  @NonNull
  public final ConstraintLayout clMineRecommend;

  @NonNull
  public final ConstraintLayout clMineSetting;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMarkSubject;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMineHelp;

  @NonNull
  public final ImageView ivMineRecommend;

  @NonNull
  public final ImageView ivMineSetting;

  @NonNull
  public final ImageView ivMyOrder;

  @NonNull
  public final ImageView ivReportWeek;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvMarkSubject;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvReportWeek;

  @NonNull
  public final TextView tvSwitchApi;

  @NonNull
  public final TextView tvUsername;

  /**
   * Takes all twenty-one views positionally, and bind passes them in the same order as its
   * lookups. Adding a view therefore means changing the field list, this parameter list and the
   * call at the end of bind together.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCenterPanel, @NonNull ConstraintLayout clMineHelp,
      @NonNull ConstraintLayout clMineRecommend, @NonNull ConstraintLayout clMineSetting,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivMarkSubject, @NonNull ImageView ivMessage,
      @NonNull ImageView ivMineHelp, @NonNull ImageView ivMineRecommend,
      @NonNull ImageView ivMineSetting, @NonNull ImageView ivMyOrder,
      @NonNull ImageView ivReportWeek, @NonNull ImageView ivTop, @NonNull LinearLayout llClass,
      @NonNull TextView tvClass, @NonNull TextView tvMarkSubject, @NonNull TextView tvMyOrder,
      @NonNull TextView tvReportWeek, @NonNull TextView tvSwitchApi, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.clCenterPanel = clCenterPanel;
    this.clMineHelp = clMineHelp;
    this.clMineRecommend = clMineRecommend;
    this.clMineSetting = clMineSetting;
    this.ivAvatar = ivAvatar;
    this.ivMarkSubject = ivMarkSubject;
    this.ivMessage = ivMessage;
    this.ivMineHelp = ivMineHelp;
    this.ivMineRecommend = ivMineRecommend;
    this.ivMineSetting = ivMineSetting;
    this.ivMyOrder = ivMyOrder;
    this.ivReportWeek = ivReportWeek;
    this.ivTop = ivTop;
    this.llClass = llClass;
    this.tvClass = tvClass;
    this.tvMarkSubject = tvMarkSubject;
    this.tvMyOrder = tvMyOrder;
    this.tvReportWeek = tvReportWeek;
    this.tvSwitchApi = tvSwitchApi;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent: the root gets no parent layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is inflated detached and added
    // below, which keeps the return value the root of fragment_mine rather than the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Container lookups come first, then images, the LinearLayout and finally texts, matching
      // the order of the IDs. The first one not found is the one the exception names.
      id = R.id.cl_center_panel;
      ConstraintLayout clCenterPanel = rootView.findViewById(id);
      if (clCenterPanel == null) {
        break missingId;
      }

      id = R.id.cl_mine_help;
      ConstraintLayout clMineHelp = rootView.findViewById(id);
      if (clMineHelp == null) {
        break missingId;
      }

      id = R.id.cl_mine_recommend;
      ConstraintLayout clMineRecommend = rootView.findViewById(id);
      if (clMineRecommend == null) {
        break missingId;
      }

      id = R.id.cl_mine_setting;
      ConstraintLayout clMineSetting = rootView.findViewById(id);
      if (clMineSetting == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mark_subject;
      ImageView ivMarkSubject = rootView.findViewById(id);
      if (ivMarkSubject == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_mine_help;
      ImageView ivMineHelp = rootView.findViewById(id);
      if (ivMineHelp == null) {
        break missingId;
      }

      id = R.id.iv_mine_recommend;
      ImageView ivMineRecommend = rootView.findViewById(id);
      if (ivMineRecommend == null) {
        break missingId;
      }

      id = R.id.iv_mine_setting;
      ImageView ivMineSetting = rootView.findViewById(id);
      if (ivMineSetting == null) {
        break missingId;
      }

      id = R.id.iv_my_order;
      ImageView ivMyOrder = rootView.findViewById(id);
      if (ivMyOrder == null) {
        break missingId;
      }

      id = R.id.iv_report_week;
      ImageView ivReportWeek = rootView.findViewById(id);
      if (ivReportWeek == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      // ll_class and tv_class are separate required views. Finding the LinearLayout does not
      // satisfy the TextView lookup, and each must be present.
      id = R.id.ll_class;
      LinearLayout llClass = rootView.findViewById(id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_mark_subject;
      TextView tvMarkSubject = rootView.findViewById(id);
      if (tvMarkSubject == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = rootView.findViewById(id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_report_week;
      TextView tvReportWeek = rootView.findViewById(id);
      if (tvReportWeek == null) {
        break missingId;
      }

      // tv_switch_api is required like every other view here. A layout variant without it makes
      // bind throw rather than leave the field null.
      id = R.id.tv_switch_api;
      TextView tvSwitchApi = rootView.findViewById(id);
      if (tvSwitchApi == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views. The cast also requires the
      // root itself to be a ConstraintLayout.
      return new FragmentMineBinding((ConstraintLayout) rootView, clCenterPanel, clMineHelp,
          clMineRecommend, clMineSetting, ivAvatar, ivMarkSubject, ivMessage, ivMineHelp,
          ivMineRecommend, ivMineSetting, ivMyOrder, ivReportWeek, ivTop, llClass, tvClass,
          tvMarkSubject, tvMyOrder, tvReportWeek, tvSwitchApi, tvUsername);
    }
    // Example: with everything present except tv_username, id equals R.id.tv_username at the
    // break, and getResourceName yields a name ending in id/tv_username for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

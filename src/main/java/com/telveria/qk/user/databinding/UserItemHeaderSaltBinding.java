/*
 * Holds typed references to the views of the salt header item layout,
 * R.layout.user_item_header_salt. inflate loads the layout and hands its root to bind. bind casts
 * the root, then looks up sixteen child views by id in a fixed order. It builds the instance only
 * if every lookup succeeds. Unlike the other bindings here, the root is stored twice, as
 * rootLayout and as contentLayout.
 */
package com.telveria.qk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.user.R;

public final class UserItemHeaderSaltBinding implements ViewBinding {

  private final ConstraintLayout rootLayout;


  /**
   * Not looked up by id: it is the root itself, so contentLayout and rootLayout are the same
   * object.
   */
  public final ConstraintLayout contentLayout;


  public final ImageView arrow;


  public final ImageView salt;


  /**
   * The ImageView under iv_user_salt_header. saltHeaderView below is a plain View under the
   * distinct id view_user_salt_header.
   */
  public final ImageView saltHeader;


  public final View lineTab;


  public final LinearLayout rankStatusLayout;


  public final TextView listTitle;


  public final TextView switchArea;


  /**
   * Filled from tv_tab_today and tv_tab_week through the constructor parameters tabToday and
   * tabWeek.
   */
  public final TextView tvTabToday;


  public final TextView tvTabWeek;


  public final TextView userRank;


  public final TextView userRankStatus;


  public final TextView userRankStatusTitle;


  public final TextView saltRankingTitle;


  public final TextView saltToday;


  public final TextView saltTotal;


  public final View saltHeaderView;


  /**
   * Private and unchecked; bind is its only caller and has already rejected null views.
   */
  private UserItemHeaderSaltBinding(ConstraintLayout rootLayout,  ConstraintLayout contentLayout,  ImageView arrow,  ImageView salt,  ImageView saltHeader,  View lineTab,  LinearLayout rankStatusLayout,  TextView listTitle,  TextView switchArea,  TextView tabToday,  TextView tabWeek,  TextView userRank,  TextView userRankStatus,  TextView userRankStatusTitle,  TextView saltRankingTitle,  TextView saltToday,  TextView saltTotal,  View saltHeaderView) {

    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.arrow = arrow;
    this.salt = salt;
    this.saltHeader = saltHeader;
    this.lineTab = lineTab;
    this.rankStatusLayout = rankStatusLayout;
    this.listTitle = listTitle;
    this.switchArea = switchArea;
    this.tvTabToday = tabToday;
    this.tvTabWeek = tabWeek;
    this.userRank = userRank;
    this.userRankStatus = userRankStatus;
    this.userRankStatusTitle = userRankStatusTitle;
    this.saltRankingTitle = saltRankingTitle;
    this.saltToday = saltToday;
    this.saltTotal = saltTotal;
    this.saltHeaderView = saltHeaderView;
  }

  @Override

  public View getRoot() {
    return getRootLayout();
  }


  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * No parent: the root is neither attached nor given parent layout params.
   */
  public static UserItemHeaderSaltBinding inflate( LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserItemHeaderSaltBinding inflate( LayoutInflater inflater,  ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the item's own view. A parent, when given, only shapes its
    // layout params, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.user_item_header_salt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserItemHeaderSaltBinding bind( View rootView) {

    int id;
    missingId: {
      // This cast runs before id is set and before any lookup. A root that is not a
      // ConstraintLayout throws ClassCastException here, never the missing-view error. No break
      // can happen before id is first assigned.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_user_arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.iv_user_salt;
      ImageView salt = rootView.findViewById(id);
      if (salt == null) {
        break missingId;
      }

      id = R.id.iv_user_salt_header;
      ImageView saltHeader = rootView.findViewById(id);
      if (saltHeader == null) {
        break missingId;
      }

      id = R.id.line_tab;
      View lineTab = rootView.findViewById(id);
      if (lineTab == null) {
        break missingId;
      }

      id = R.id.ll_user_rank_status;
      LinearLayout rankStatusLayout = rootView.findViewById(id);
      if (rankStatusLayout == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView listTitle = rootView.findViewById(id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.tv_switch_area;
      TextView switchArea = rootView.findViewById(id);
      if (switchArea == null) {
        break missingId;
      }

      id = R.id.tv_tab_today;
      TextView tabToday = rootView.findViewById(id);
      if (tabToday == null) {
        break missingId;
      }

      id = R.id.tv_tab_week;
      TextView tabWeek = rootView.findViewById(id);
      if (tabWeek == null) {
        break missingId;
      }

      id = R.id.tv_user_rank;
      TextView userRank = rootView.findViewById(id);
      if (userRank == null) {
        break missingId;
      }

      id = R.id.tv_user_rank_status;
      TextView userRankStatus = rootView.findViewById(id);
      if (userRankStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_rank_status_title;
      TextView userRankStatusTitle = rootView.findViewById(id);
      if (userRankStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_salt_ranking_title;
      TextView saltRankingTitle = rootView.findViewById(id);
      if (saltRankingTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_salt_today;
      TextView saltToday = rootView.findViewById(id);
      if (saltToday == null) {
        break missingId;
      }

      id = R.id.tv_user_salt_total;
      TextView saltTotal = rootView.findViewById(id);
      if (saltTotal == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any type with this id passes.
      id = R.id.view_user_salt_header;
      View saltHeaderView = rootView.findViewById(id);
      if (saltHeaderView == null) {
        break missingId;
      }

      // The first two arguments are the same root object. The rest must follow the constructor's
      // order, which positional arguments of the same type do not enforce.
      return new UserItemHeaderSaltBinding((ConstraintLayout) rootView, contentLayout, arrow, salt,
          saltHeader, lineTab, rankStatusLayout, listTitle, switchArea, tabToday, tabWeek, userRank,
          userRankStatus, userRankStatusTitle, saltRankingTitle, saltToday, saltTotal,
          saltHeaderView);
    }
    // For example, with tv_user_rank absent, id is R.id.tv_user_rank here and the message ends in
    // ":id/tv_user_rank". The six lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

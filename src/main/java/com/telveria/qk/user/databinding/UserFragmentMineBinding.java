/*
 * Holds typed references to the views of the mine-page fragment layout,
 * R.layout.user_fragment_mine. The inflate overloads load that layout and hand its root to bind.
 * bind looks up thirty-three child views one after another by id and stops at the first one not
 * found. Otherwise it passes them all, with the root, to the private constructor. The fields are
 * final and set once, so an instance stays tied to the view tree it was bound from; a new tree
 * needs a new bind call.
 */
package com.telveria.qk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telveria.qk.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UserFragmentMineBinding implements ViewBinding {

  /**
   * The layout's root, the same object bind received; getRoot and getRootLayout both return it.
   */
  private final ConstraintLayout rootLayout;


  /**
   * Bound from app_bar_layout, the first lookup in bind, so its absence is reported before any
   * other missing view.
   */
  public final AppBarLayout appBarLayout;


  public final ConstraintLayout centerPanel;


  public final ConstraintLayout floatHeader;


  /**
   * Bound from cl_float_tab_header and passed in through the constructor parameter floatTabHeader;
   * only the field name differs.
   */
  public final ConstraintLayout clFloatTabHeader;


  public final ConstraintLayout mineMemberLayout;


  public final ImageView avatar;


  public final ImageView floatAvatar;


  public final ImageView floatMessage;


  public final ImageView floatMessageRedPoint;


  public final ImageView inviteIcon;


  public final ImageView markSubjectIcon;


  public final ImageView message;


  public final ImageView messageRedPoint;


  public final ImageView mineMemberIcon;


  public final ImageView reportWeekIcon;


  public final ImageView rewardIcon;


  public final ImageView topIcon;


  /**
   * Typed only as View, so any widget placed under line_float_tab satisfies the lookup.
   */
  public final View floatTabLine;


  public final LinearLayout classLayout;


  public final CoordinatorLayout mainContent;


  /**
   * Pull-to-refresh container from the SmartRefresh library, found under refresh_mine.
   */
  public final SmartRefreshLayout refreshMine;


  /**
   * The RecyclerView under rv_salt; bind only finds it and sets no adapter or layout manager.
   */
  public final RecyclerView saltList;


  public final TextView className;


  public final TextView floatSwitchArea;


  /**
   * tvFloatTabToday and tvFloatTabWeek are filled from tv_float_tab_today and tv_float_tab_week
   * through the parameters floatTabToday and floatTabWeek.
   */
  public final TextView tvFloatTabToday;


  public final TextView tvFloatTabWeek;


  public final TextView inviteText;


  public final TextView markSubjectText;


  public final TextView mineMemberTitle;


  public final TextView reportWeekText;


  public final TextView rewardText;


  public final TextView username;


  public final View bottomLine;


  /**
   * Private, so bind is the only way to get an instance. It assigns each argument with no checks
   * of its own and relies on bind having rejected null views.
   */
  private UserFragmentMineBinding(ConstraintLayout rootLayout,  AppBarLayout appBarLayout,  ConstraintLayout centerPanel,  ConstraintLayout floatHeader,  ConstraintLayout floatTabHeader,  ConstraintLayout mineMemberLayout,  ImageView avatar,  ImageView floatAvatar,  ImageView floatMessage,  ImageView floatMessageRedPoint,  ImageView inviteIcon,  ImageView markSubjectIcon,  ImageView message,  ImageView messageRedPoint,  ImageView mineMemberIcon,  ImageView reportWeekIcon,  ImageView rewardIcon,  ImageView topIcon,  View floatTabLine,  LinearLayout classLayout,  CoordinatorLayout mainContent,  SmartRefreshLayout refreshMine,  RecyclerView saltList,  TextView className,  TextView floatSwitchArea,  TextView floatTabToday,  TextView floatTabWeek,  TextView inviteText,  TextView markSubjectText,  TextView mineMemberTitle,  TextView reportWeekText,  TextView rewardText,  TextView username,  View bottomLine) {

    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.centerPanel = centerPanel;
    this.floatHeader = floatHeader;
    this.clFloatTabHeader = floatTabHeader;
    this.mineMemberLayout = mineMemberLayout;
    this.avatar = avatar;
    this.floatAvatar = floatAvatar;
    this.floatMessage = floatMessage;
    this.floatMessageRedPoint = floatMessageRedPoint;
    this.inviteIcon = inviteIcon;
    this.markSubjectIcon = markSubjectIcon;
    this.message = message;
    this.messageRedPoint = messageRedPoint;
    this.mineMemberIcon = mineMemberIcon;
    this.reportWeekIcon = reportWeekIcon;
    this.rewardIcon = rewardIcon;
    this.topIcon = topIcon;
    this.floatTabLine = floatTabLine;
    this.classLayout = classLayout;
    this.mainContent = mainContent;
    this.refreshMine = refreshMine;
    this.saltList = saltList;
    this.className = className;
    this.floatSwitchArea = floatSwitchArea;
    this.tvFloatTabToday = floatTabToday;
    this.tvFloatTabWeek = floatTabWeek;
    this.inviteText = inviteText;
    this.markSubjectText = markSubjectText;
    this.mineMemberTitle = mineMemberTitle;
    this.reportWeekText = reportWeekText;
    this.rewardText = rewardText;
    this.username = username;
    this.bottomLine = bottomLine;
  }

  @Override

  public View getRoot() {
    // Satisfies ViewBinding by returning the same root that getRootLayout gives.
    return getRootLayout();
  }


  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Shortcut with no parent: the inflated root gets no layout params from a parent and is not
   * attached.
   */
  public static UserFragmentMineBinding inflate( LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserFragmentMineBinding inflate( LayoutInflater inflater,  ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, while a
    // non-null parent still supplies its layout params. addView then attaches it by hand, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserFragmentMineBinding bind( View rootView) {

    int id;
    // A failed lookup breaks out of this labelled block with id still set to the id just tried.
    // The code after the block uses that id to name the first absent view.
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById searches rootView and its descendants. Assigning the result to a typed local
      // casts it, so a view with a matching id but another type throws ClassCastException rather
      // than taking the missing-view path.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_center_panel;
      ConstraintLayout centerPanel = rootView.findViewById(id);
      if (centerPanel == null) {
        break missingId;
      }

      id = R.id.cl_float_header;
      ConstraintLayout floatHeader = rootView.findViewById(id);
      if (floatHeader == null) {
        break missingId;
      }

      id = R.id.cl_float_tab_header;
      ConstraintLayout floatTabHeader = rootView.findViewById(id);
      if (floatTabHeader == null) {
        break missingId;
      }

      id = R.id.cl_mine_member;
      ConstraintLayout mineMemberLayout = rootView.findViewById(id);
      if (mineMemberLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_float_avatar;
      ImageView floatAvatar = rootView.findViewById(id);
      if (floatAvatar == null) {
        break missingId;
      }

      id = R.id.iv_float_message;
      ImageView floatMessage = rootView.findViewById(id);
      if (floatMessage == null) {
        break missingId;
      }

      id = R.id.iv_float_message_red_point;
      ImageView floatMessageRedPoint = rootView.findViewById(id);
      if (floatMessageRedPoint == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView inviteIcon = rootView.findViewById(id);
      if (inviteIcon == null) {
        break missingId;
      }

      id = R.id.iv_mark_subject;
      ImageView markSubjectIcon = rootView.findViewById(id);
      if (markSubjectIcon == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.iv_message_red_point;
      ImageView messageRedPoint = rootView.findViewById(id);
      if (messageRedPoint == null) {
        break missingId;
      }

      id = R.id.iv_mine_member;
      ImageView mineMemberIcon = rootView.findViewById(id);
      if (mineMemberIcon == null) {
        break missingId;
      }

      id = R.id.iv_report_week;
      ImageView reportWeekIcon = rootView.findViewById(id);
      if (reportWeekIcon == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView rewardIcon = rootView.findViewById(id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView topIcon = rootView.findViewById(id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.line_float_tab;
      View floatTabLine = rootView.findViewById(id);
      if (floatTabLine == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout classLayout = rootView.findViewById(id);
      if (classLayout == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.refresh_mine;
      SmartRefreshLayout refreshMine = rootView.findViewById(id);
      if (refreshMine == null) {
        break missingId;
      }

      id = R.id.rv_salt;
      RecyclerView saltList = rootView.findViewById(id);
      if (saltList == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView className = rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      id = R.id.tv_float_switch_area;
      TextView floatSwitchArea = rootView.findViewById(id);
      if (floatSwitchArea == null) {
        break missingId;
      }

      id = R.id.tv_float_tab_today;
      TextView floatTabToday = rootView.findViewById(id);
      if (floatTabToday == null) {
        break missingId;
      }

      id = R.id.tv_float_tab_week;
      TextView floatTabWeek = rootView.findViewById(id);
      if (floatTabWeek == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView inviteText = rootView.findViewById(id);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.tv_mark_subject;
      TextView markSubjectText = rootView.findViewById(id);
      if (markSubjectText == null) {
        break missingId;
      }

      id = R.id.tv_mine_member_title;
      TextView mineMemberTitle = rootView.findViewById(id);
      if (mineMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_week;
      TextView reportWeekText = rootView.findViewById(id);
      if (reportWeekText == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView rewardText = rootView.findViewById(id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so they must follow the constructor's
      // parameter order exactly or views land in the wrong fields. The root cast requires a
      // ConstraintLayout root.
      return new UserFragmentMineBinding((ConstraintLayout) rootView, appBarLayout, centerPanel,
          floatHeader, floatTabHeader, mineMemberLayout, avatar, floatAvatar, floatMessage,
          floatMessageRedPoint, inviteIcon, markSubjectIcon, message, messageRedPoint,
          mineMemberIcon, reportWeekIcon, rewardIcon, topIcon, floatTabLine, classLayout,
          mainContent, refreshMine, saltList, className, floatSwitchArea, floatTabToday,
          floatTabWeek, inviteText, markSubjectText, mineMemberTitle, reportWeekText, rewardText,
          username, bottomLine);
    }
    // Reached only through a break. For example, if iv_top is absent, id equals R.id.iv_top here
    // and the message ends in ":id/iv_top". The lookups from line_float_tab onward are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

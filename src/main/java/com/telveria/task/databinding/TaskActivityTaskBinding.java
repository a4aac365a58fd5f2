/*
 * Holds typed references to the views of the task_activity_task layout, so callers can use them
 * without their own lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind finds every required child by id in a fixed order and only then calls the private
 * constructor, so a built binding never holds a null view. The first id not found stops binding
 * and is reported by resource name in a NullPointerException. The view with id toolbar is wrapped
 * in its own LayoutToolbarBinding rather than kept as a plain view.
 */
package com.telveria.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.databinding.LayoutToolbarBinding;
import com.telveria.task.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TaskActivityTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot and getRootLayout. bind casts the passed root to
   * ConstraintLayout, so the layout's top element must be one.
   */
  private final ConstraintLayout rootView;

  /**
   * Like every public view field, this is final and assigned once, so picking up a different view
   * means binding again.
   */
  public final ConstraintLayout clBottom;

  public final ImageView ivRula;

  public final ImageView ivSaltIcon;

  /**
   * ivSignDay1 to ivSignDay7 map one to one onto ids iv_sign_day_1 to iv_sign_day_7. The tvSignDay
   * and tvSignDayTitle series below follow the same numbering.
   */
  public final ImageView ivSignDay1;

  public final ImageView ivSignDay2;

  public final ImageView ivSignDay3;

  public final ImageView ivSignDay4;

  public final ImageView ivSignDay5;

  public final ImageView ivSignDay6;

  public final ImageView ivSignDay7;

  public final RecyclerView rvTask;

  public final SmartRefreshLayout srlTask;

  /**
   * A nested binding, not a View: its root is the view found under id toolbar, and that layout's
   * own children are reached through it.
   */
  public final LayoutToolbarBinding toolbar;

  public final TextView tvBtnSaltDetaily;

  public final TextView tvSaltPoint;

  public final TextView tvSaltPointTitle;

  public final TextView tvSignBtn;

  public final TextView tvSignDay1;

  public final TextView tvSignDay2;

  public final TextView tvSignDay3;

  public final TextView tvSignDay4;

  public final TextView tvSignDay5;

  public final TextView tvSignDay6;

  public final TextView tvSignDay7;

  public final TextView tvSignDayTitle1;

  public final TextView tvSignDayTitle2;

  public final TextView tvSignDayTitle3;

  public final TextView tvSignDayTitle4;

  public final TextView tvSignDayTitle5;

  public final TextView tvSignDayTitle6;

  public final TextView tvSignDayTitle7;

  public final TextView tvSignDays;

  public final TextView tvSignTitle;

  public final TextView tvTips;

  public final TextView tvtvSignDaysTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is set exactly once to a
   * non-null view.
   */
  private TaskActivityTaskBinding(ConstraintLayout rootView,
      ConstraintLayout clBottom, ImageView ivRula, ImageView ivSaltIcon,
      ImageView ivSignDay1, ImageView ivSignDay2, ImageView ivSignDay3,
      ImageView ivSignDay4, ImageView ivSignDay5, ImageView ivSignDay6,
      ImageView ivSignDay7, RecyclerView rvTask,
      SmartRefreshLayout srlTask, LayoutToolbarBinding toolbar,
      TextView tvBtnSaltDetaily, TextView tvSaltPoint,
      TextView tvSaltPointTitle, TextView tvSignBtn,
      TextView tvSignDay1, TextView tvSignDay2,
      TextView tvSignDay3, TextView tvSignDay4,
      TextView tvSignDay5, TextView tvSignDay6,
      TextView tvSignDay7, TextView tvSignDayTitle1,
      TextView tvSignDayTitle2, TextView tvSignDayTitle3,
      TextView tvSignDayTitle4, TextView tvSignDayTitle5,
      TextView tvSignDayTitle6, TextView tvSignDayTitle7,
      TextView tvSignDays, TextView tvSignTitle, TextView tvTips,
      TextView tvtvSignDaysTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivRula = ivRula;
    this.ivSaltIcon = ivSaltIcon;
    this.ivSignDay1 = ivSignDay1;
    this.ivSignDay2 = ivSignDay2;
    this.ivSignDay3 = ivSignDay3;
    this.ivSignDay4 = ivSignDay4;
    this.ivSignDay5 = ivSignDay5;
    this.ivSignDay6 = ivSignDay6;
    this.ivSignDay7 = ivSignDay7;
    this.rvTask = rvTask;
    this.srlTask = srlTask;
    this.toolbar = toolbar;
    this.tvBtnSaltDetaily = tvBtnSaltDetaily;
    this.tvSaltPoint = tvSaltPoint;
    this.tvSaltPointTitle = tvSaltPointTitle;
    this.tvSignBtn = tvSignBtn;
    this.tvSignDay1 = tvSignDay1;
    this.tvSignDay2 = tvSignDay2;
    this.tvSignDay3 = tvSignDay3;
    this.tvSignDay4 = tvSignDay4;
    this.tvSignDay5 = tvSignDay5;
    this.tvSignDay6 = tvSignDay6;
    this.tvSignDay7 = tvSignDay7;
    this.tvSignDayTitle1 = tvSignDayTitle1;
    this.tvSignDayTitle2 = tvSignDayTitle2;
    this.tvSignDayTitle3 = tvSignDayTitle3;
    this.tvSignDayTitle4 = tvSignDayTitle4;
    this.tvSignDayTitle5 = tvSignDayTitle5;
    this.tvSignDayTitle6 = tvSignDayTitle6;
    this.tvSignDayTitle7 = tvSignDayTitle7;
    this.tvSignDays = tvSignDays;
    this.tvSignTitle = tvSignTitle;
    this.tvTips = tvTips;
    this.tvtvSignDaysTitle = tvtvSignDaysTitle;
  }

  @Override
  public View getRoot() {
    // Returns the same ConstraintLayout as getRootLayout, typed as View to satisfy the ViewBinding
    // interface.
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static TaskActivityTaskBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from. The root's
    // layout_ attributes therefore take no effect until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  public static TaskActivityTaskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Passing parent still lets it create layout params for
    // the root, and adding the view by hand keeps root, not the parent, as the view handed to
    // bind.
    View root = inflater.inflate(R.layout.task_activity_task, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    // The returned binding wraps root whether or not it was attached. bind throws if the inflated
    // layout lacks any required view.
    return bind(root);
  }

  public static TaskActivityTaskBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: any failed lookup breaks out past the return to the error path below, where
    // id still holds the id being looked up.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one is
      // reported. findViewById searches the root and all its descendants.
      id = R.id.cl_bottom;
      // If a view with this id exists but is not a ConstraintLayout, the cast throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clBottom = (ConstraintLayout) rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_rula;
      ImageView ivRula = (ImageView) rootView.findViewById(id);
      if (ivRula == null) {
        break missingId;
      }

      id = R.id.iv_salt_icon;
      ImageView ivSaltIcon = (ImageView) rootView.findViewById(id);
      if (ivSaltIcon == null) {
        break missingId;
      }

      id = R.id.iv_sign_day_1;
      ImageView ivSignDay1 = (ImageView) rootView.findViewById(id);
      if (ivSignDay1 == null) {
        break missingId;
      }

      id = R.id.iv_sign_day_2;
      ImageView ivSignDay2 = (ImageView) rootView.findViewById(id);
      if (ivSignDay2 == null) {
        break missingId;
      }

      id = R.id.iv_sign_day_3;
      ImageView ivSignDay3 = (ImageView) rootView.findViewById(id);
      if (ivSignDay3 == null) {
        break missingId;
      }

      id = R.id.iv_sign_day_4;
      ImageView ivSignDay4 = (ImageView) rootView.findViewById(id);
      if (ivSignDay4 == null) {
        break missingId;
      }

      id = R.id.iv_sign_day_5;
      ImageView ivSignDay5 = (ImageView) rootView.findViewById(id);
      if (ivSignDay5 == null) {
        break missingId;
      }

      id = R.id.iv_sign_day_6;
      ImageView ivSignDay6 = (ImageView) rootView.findViewById(id);
      if (ivSignDay6 == null) {
        break missingId;
      }

      id = R.id.iv_sign_day_7;
      ImageView ivSignDay7 = (ImageView) rootView.findViewById(id);
      if (ivSignDay7 == null) {
        break missingId;
      }

      // No adapter or listener is attached here; the binding only hands back the views it found.
      id = R.id.rv_task;
      RecyclerView rvTask = (RecyclerView) rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.srl_task;
      SmartRefreshLayout srlTask = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlTask == null) {
        break missingId;
      }

      // Kept as a plain View with no cast, so a view of any type with this id is accepted before
      // it goes to LayoutToolbarBinding.bind.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to be non-null. Nothing here catches what that
      // call throws, so any exception passes straight out of this method.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_btn_salt_detaily;
      TextView tvBtnSaltDetaily = (TextView) rootView.findViewById(id);
      if (tvBtnSaltDetaily == null) {
        break missingId;
      }

      id = R.id.tv_salt_point;
      TextView tvSaltPoint = (TextView) rootView.findViewById(id);
      if (tvSaltPoint == null) {
        break missingId;
      }

      id = R.id.tv_salt_point_title;
      TextView tvSaltPointTitle = (TextView) rootView.findViewById(id);
      if (tvSaltPointTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_btn;
      TextView tvSignBtn = (TextView) rootView.findViewById(id);
      if (tvSignBtn == null) {
        break missingId;
      }

      // tvSignDay1 to tvSignDay7 and then tvSignDayTitle1 to tvSignDayTitle7 are checked in
      // ascending order. For example, a layout lacking both tv_sign_day_4 and tv_sign_day_title_2
      // reports tv_sign_day_4.
      id = R.id.tv_sign_day_1;
      TextView tvSignDay1 = (TextView) rootView.findViewById(id);
      if (tvSignDay1 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_2;
      TextView tvSignDay2 = (TextView) rootView.findViewById(id);
      if (tvSignDay2 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_3;
      TextView tvSignDay3 = (TextView) rootView.findViewById(id);
      if (tvSignDay3 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_4;
      TextView tvSignDay4 = (TextView) rootView.findViewById(id);
      if (tvSignDay4 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_5;
      TextView tvSignDay5 = (TextView) rootView.findViewById(id);
      if (tvSignDay5 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_6;
      TextView tvSignDay6 = (TextView) rootView.findViewById(id);
      if (tvSignDay6 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_7;
      TextView tvSignDay7 = (TextView) rootView.findViewById(id);
      if (tvSignDay7 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_title_1;
      TextView tvSignDayTitle1 = (TextView) rootView.findViewById(id);
      if (tvSignDayTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_title_2;
      TextView tvSignDayTitle2 = (TextView) rootView.findViewById(id);
      if (tvSignDayTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_title_3;
      TextView tvSignDayTitle3 = (TextView) rootView.findViewById(id);
      if (tvSignDayTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_title_4;
      TextView tvSignDayTitle4 = (TextView) rootView.findViewById(id);
      if (tvSignDayTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_title_5;
      TextView tvSignDayTitle5 = (TextView) rootView.findViewById(id);
      if (tvSignDayTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_title_6;
      TextView tvSignDayTitle6 = (TextView) rootView.findViewById(id);
      if (tvSignDayTitle6 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_title_7;
      TextView tvSignDayTitle7 = (TextView) rootView.findViewById(id);
      if (tvSignDayTitle7 == null) {
        break missingId;
      }

      id = R.id.tv_sign_days;
      TextView tvSignDays = (TextView) rootView.findViewById(id);
      if (tvSignDays == null) {
        break missingId;
      }

      id = R.id.tv_sign_title;
      TextView tvSignTitle = (TextView) rootView.findViewById(id);
      if (tvSignTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // This is the last required lookup; getting past it means all 35 lookups, toolbar included,
      // have succeeded.
      id = R.id.tvtv_sign_days_title;
      TextView tvtvSignDaysTitle = (TextView) rootView.findViewById(id);
      if (tvtvSignDaysTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after the children are found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException, not the missing-view error.
      return new TaskActivityTaskBinding((ConstraintLayout) rootView, clBottom, ivRula, ivSaltIcon,
          ivSignDay1, ivSignDay2, ivSignDay3, ivSignDay4, ivSignDay5, ivSignDay6, ivSignDay7,
          rvTask, srlTask, binding_toolbar, tvBtnSaltDetaily, tvSaltPoint, tvSaltPointTitle,
          tvSignBtn, tvSignDay1, tvSignDay2, tvSignDay3, tvSignDay4, tvSignDay5, tvSignDay6,
          tvSignDay7, tvSignDayTitle1, tvSignDayTitle2, tvSignDayTitle3, tvSignDayTitle4,
          tvSignDayTitle5, tvSignDayTitle6, tvSignDayTitle7, tvSignDays, tvSignTitle, tvTips,
          tvtvSignDaysTitle);
    }
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // id/tv_tips when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view ends in NullPointerException, and the message carries
    // the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

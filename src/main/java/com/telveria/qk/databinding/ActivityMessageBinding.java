/*
 * Binds R.layout.activity_message, which holds six groups, each made of a ConstraintLayout, an
 * ImageView and four TextViews. It also holds a toolbar, wrapped in its own LayoutToolbarBinding,
 * and one standalone unread TextView. inflate builds the tree and calls bind, which performs 38
 * lookups in a fixed order: the six group layouts, the six icons, the toolbar, the 24 group texts
 * and then the unread text. The binding is created only after every lookup succeeds; otherwise
 * bind throws NullPointerException naming the first missing ID. Each *Count field is filled from
 * an ID ending in _num.
 */
package com.telveria.qk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.databinding.LayoutToolbarBinding;
import com.telveria.qk.R;

/**
 * getRoot, from ViewBinding, returns the ConstraintLayout passed to the constructor, which bind
 * takes from the inflated root.
 */
public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six *Layout fields are bound from the cl_activity_message_* IDs in the group order class,
   * discounts, exercise, logistics, system, tickling.
   */
  @NonNull
  public final ConstraintLayout classLayout;

  @NonNull
  public final ConstraintLayout discountsLayout;

  @NonNull
  public final ConstraintLayout exerciseLayout;

  @NonNull
  public final ConstraintLayout logisticsLayout;

  @NonNull
  public final ConstraintLayout systemLayout;

  @NonNull
  public final ConstraintLayout ticklingLayout;

  /**
   * The six icons are bound from iv_activity_message_*_icon IDs in the same group order as the
   * layouts.
   */
  @NonNull
  public final ImageView classIcon;

  @NonNull
  public final ImageView discountsIcon;

  @NonNull
  public final ImageView exerciseIcon;

  @NonNull
  public final ImageView logisticsIcon;

  @NonNull
  public final ImageView systemIcon;

  @NonNull
  public final ImageView ticklingIcon;

  /**
   * Nested binding rather than a View: bind finds the R.id.toolbar view and passes it to
   * LayoutToolbarBinding.bind, so callers reach the toolbar through that binding.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Each group has four TextViews, *Latest, *Count, *TimeLatest and *Title, bound from the
   * _latest, _num, _time_latest and _title IDs respectively.
   */
  @NonNull
  public final TextView classLatest;

  @NonNull
  public final TextView classCount;

  @NonNull
  public final TextView classTimeLatest;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final TextView discountsLatest;

  @NonNull
  public final TextView discountsCount;

  @NonNull
  public final TextView discountsTimeLatest;

  @NonNull
  public final TextView discountsTitle;

  @NonNull
  public final TextView exerciseLatest;

  @NonNull
  public final TextView exerciseCount;

  @NonNull
  public final TextView exerciseTimeLatest;

  @NonNull
  public final TextView exerciseTitle;

  @NonNull
  public final TextView logisticsLatest;

  @NonNull
  public final TextView logisticsCount;

  @NonNull
  public final TextView logisticsTimeLatest;

  @NonNull
  public final TextView logisticsTitle;

  @NonNull
  public final TextView systemLatest;

  @NonNull
  public final TextView systemCount;

  @NonNull
  public final TextView systemTimeLatest;

  @NonNull
  public final TextView systemTitle;

  @NonNull
  public final TextView ticklingLatest;

  @NonNull
  public final TextView ticklingCount;

  @NonNull
  public final TextView ticklingTimeLatest;

  @NonNull
  public final TextView ticklingTitle;

  /**
   * Bound from tv_msg_unread, outside the tv_activity_message_* naming the group texts use; it is
   * the last lookup bind makes.
   */
  @NonNull
  public final TextView unreadCount;

  /**
   * Private, so only bind creates instances; it takes the root plus 38 views in field order, with
   * the toolbar already wrapped as a LayoutToolbarBinding.
   */
  private ActivityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout classLayout, @NonNull ConstraintLayout discountsLayout,
      @NonNull ConstraintLayout exerciseLayout, @NonNull ConstraintLayout logisticsLayout,
      @NonNull ConstraintLayout systemLayout, @NonNull ConstraintLayout ticklingLayout,
      @NonNull ImageView classIcon, @NonNull ImageView discountsIcon,
      @NonNull ImageView exerciseIcon, @NonNull ImageView logisticsIcon,
      @NonNull ImageView systemIcon, @NonNull ImageView ticklingIcon,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView classLatest,
      @NonNull TextView classCount, @NonNull TextView classTimeLatest,
      @NonNull TextView classTitle, @NonNull TextView discountsLatest,
      @NonNull TextView discountsCount, @NonNull TextView discountsTimeLatest,
      @NonNull TextView discountsTitle, @NonNull TextView exerciseLatest,
      @NonNull TextView exerciseCount, @NonNull TextView exerciseTimeLatest,
      @NonNull TextView exerciseTitle, @NonNull TextView logisticsLatest,
      @NonNull TextView logisticsCount, @NonNull TextView logisticsTimeLatest,
      @NonNull TextView logisticsTitle, @NonNull TextView systemLatest,
      @NonNull TextView systemCount, @NonNull TextView systemTimeLatest,
      @NonNull TextView systemTitle, @NonNull TextView ticklingLatest,
      @NonNull TextView ticklingCount, @NonNull TextView ticklingTimeLatest,
      @NonNull TextView ticklingTitle, @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.classLayout = classLayout;
    this.discountsLayout = discountsLayout;
    this.exerciseLayout = exerciseLayout;
    this.logisticsLayout = logisticsLayout;
    this.systemLayout = systemLayout;
    this.ticklingLayout = ticklingLayout;
    this.classIcon = classIcon;
    this.discountsIcon = discountsIcon;
    this.exerciseIcon = exerciseIcon;
    this.logisticsIcon = logisticsIcon;
    this.systemIcon = systemIcon;
    this.ticklingIcon = ticklingIcon;
    this.toolbar = toolbar;
    this.classLatest = classLatest;
    this.classCount = classCount;
    this.classTimeLatest = classTimeLatest;
    this.classTitle = classTitle;
    this.discountsLatest = discountsLatest;
    this.discountsCount = discountsCount;
    this.discountsTimeLatest = discountsTimeLatest;
    this.discountsTitle = discountsTitle;
    this.exerciseLatest = exerciseLatest;
    this.exerciseCount = exerciseCount;
    this.exerciseTimeLatest = exerciseTimeLatest;
    this.exerciseTitle = exerciseTitle;
    this.logisticsLatest = logisticsLatest;
    this.logisticsCount = logisticsCount;
    this.logisticsTimeLatest = logisticsTimeLatest;
    this.logisticsTitle = logisticsTitle;
    this.systemLatest = systemLatest;
    this.systemCount = systemCount;
    this.systemTimeLatest = systemTimeLatest;
    this.systemTitle = systemTitle;
    this.ticklingLatest = ticklingLatest;
    this.ticklingCount = ticklingCount;
    this.ticklingTimeLatest = ticklingTimeLatest;
    this.ticklingTitle = ticklingTitle;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout parameters; the addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before each of the 38 lookups, so after a break it holds the ID that returned
    // null. For example, if the layouts, icons, toolbar and tv_activity_message_class_latest are
    // all found but tv_activity_message_class_num is absent, the exception names class_num.
    missingId: {
      id = R.id.cl_activity_message_class;
      ConstraintLayout classLayout = (ConstraintLayout) rootView.findViewById(id);
      if (classLayout == null) {
        break missingId;
      }

      id = R.id.cl_activity_message_discounts;
      ConstraintLayout discountsLayout = (ConstraintLayout) rootView.findViewById(id);
      if (discountsLayout == null) {
        break missingId;
      }

      id = R.id.cl_activity_message_exercise;
      ConstraintLayout exerciseLayout = (ConstraintLayout) rootView.findViewById(id);
      if (exerciseLayout == null) {
        break missingId;
      }

      id = R.id.cl_activity_message_logistics;
      ConstraintLayout logisticsLayout = (ConstraintLayout) rootView.findViewById(id);
      if (logisticsLayout == null) {
        break missingId;
      }

      id = R.id.cl_activity_message_system;
      ConstraintLayout systemLayout = (ConstraintLayout) rootView.findViewById(id);
      if (systemLayout == null) {
        break missingId;
      }

      id = R.id.cl_activity_message_tickling;
      ConstraintLayout ticklingLayout = (ConstraintLayout) rootView.findViewById(id);
      if (ticklingLayout == null) {
        break missingId;
      }

      // Icons are looked up only after all six layouts are found, so a missing layout is reported
      // even when icons are missing too.
      id = R.id.iv_activity_message_class_icon;
      ImageView classIcon = (ImageView) rootView.findViewById(id);
      if (classIcon == null) {
        break missingId;
      }

      id = R.id.iv_activity_message_discounts_icon;
      ImageView discountsIcon = (ImageView) rootView.findViewById(id);
      if (discountsIcon == null) {
        break missingId;
      }

      id = R.id.iv_activity_message_exercise_icon;
      ImageView exerciseIcon = (ImageView) rootView.findViewById(id);
      if (exerciseIcon == null) {
        break missingId;
      }

      id = R.id.iv_activity_message_logistics_icon;
      ImageView logisticsIcon = (ImageView) rootView.findViewById(id);
      if (logisticsIcon == null) {
        break missingId;
      }

      id = R.id.iv_activity_message_system_icon;
      ImageView systemIcon = (ImageView) rootView.findViewById(id);
      if (systemIcon == null) {
        break missingId;
      }

      id = R.id.iv_activity_message_tickling_icon;
      ImageView ticklingIcon = (ImageView) rootView.findViewById(id);
      if (ticklingIcon == null) {
        break missingId;
      }

      // Looked up as a plain View because it is handed to LayoutToolbarBinding.bind rather than
      // stored directly.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped right after the null check; if LayoutToolbarBinding.bind throws, none of the text
      // lookups below run.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Texts are resolved one group at a time, class first, each in the order latest, num,
      // time_latest, title; that order decides which missing ID gets reported.
      id = R.id.tv_activity_message_class_latest;
      TextView classLatest = (TextView) rootView.findViewById(id);
      if (classLatest == null) {
        break missingId;
      }

      // The _num ID fills classCount, and the same _num-to-Count mapping repeats for every group
      // below.
      id = R.id.tv_activity_message_class_num;
      TextView classCount = (TextView) rootView.findViewById(id);
      if (classCount == null) {
        break missingId;
      }

      id = R.id.tv_activity_message_class_time_latest;
      TextView classTimeLatest = (TextView) rootView.findViewById(id);
      if (classTimeLatest == null) {
        break missingId;
      }

      id = R.id.tv_activity_message_class_title;
      TextView classTitle = (TextView) rootView.findViewById(id);
      if (classTitle == null) {
        break missingId;
      }

      // Discounts group texts, same four-ID pattern; reaching here means all four class texts were
      // found.
      id = R.id.tv_activity_message_discounts_latest;
      TextView discountsLatest = (TextView) rootView.findViewById(id);
      if (discountsLatest == null) {
        break missingId;
      }

      id = R.id.tv_activity_message_discounts_num;
      TextView discountsCount = (TextView) rootView.findViewById(id);
      if (discountsCount == null) {
        break missingId;
      }

      id = R.id.tv_activity_message_discounts_time_latest;
      TextView discountsTimeLatest = (TextView) rootView.findViewById(id);
      if (discountsTimeLatest == null) {
        break missingId;
      }

      id = R.id.tv_activity_message_discounts_title;
      TextView discountsTitle = (TextView) rootView.findViewById(id);
      if (discountsTitle == null) {
        break missingId;
      }

      // Exercise group texts, same pattern; a failure here means the class and discounts texts
      // were all present.
      id = R.id.tv_activity_message_exercise_latest;
      TextView exerciseLatest = (TextView) rootView.findViewById(id);
      if (exerciseLatest == null) {
        break missingId;
      }

      id = R.id.tv_activity_message_exercise_num;
      TextView exerciseCount = (TextView) rootView.findViewById(id);
      if (exerciseCount == null) {
        break missingId;
      }

      id = R.id.tv_activity_message_exercise_time_latest;
      TextView exerciseTimeLatest = (TextView) rootView.findViewById(id);
      if (exerciseTimeLatest == null) {
        break missingId;
      }

      id = R.id.tv_activity_message_exercise_title;
      TextView exerciseTitle = (TextView) rootView.findViewById(id);
      if (exerciseTitle == null) {
        break missingId;
      }

      // Logistics group texts, same pattern as the groups before it.
      id = R.id.tv_activity_message_logistics_latest;
      TextView logisticsLatest = (TextView) rootView.findViewById(id);
      if (logisticsLatest == null) {
        break missingId;
      }

      id = R.id.tv_activity_message_logistics_num;
      TextView logisticsCount = (TextView) rootView.findViewById(id);
      if (logisticsCount == null) {
        break missingId;
      }

      id = R.id.tv_activity_message_logistics_time_latest;
      TextView logisticsTimeLatest = (TextView) rootView.findViewById(id);
      if (logisticsTimeLatest == null) {
        break missingId;
      }

      id = R.id.tv_activity_message_logistics_title;
      TextView logisticsTitle = (TextView) rootView.findViewById(id);
      if (logisticsTitle == null) {
        break missingId;
      }

      // System group texts, same latest, num, time_latest, title order.
      id = R.id.tv_activity_message_system_latest;
      TextView systemLatest = (TextView) rootView.findViewById(id);
      if (systemLatest == null) {
        break missingId;
      }

      id = R.id.tv_activity_message_system_num;
      TextView systemCount = (TextView) rootView.findViewById(id);
      if (systemCount == null) {
        break missingId;
      }

      id = R.id.tv_activity_message_system_time_latest;
      TextView systemTimeLatest = (TextView) rootView.findViewById(id);
      if (systemTimeLatest == null) {
        break missingId;
      }

      id = R.id.tv_activity_message_system_title;
      TextView systemTitle = (TextView) rootView.findViewById(id);
      if (systemTitle == null) {
        break missingId;
      }

      // Tickling group texts, the last of the six groups and the same four-ID pattern.
      id = R.id.tv_activity_message_tickling_latest;
      TextView ticklingLatest = (TextView) rootView.findViewById(id);
      if (ticklingLatest == null) {
        break missingId;
      }

      id = R.id.tv_activity_message_tickling_num;
      TextView ticklingCount = (TextView) rootView.findViewById(id);
      if (ticklingCount == null) {
        break missingId;
      }

      id = R.id.tv_activity_message_tickling_time_latest;
      TextView ticklingTimeLatest = (TextView) rootView.findViewById(id);
      if (ticklingTimeLatest == null) {
        break missingId;
      }

      id = R.id.tv_activity_message_tickling_title;
      TextView ticklingTitle = (TextView) rootView.findViewById(id);
      if (ticklingTitle == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only once all 37 earlier lookups have passed.
      id = R.id.tv_msg_unread;
      TextView unreadCount = (TextView) rootView.findViewById(id);
      if (unreadCount == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; most arguments are
      // TextViews, so swapping two of them still compiles but binds the wrong views to those
      // fields.
      return new ActivityMessageBinding((ConstraintLayout) rootView, classLayout, discountsLayout,
          exerciseLayout, logisticsLayout, systemLayout, ticklingLayout, classIcon, discountsIcon,
          exerciseIcon, logisticsIcon, systemIcon, ticklingIcon, binding_toolbar, classLatest,
          classCount, classTimeLatest, classTitle, discountsLatest, discountsCount,
          discountsTimeLatest, discountsTitle, exerciseLatest, exerciseCount, exerciseTimeLatest,
          exerciseTitle, logisticsLatest, logisticsCount, logisticsTimeLatest, logisticsTitle,
          systemLatest, systemCount, systemTimeLatest, systemTitle, ticklingLatest, ticklingCount,
          ticklingTimeLatest, ticklingTitle, unreadCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

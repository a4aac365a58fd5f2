/*
 * Collects the eleven required views of the fragment_study_calendar layout behind a single holder:
 * a CalendarLayout and CalendarView from the calendar library, a SmartRefreshLayout, a
 * RecyclerView, and several containers, ImageViews and TextViews. inflate builds the tree from
 * that layout and passes it to bind. bind resolves each id in alphabetical order of id name and
 * stops at the first one absent. A successful bind returns a holder whose fields never change
 * afterwards; a failed one throws, so callers get either every view or none.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.telveria.qk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStudyCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Declared as LinearLayout. If the layout's tag for this id changes to another container type,
   * bind fails with ClassCastException until this type is changed to match.
   */
  @NonNull
  public final LinearLayout clStudyRecyclerContainer;

  @NonNull
  public final ImageView ivStudyCalendarBottom;

  @NonNull
  public final ImageView ivStudyHeadDate;

  @NonNull
  public final RecyclerView rvStudyRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvAddTask;

  @NonNull
  public final TextView tvStudyDate;

  @NonNull
  public final TextView tvStudyTitle;

  /**
   * Private and called only from bind, after all eleven lookups have returned non-null views.
   */
  private FragmentStudyCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull LinearLayout clStudyRecyclerContainer, @NonNull ImageView ivStudyCalendarBottom,
      @NonNull ImageView ivStudyHeadDate, @NonNull RecyclerView rvStudyRecyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View statusBarView,
      @NonNull TextView tvAddTask, @NonNull TextView tvStudyDate, @NonNull TextView tvStudyTitle) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.clStudyRecyclerContainer = clStudyRecyclerContainer;
    this.ivStudyCalendarBottom = ivStudyCalendarBottom;
    this.ivStudyHeadDate = ivStudyHeadDate;
    this.rvStudyRecyclerView = rvStudyRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBarView = statusBarView;
    this.tvAddTask = tvAddTask;
    this.tvStudyDate = tvStudyDate;
    this.tvStudyTitle = tvStudyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is not attached, and its root gets no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_study_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: with tv_add_task absent, the first eight lookups succeed, the ninth breaks out with
    // id holding R.id.tv_add_task, and the last two are never attempted.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cl_study_recycler_container;
      LinearLayout clStudyRecyclerContainer = rootView.findViewById(id);
      if (clStudyRecyclerContainer == null) {
        break missingId;
      }

      id = R.id.iv_study_calendar_bottom;
      ImageView ivStudyCalendarBottom = rootView.findViewById(id);
      if (ivStudyCalendarBottom == null) {
        break missingId;
      }

      id = R.id.iv_study_head_date;
      ImageView ivStudyHeadDate = rootView.findViewById(id);
      if (ivStudyHeadDate == null) {
        break missingId;
      }

      // Looked up between the ImageViews and the RecyclerView, yet stored in smartRefreshLayout.
      // Ids are resolved within rootView only, so the same id name in another layout does not
      // clash.
      id = R.id.refreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_study_recyclerView;
      RecyclerView rvStudyRecyclerView = rootView.findViewById(id);
      if (rvStudyRecyclerView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_add_task;
      TextView tvAddTask = rootView.findViewById(id);
      if (tvAddTask == null) {
        break missingId;
      }

      id = R.id.tv_study_date;
      TextView tvStudyDate = rootView.findViewById(id);
      if (tvStudyDate == null) {
        break missingId;
      }

      id = R.id.tv_study_title;
      TextView tvStudyTitle = rootView.findViewById(id);
      if (tvStudyTitle == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ConstraintLayout. A different root
      // fails here with ClassCastException, after all child lookups have succeeded.
      return new FragmentStudyCalendarBinding((ConstraintLayout) rootView, calendarLayout,
          calendarView, clStudyRecyclerContainer, ivStudyCalendarBottom, ivStudyHeadDate,
          rvStudyRecyclerView, smartRefreshLayout, statusBarView, tvAddTask, tvStudyDate,
          tvStudyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

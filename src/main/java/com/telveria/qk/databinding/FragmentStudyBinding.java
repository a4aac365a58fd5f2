/*
 * Holds the fragment_study layout's refresh container, RecyclerView, a plain View and a title
 * TextView, so callers reach them without lookups. inflate builds the tree and hands it to bind.
 * bind checks each id and either returns the holder or throws with the missing id's resource name.
 */
package com.telveria.qk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStudyRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as plain View, so any widget class with this id passes bind.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvStudyTitle;

  private FragmentStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStudyRecyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull View statusBarView, @NonNull TextView tvStudyTitle) {
    this.rootView = rootView;
    this.rvStudyRecyclerView = rvStudyRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBarView = statusBarView;
    this.tvStudyTitle = tvStudyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from the root's layout_ attributes,
    // so those attributes are ignored and a later addView gives the root the container's default
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order is not the constructor's order. refreshLayout is checked first, so a layout
    // lacking both refreshLayout and rv_study_recyclerView reports refreshLayout.
    missingId: {
      id = R.id.refreshLayout;
      // The id name refreshLayout differs from the field name smartRefreshLayout; a search for one
      // will not find the other.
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

      id = R.id.tv_study_title;
      TextView tvStudyTitle = rootView.findViewById(id);
      if (tvStudyTitle == null) {
        break missingId;
      }

      return new FragmentStudyBinding((ConstraintLayout) rootView, rvStudyRecyclerView,
          smartRefreshLayout, statusBarView, tvStudyTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_study_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds references to the views of the exe_fragment_exe_rank layout: an AppBarLayout, a rank
 * header wrapped as ExeLayoutRankHeaderBinding, a SmartRefreshLayout and the rank RecyclerView.
 * Both inflate overloads finish in bind, which checks the four ids in order and either builds the
 * holder or throws naming the first missing id.
 */
package com.telveria.qk.exe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telveria.qk.exe.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ExeFragmentExeRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding over the rank_header subtree rather than the View itself; its children are
   * reached through it.
   */
  @NonNull
  public final ExeLayoutRankHeaderBinding rankHeader;

  @NonNull
  public final SmartRefreshLayout refreshRank;

  @NonNull
  public final RecyclerView rvRankList;

  private ExeFragmentExeRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ExeLayoutRankHeaderBinding rankHeader,
      @NonNull SmartRefreshLayout refreshRank, @NonNull RecyclerView rvRankList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rankHeader = rankHeader;
    this.refreshRank = refreshRank;
    this.rvRankList = rvRankList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExeFragmentExeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExeFragmentExeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.exe_fragment_exe_rank, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExeFragmentExeRankBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The checks run in this order: app_bar_layout, rank_header, refresh_rank, rv_rank_list. If
    // app_bar_layout and rv_rank_list are both missing, app_bar_layout is reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rank_header;
      // Checked as a plain View, then handed to ExeLayoutRankHeaderBinding.bind on the next line
      // before the remaining lookups run.
      View rankHeader = rootView.findViewById(id);
      if (rankHeader == null) {
        break missingId;
      }
      ExeLayoutRankHeaderBinding binding_rankHeader = ExeLayoutRankHeaderBinding.bind(rankHeader);

      id = R.id.refresh_rank;
      SmartRefreshLayout refreshRank = rootView.findViewById(id);
      if (refreshRank == null) {
        break missingId;
      }

      id = R.id.rv_rank_list;
      RecyclerView rvRankList = rootView.findViewById(id);
      if (rvRankList == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout can throw ClassCastException only here, after all
      // four views are found.
      return new ExeFragmentExeRankBinding((ConstraintLayout) rootView, appBarLayout,
          binding_rankHeader, refreshRank, rvRankList);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

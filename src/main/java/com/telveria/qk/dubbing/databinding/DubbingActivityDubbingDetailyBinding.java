/*
 * Holds typed references to the nine required views of the dubbing_activity_dubbing_detaily
 * layout, among them a SmartRefreshLayout from the smart refresh library and a DubbingPlayer.
 * inflate creates the tree and passes its root to bind. bind finds every child by ID and builds
 * the binding only once all nine are present. Otherwise it throws, naming the first ID it could
 * not find, and no partial binding is ever returned.
 */
package com.telveria.qk.dubbing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.dubbing.DubbingPlayer;
import com.telveria.qk.dubbing.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DubbingActivityDubbingDetailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDubbingPlaza;

  @NonNull
  public final DubbingPlayer detailPlayer;

  @NonNull
  public final ImageView ivCenterStart;

  @NonNull
  public final ImageView ivEnterPlaza;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final SmartRefreshLayout srlDubbingDetaily;

  @NonNull
  public final TextView tvPlayOriginal;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only path to an instance. That path guarantees
   * every field was non-null when the binding was built.
   */
  private DubbingActivityDubbingDetailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDubbingPlaza, @NonNull DubbingPlayer detailPlayer,
      @NonNull ImageView ivCenterStart, @NonNull ImageView ivEnterPlaza,
      @NonNull ImageView ivHeaderBack, @NonNull RecyclerView rvRecycler,
      @NonNull SmartRefreshLayout srlDubbingDetaily, @NonNull TextView tvPlayOriginal,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDubbingPlaza = clDubbingPlaza;
    this.detailPlayer = detailPlayer;
    this.ivCenterStart = ivCenterStart;
    this.ivEnterPlaza = ivEnterPlaza;
    this.ivHeaderBack = ivHeaderBack;
    this.rvRecycler = rvRecycler;
    this.srlDubbingDetaily = srlDubbingDetaily;
    this.tvPlayOriginal = tvPlayOriginal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DubbingActivityDubbingDetailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and no attachment leaves the caller to place the root, for
    // example with an activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubbingActivityDubbingDetailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params even though attachToParent is false. This keeps the
    // root's params sized for that parent. A true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dubbing_activity_dubbing_detaily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated layout root rather than the parent, so the views are looked up
    // inside this layout only.
    return bind(root);
  }

  @NonNull
  public static DubbingActivityDubbingDetailyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in "id" for the error below.
    int id;
    // Every lookup sets id first, so a break leaves the ID that failed. The lookups run in a fixed
    // order from cl_dubbing_plaza to tv_title. If, say, both iv_enter_plaza and tv_title are
    // missing, only iv_enter_plaza is reported.
    missingId: {
      id = R.id.cl_dubbing_plaza;
      ConstraintLayout clDubbingPlaza = rootView.findViewById(id);
      if (clDubbingPlaza == null) {
        break missingId;
      }

      id = R.id.detail_player;
      DubbingPlayer detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.iv_center_start;
      ImageView ivCenterStart = rootView.findViewById(id);
      if (ivCenterStart == null) {
        break missingId;
      }

      id = R.id.iv_enter_plaza;
      ImageView ivEnterPlaza = rootView.findViewById(id);
      if (ivEnterPlaza == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      ImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = rootView.findViewById(id);
      if (rvRecycler == null) {
        break missingId;
      }

      // The declared type decides the cast findViewById performs. A view with this ID that is not
      // a SmartRefreshLayout throws ClassCastException rather than counting as missing.
      id = R.id.srl_dubbing_detaily;
      SmartRefreshLayout srlDubbingDetaily = rootView.findViewById(id);
      if (srlDubbingDetaily == null) {
        break missingId;
      }

      id = R.id.tv_play_original;
      TextView tvPlayOriginal = rootView.findViewById(id);
      if (tvPlayOriginal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one; otherwise a
      // ClassCastException is thrown here, after all nine lookups have succeeded.
      return new DubbingActivityDubbingDetailyBinding((ConstraintLayout) rootView, clDubbingPlaza,
          detailPlayer, ivCenterStart, ivEnterPlaza, ivHeaderBack, rvRecycler, srlDubbingDetaily,
          tvPlayOriginal, tvTitle);
    }
    // getResourceName turns the integer ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

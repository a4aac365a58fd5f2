/*
 * Holds typed references to the five required views of the dubbing_activity_dubbing layout.
 * inflate builds the view tree and passes it to bind. bind looks up each child by ID and either
 * returns a binding holding all five or throws, naming the first ID it could not find. getRoot
 * returns the root as a ConstraintLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.dubbing.DubbingPlayer;
import com.telveria.qk.dubbing.R;

public final class DubbingActivityDubbingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DubbingPlayer dubbingPlayer;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final NestedScrollView postDetailNestedScroll;

  @NonNull
  public final RecyclerView rvDubbing;

  @NonNull
  public final TextView tvDubbingConfig;

  private DubbingActivityDubbingBinding(@NonNull ConstraintLayout rootView,
      @NonNull DubbingPlayer dubbingPlayer, @NonNull ImageView ivHeaderBack,
      @NonNull NestedScrollView postDetailNestedScroll, @NonNull RecyclerView rvDubbing,
      @NonNull TextView tvDubbingConfig) {
    this.rootView = rootView;
    this.dubbingPlayer = dubbingPlayer;
    this.ivHeaderBack = ivHeaderBack;
    this.postDetailNestedScroll = postDetailNestedScroll;
    this.rvDubbing = rvDubbing;
    this.tvDubbingConfig = tvDubbingConfig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DubbingActivityDubbingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubbingActivityDubbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false, then adds the root afterwards. This way the
    // layout params still come from the parent when one is given, and bind receives the layout's
    // own root rather than the parent. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dubbing_activity_dubbing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubbingActivityDubbingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in "id" for the error below.
    int id;
    // Each step writes id before calling findViewById, so a break carries the failing ID out of
    // the block. When several views are missing, the lookup order decides which one is reported:
    // dubbing_player comes first and tv_dubbing_config last.
    missingId: {
      id = R.id.dubbing_player;
      DubbingPlayer dubbingPlayer = rootView.findViewById(id);
      if (dubbingPlayer == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      ImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.post_detail_nested_scroll;
      NestedScrollView postDetailNestedScroll = rootView.findViewById(id);
      if (postDetailNestedScroll == null) {
        break missingId;
      }

      id = R.id.rv_dubbing;
      RecyclerView rvDubbing = rootView.findViewById(id);
      if (rvDubbing == null) {
        break missingId;
      }

      id = R.id.tv_dubbing_config;
      TextView tvDubbingConfig = rootView.findViewById(id);
      if (tvDubbingConfig == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DubbingActivityDubbingBinding((ConstraintLayout) rootView, dubbingPlayer,
          ivHeaderBack, postDetailNestedScroll, rvDubbing, tvDubbingConfig);
    }
    // Converts the numeric ID into its full resource name, so the exception names the missing view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

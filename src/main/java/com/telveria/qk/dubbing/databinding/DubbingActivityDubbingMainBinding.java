/*
 * Holds typed references to the dubbing_activity_dubbing_main layout. Four of the references are
 * plain views, and the fifth, toolbar_header, is an included layout wrapped in its own
 * DubbingLayoutCommonHeaderBinding. inflate creates the tree and calls bind, which checks each
 * required ID in turn and throws, naming the first one missing.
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

import com.telveria.qk.dubbing.R;

public final class DubbingActivityDubbingMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivMath;

  @NonNull
  public final RecyclerView rvDubbing;

  @NonNull
  public final DubbingLayoutCommonHeaderBinding toolbarHeader;

  @NonNull
  public final TextView tvTitle;

  private DubbingActivityDubbingMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivMath,
      @NonNull RecyclerView rvDubbing, @NonNull DubbingLayoutCommonHeaderBinding toolbarHeader,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivMath = ivMath;
    this.rvDubbing = rvDubbing;
    this.toolbarHeader = toolbarHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DubbingActivityDubbingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubbingActivityDubbingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself when asked. This keeps the parent's
    // layout params and hands bind the layout root. attachToParent true with a null parent throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.dubbing_activity_dubbing_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubbingActivityDubbingMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in "id" for the error below.
    int id;
    // id is updated before each lookup, so breaking out leaves the failing ID. The order
    // cl_header, iv_math, rv_dubbing, toolbar_header, tv_title decides which missing view is
    // named.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_math;
      ImageView ivMath = rootView.findViewById(id);
      if (ivMath == null) {
        break missingId;
      }

      id = R.id.rv_dubbing;
      RecyclerView rvDubbing = rootView.findViewById(id);
      if (rvDubbing == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      // This lookup is typed as a plain View because only its presence is checked here. Its
      // children are resolved by the nested binding on the next line.
      View toolbarHeader = rootView.findViewById(id);
      if (toolbarHeader == null) {
        break missingId;
      }
      // The nested bind runs before tv_title is looked up, so any exception it raises propagates
      // out of this method first, and no message for a missing tv_title is reached.
      DubbingLayoutCommonHeaderBinding binding_toolbarHeader = DubbingLayoutCommonHeaderBinding.bind(toolbarHeader);

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other top element throws ClassCastException at
      // this cast.
      return new DubbingActivityDubbingMainBinding((ConstraintLayout) rootView, clHeader, ivMath,
          rvDubbing, binding_toolbarHeader, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

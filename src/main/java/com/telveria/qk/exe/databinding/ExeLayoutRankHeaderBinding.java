/*
 * Holds references to the nine children of the exe_layout_rank_header layout: two images, six text
 * views and a plain View, plus the ConstraintLayout root. inflate builds the tree, adds it to a
 * parent only on request, and calls bind. bind resolves the children one by one and either builds
 * the binding with all of them or throws NullPointerException naming the first ID it could not
 * find. Four of its IDs, for avatar, accuracy, name and time, are the same ones
 * ExeItemListRankBinding looks up, but each binding searches only its own root.
 */
package com.telveria.qk.exe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.exe.R;

public final class ExeLayoutRankHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView accuracy;

  @NonNull
  public final TextView headerTips;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so the lookup accepts any view class under view_exe_rank_header.
   */
  @NonNull
  public final View header;

  private ExeLayoutRankHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView share, @NonNull TextView rank, @NonNull TextView accuracy,
      @NonNull TextView headerTips, @NonNull TextView name, @NonNull TextView time,
      @NonNull TextView title, @NonNull View header) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.share = share;
    this.rank = rank;
    this.accuracy = accuracy;
    this.headerTips = headerTips;
    this.name = name;
    this.time = time;
    this.title = title;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExeLayoutRankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExeLayoutRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; only the addView below does, and that path requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.exe_layout_rank_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExeLayoutRankHeaderBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and on a break it names the missing view. With nine checks
    // in sequence, the error reports the earliest absent one: for example, tv_exe_rank when both
    // it and tv_exe_rank_title are missing.
    int id;
    missingId: {
      id = R.id.iv_exe_rank_avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_exe_rank_share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_exe_rank;
      TextView rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.tv_exe_rank_accuracy;
      TextView accuracy = rootView.findViewById(id);
      if (accuracy == null) {
        break missingId;
      }

      id = R.id.tv_exe_rank_header_tips;
      TextView headerTips = rootView.findViewById(id);
      if (headerTips == null) {
        break missingId;
      }

      id = R.id.tv_exe_rank_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_exe_rank_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_exe_rank_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_exe_rank_header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The root must be a ConstraintLayout for this
      // cast to pass.
      return new ExeLayoutRankHeaderBinding((ConstraintLayout) rootView, avatar, share, rank,
          accuracy, headerTips, name, time, title, header);
    }
    // getResourceName converts the integer ID into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

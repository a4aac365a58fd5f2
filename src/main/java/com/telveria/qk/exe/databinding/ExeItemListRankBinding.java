/*
 * Wraps the list row layout exe_item_list_rank. inflate builds the view tree and passes it to
 * bind. bind looks up six child views by ID and stores them in final fields next to the
 * ConstraintLayout root. Callers can either inflate a new tree or bind a tree that already exists.
 * Either way, every field of a returned instance is non-null, because bind throws rather than
 * building a partial binding.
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

public final class ExeItemListRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView rankingIcon;

  @NonNull
  public final TextView accuracy;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView ranking;

  private ExeItemListRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView rankingIcon, @NonNull TextView accuracy, @NonNull TextView name,
      @NonNull TextView time, @NonNull TextView ranking) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.rankingIcon = rankingIcon;
    this.accuracy = accuracy;
    this.name = name;
    this.time = time;
    this.ranking = ranking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExeItemListRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container, so its own
    // width and height attributes are not applied as written when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExeItemListRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it never attaches the root. parent only supplies the
    // root's layout parameters, and attaching happens through the explicit addView below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.exe_item_list_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExeItemListRankBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break out of the labeled block it still holds
    // the ID of the view that was not found. Only the first missing view is reported, in the order
    // the lookups run.
    int id;
    missingId: {
      id = R.id.iv_exe_rank_avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_exe_ranking;
      ImageView rankingIcon = rootView.findViewById(id);
      if (rankingIcon == null) {
        break missingId;
      }

      id = R.id.tv_exe_rank_accuracy;
      TextView accuracy = rootView.findViewById(id);
      if (accuracy == null) {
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

      id = R.id.tv_exe_ranking;
      TextView ranking = rootView.findViewById(id);
      if (ranking == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other view type
      // fails here with ClassCastException.
      return new ExeItemListRankBinding((ConstraintLayout) rootView, avatar, rankingIcon, accuracy,
          name, time, ranking);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message names the missing view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

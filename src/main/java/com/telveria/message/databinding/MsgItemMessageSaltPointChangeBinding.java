/*
 * Wraps the views of the msg_item_message_salt_point_change layout as typed fields, so callers
 * skip repeated id lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or call bind on a view tree they already hold. bind resolves
 * each required child once, and the instance then only holds those references.
 */
package com.telveria.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.message.R;

public final class MsgItemMessageSaltPointChangeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout detailsInfoLayout;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvItemMessageTime;

  @NonNull
  public final TextView tvItemMessageTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Only bind calls this, after it has checked that each view is non-null, so no field is ever
   * null.
   */
  private MsgItemMessageSaltPointChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailsInfoLayout, @NonNull TextView tvInfo,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvItemMessageTime,
      @NonNull TextView tvItemMessageTitle, @NonNull TextView tvScore,
      @NonNull TextView tvScoreTitle, @NonNull TextView tvType, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.detailsInfoLayout = detailsInfoLayout;
    this.tvInfo = tvInfo;
    this.tvInfoTitle = tvInfoTitle;
    this.tvItemMessageTime = tvItemMessageTime;
    this.tvItemMessageTitle = tvItemMessageTitle;
    this.tvScore = tvScore;
    this.tvScoreTitle = tvScoreTitle;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemMessageSaltPointChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params, so its layout_ attributes are not
    // applied; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemMessageSaltPointChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params for the root, while attachment is
    // done by addView below, so the inflated root itself is what gets bound. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.msg_item_message_salt_point_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemMessageSaltPointChangeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding exactly the missing
    // one; for example, if tv_score is absent, the five lookups before it pass, id becomes
    // R.id.tv_score and the exception names that resource.
    missingId: {
      id = R.id.cl_item_message_details_info;
      ConstraintLayout detailsInfoLayout = rootView.findViewById(id);
      if (detailsInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_message_time;
      TextView tvItemMessageTime = rootView.findViewById(id);
      if (tvItemMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_item_message_title;
      TextView tvItemMessageTitle = rootView.findViewById(id);
      if (tvItemMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_title;
      TextView tvScoreTitle = rootView.findViewById(id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MsgItemMessageSaltPointChangeBinding((ConstraintLayout) rootView,
          detailsInfoLayout, tvInfo, tvInfoTitle, tvItemMessageTime, tvItemMessageTitle, tvScore,
          tvScoreTitle, tvType, tvTypeTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the two views of the study_item_join_menber layout, the ImageView at iv_mine_member and
 * the TextView at tv_mine_member_title, to final fields next to the ConstraintLayout root. The
 * inflate overloads build that layout and pass its root to bind. bind looks up both views and
 * throws if either is absent.
 */
package com.telveria.qk.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.study.R;

/**
 *  学习模块加入会员条目的视图绑定类。
 */
public final class StudyItemJoinMenberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView memberIcon;

  @NonNull
  public final TextView titleText;

  private StudyItemJoinMenberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView memberIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.memberIcon = memberIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemJoinMenberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemJoinMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it shape the root's layout parameters
    // without adding the view. addView attaches the view only when asked, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.study_item_join_menber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemJoinMenberBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view is reported by its ID.
    int id;
    // The icon is checked before the title, so when both are absent the error names the icon's ID.
    missingId: {
      id = R.id.iv_mine_member;
      ImageView memberIcon = rootView.findViewById(id);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.tv_mine_member_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new StudyItemJoinMenberBinding((ConstraintLayout) rootView, memberIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to one row of the salt ranking list, R.layout.user_item_list_salt: two
 * images and three texts. inflate loads the row and defers to bind. bind finds the five views by
 * id and builds the instance, or throws NullPointerException naming the first absent id.
 */
package com.telveria.qk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.user.R;

public final class UserItemListSaltBinding implements ViewBinding {

  private final ConstraintLayout rootLayout;


  public final ImageView saltHeaderIcon;


  /**
   * rankingIcon comes from iv_user_salt_ranking and saltRanking from tv_user_salt_ranking; only
   * the prefix tells the two ids apart.
   */
  public final ImageView rankingIcon;


  public final TextView userName;


  public final TextView userSalt;


  public final TextView saltRanking;


  private UserItemListSaltBinding(ConstraintLayout rootLayout,  ImageView saltHeaderIcon,  ImageView rankingIcon,  TextView userName,  TextView userSalt,  TextView saltRanking) {

    this.rootLayout = rootLayout;
    this.saltHeaderIcon = saltHeaderIcon;
    this.rankingIcon = rankingIcon;
    this.userName = userName;
    this.userSalt = userSalt;
    this.saltRanking = saltRanking;
  }

  @Override

  public View getRoot() {
    return getRootLayout();
  }


  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  public static UserItemListSaltBinding inflate( LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserItemListSaltBinding inflate( LayoutInflater inflater,  ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets a container supply layout params while leaving
    // attachment to addView or the caller.
    View root = inflater.inflate(R.layout.user_item_list_salt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserItemListSaltBinding bind( View rootView) {

    int id;
    missingId: {
      // Lookups run in this order and stop at the first null; id keeps that failed id for the
      // message below.
      id = R.id.iv_user_salt_header;
      ImageView saltHeaderIcon = rootView.findViewById(id);
      if (saltHeaderIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_salt_ranking;
      ImageView rankingIcon = rootView.findViewById(id);
      if (rankingIcon == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.tv_user_salt;
      TextView userSalt = rootView.findViewById(id);
      if (userSalt == null) {
        break missingId;
      }

      id = R.id.tv_user_salt_ranking;
      TextView saltRanking = rootView.findViewById(id);
      if (saltRanking == null) {
        break missingId;
      }

      // Requires the row's root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new UserItemListSaltBinding((ConstraintLayout) rootView, saltHeaderIcon, rankingIcon,
          userName, userSalt, saltRanking);
    }
    // For example, a missing tv_user_name yields a message ending in ":id/tv_user_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

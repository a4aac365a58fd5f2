/*
 * Ties the user info screen's layout to typed fields. These are a FrameLayout container, the
 * avatar image, the toolbar binding, and separate title and value text views for the ID, name,
 * gender, birthday, city, grade and phone rows. inflate builds the tree from
 * R.layout.activity_user_info and calls bind. bind checks each required ID in order and wraps the
 * toolbar before calling the private constructor. Only bind creates instances, so every field is
 * non-null; the first ID not found aborts with an exception that names it.
 */
package com.telveria.qk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.user.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final UserLayoutToolbarBinding toolbar;

  @NonNull
  public final TextView avatarTitle;

  @NonNull
  public final TextView baseInfoText;

  @NonNull
  public final TextView bindPhoneText;

  @NonNull
  public final TextView bindPhoneTitle;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView birthdayTitle;

  @NonNull
  public final TextView changePasswordTitle;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView genderTitle;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final TextView gradeTitle;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView securityText;

  /**
   * Private so that bind is the only way in. With eighteen TextView parameters in a row, the
   * argument order in bind must match this list exactly, because a swap still compiles and
   * silently crosses views.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView avatar,
      @NonNull UserLayoutToolbarBinding toolbar, @NonNull TextView avatarTitle,
      @NonNull TextView baseInfoText, @NonNull TextView bindPhoneText,
      @NonNull TextView bindPhoneTitle, @NonNull TextView birthdayText,
      @NonNull TextView birthdayTitle, @NonNull TextView changePasswordTitle,
      @NonNull TextView cityText, @NonNull TextView cityTitle, @NonNull TextView genderText,
      @NonNull TextView genderTitle, @NonNull TextView gradeText, @NonNull TextView gradeTitle,
      @NonNull TextView idText, @NonNull TextView idTitle, @NonNull TextView nameText,
      @NonNull TextView nameTitle, @NonNull TextView securityText) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.avatar = avatar;
    this.toolbar = toolbar;
    this.avatarTitle = avatarTitle;
    this.baseInfoText = baseInfoText;
    this.bindPhoneText = bindPhoneText;
    this.bindPhoneTitle = bindPhoneTitle;
    this.birthdayText = birthdayText;
    this.birthdayTitle = birthdayTitle;
    this.changePasswordTitle = changePasswordTitle;
    this.cityText = cityText;
    this.cityTitle = cityTitle;
    this.genderText = genderText;
    this.genderTitle = genderTitle;
    this.gradeText = gradeText;
    this.gradeTitle = gradeTitle;
    this.idText = idText;
    this.idTitle = idTitle;
    this.nameText = nameText;
    this.nameTitle = nameTitle;
    this.securityText = securityText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only for layout params. attachToRoot stays false so the attach
    // below happens once and only when asked, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported below if it is missing.
    int id;
    // Lookups run top to bottom and stop at the first null, so when several IDs are absent only
    // the earliest one here is named in the exception.
    missingId: {
      id = R.id.fl_user_info_fragment_container;
      // The generic findViewById casts on assignment, so a view at this id that is not a
      // FrameLayout throws ClassCastException instead of the missing-view error.
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_user_info_avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because UserLayoutToolbarBinding.bind takes the whole toolbar
      // subtree and returns the nested binding; an exception from that call leaves this method at
      // once.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      UserLayoutToolbarBinding binding_toolbar = UserLayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_user_info_avatar_title;
      TextView avatarTitle = rootView.findViewById(id);
      if (avatarTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_info_base_info;
      TextView baseInfoText = rootView.findViewById(id);
      if (baseInfoText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_bind_phone;
      TextView bindPhoneText = rootView.findViewById(id);
      if (bindPhoneText == null) {
        break missingId;
      }

      // Title and value views use separate IDs, here tv_user_info_bind_phone_title versus
      // tv_user_info_bind_phone, so each must exist on its own for bind to succeed.
      id = R.id.tv_user_info_bind_phone_title;
      TextView bindPhoneTitle = rootView.findViewById(id);
      if (bindPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_info_birthday;
      TextView birthdayText = rootView.findViewById(id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_birthday_title;
      TextView birthdayTitle = rootView.findViewById(id);
      if (birthdayTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_info_change_password_title;
      TextView changePasswordTitle = rootView.findViewById(id);
      if (changePasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_info_city;
      TextView cityText = rootView.findViewById(id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_city_title;
      TextView cityTitle = rootView.findViewById(id);
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_info_gender;
      TextView genderText = rootView.findViewById(id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_gender_title;
      TextView genderTitle = rootView.findViewById(id);
      if (genderTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_info_grade;
      TextView gradeText = rootView.findViewById(id);
      if (gradeText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_grade_title;
      TextView gradeTitle = rootView.findViewById(id);
      if (gradeTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_info_id;
      TextView idText = rootView.findViewById(id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_id_title;
      TextView idTitle = rootView.findViewById(id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_info_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_name_title;
      TextView nameTitle = rootView.findViewById(id);
      if (nameTitle == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required ID in this layout was found.
      id = R.id.tv_user_info_security;
      TextView securityText = rootView.findViewById(id);
      if (securityText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, fragmentContainer, avatar,
          binding_toolbar, avatarTitle, baseInfoText, bindPhoneText, bindPhoneTitle, birthdayText,
          birthdayTitle, changePasswordTitle, cityText, cityTitle, genderText, genderTitle,
          gradeText, gradeTitle, idText, idTitle, nameText, nameTitle, securityText);
    }
    // Example: if only tv_user_info_city_title is missing, every lookup before it succeeds. id
    // holds R.id.tv_user_info_city_title at the break, and the message names
    // package:id/tv_user_info_city_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

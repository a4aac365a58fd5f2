/*
 * Exposes typed references to every view of the activity_user_info layout that bind requires: a
 * FrameLayout, an ImageView, a toolbar wrapped in LayoutToolbarBinding and eighteen TextViews.
 * inflate creates the layout detached, optionally adds it to a parent, and hands the root to bind.
 * bind looks up the twenty-one ids one after another and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.telveria.qk.databinding;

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

import com.telveria.qk.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FrameLayout found by id; this binding only holds it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout flUserInfoFragmentContainer;

  /**
   * Must be an ImageView or a subclass; findViewById's result is cast on assignment in bind.
   */
  @NonNull
  public final ImageView ivUserInfoAvatar;

  /**
   * Wraps the toolbar view in LayoutToolbarBinding, so the toolbar's children are reached through
   * this field, not through ids on this binding.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvUserInfoAvatarTitle;

  @NonNull
  public final TextView tvUserInfoBaseInfo;

  @NonNull
  public final TextView tvUserInfoBindPhone;

  @NonNull
  public final TextView tvUserInfoBindPhoneTitle;

  @NonNull
  public final TextView tvUserInfoBirthday;

  @NonNull
  public final TextView tvUserInfoBirthdayTitle;

  @NonNull
  public final TextView tvUserInfoChangePasswordTitle;

  /**
   * Many TextView ids come in pairs that differ only by a _title suffix, such as tv_user_info_city
   * and tv_user_info_city_title; each member of a pair is looked up and required separately.
   */
  @NonNull
  public final TextView tvUserInfoCity;

  @NonNull
  public final TextView tvUserInfoCityTitle;

  @NonNull
  public final TextView tvUserInfoGender;

  @NonNull
  public final TextView tvUserInfoGenderTitle;

  @NonNull
  public final TextView tvUserInfoGrade;

  @NonNull
  public final TextView tvUserInfoGradeTitle;

  @NonNull
  public final TextView tvUserInfoId;

  @NonNull
  public final TextView tvUserInfoIdTitle;

  @NonNull
  public final TextView tvUserInfoName;

  @NonNull
  public final TextView tvUserInfoNameTitle;

  @NonNull
  public final TextView tvUserInfoSecurity;

  /**
   * Private: instances come only from bind, which passes no null argument.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flUserInfoFragmentContainer, @NonNull ImageView ivUserInfoAvatar,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvUserInfoAvatarTitle,
      @NonNull TextView tvUserInfoBaseInfo, @NonNull TextView tvUserInfoBindPhone,
      @NonNull TextView tvUserInfoBindPhoneTitle, @NonNull TextView tvUserInfoBirthday,
      @NonNull TextView tvUserInfoBirthdayTitle, @NonNull TextView tvUserInfoChangePasswordTitle,
      @NonNull TextView tvUserInfoCity, @NonNull TextView tvUserInfoCityTitle,
      @NonNull TextView tvUserInfoGender, @NonNull TextView tvUserInfoGenderTitle,
      @NonNull TextView tvUserInfoGrade, @NonNull TextView tvUserInfoGradeTitle,
      @NonNull TextView tvUserInfoId, @NonNull TextView tvUserInfoIdTitle,
      @NonNull TextView tvUserInfoName, @NonNull TextView tvUserInfoNameTitle,
      @NonNull TextView tvUserInfoSecurity) {
    this.rootView = rootView;
    this.flUserInfoFragmentContainer = flUserInfoFragmentContainer;
    this.ivUserInfoAvatar = ivUserInfoAvatar;
    this.toolbar = toolbar;
    this.tvUserInfoAvatarTitle = tvUserInfoAvatarTitle;
    this.tvUserInfoBaseInfo = tvUserInfoBaseInfo;
    this.tvUserInfoBindPhone = tvUserInfoBindPhone;
    this.tvUserInfoBindPhoneTitle = tvUserInfoBindPhoneTitle;
    this.tvUserInfoBirthday = tvUserInfoBirthday;
    this.tvUserInfoBirthdayTitle = tvUserInfoBirthdayTitle;
    this.tvUserInfoChangePasswordTitle = tvUserInfoChangePasswordTitle;
    this.tvUserInfoCity = tvUserInfoCity;
    this.tvUserInfoCityTitle = tvUserInfoCityTitle;
    this.tvUserInfoGender = tvUserInfoGender;
    this.tvUserInfoGenderTitle = tvUserInfoGenderTitle;
    this.tvUserInfoGrade = tvUserInfoGrade;
    this.tvUserInfoGradeTitle = tvUserInfoGradeTitle;
    this.tvUserInfoId = tvUserInfoId;
    this.tvUserInfoIdTitle = tvUserInfoIdTitle;
    this.tvUserInfoName = tvUserInfoName;
    this.tvUserInfoNameTitle = tvUserInfoNameTitle;
    this.tvUserInfoSecurity = tvUserInfoSecurity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout root's layout_ attributes are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed to the inflater, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and can name the
    // missing view.
    int id;
    // Every break below leaves this block before the constructor call and jumps to the error path
    // at its end.
    missingId: {
      // First lookup: a layout that lacks every id reports fl_user_info_fragment_container.
      id = R.id.fl_user_info_fragment_container;
      FrameLayout flUserInfoFragmentContainer = rootView.findViewById(id);
      if (flUserInfoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_user_info_avatar;
      ImageView ivUserInfoAvatar = rootView.findViewById(id);
      if (ivUserInfoAvatar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and bound separately; exceptions from that nested
      // bind are not caught here.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_user_info_avatar_title;
      TextView tvUserInfoAvatarTitle = rootView.findViewById(id);
      if (tvUserInfoAvatarTitle == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so these views may sit at any depth under the
      // root.
      id = R.id.tv_user_info_base_info;
      TextView tvUserInfoBaseInfo = rootView.findViewById(id);
      if (tvUserInfoBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_info_bind_phone;
      TextView tvUserInfoBindPhone = rootView.findViewById(id);
      if (tvUserInfoBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_info_bind_phone_title;
      TextView tvUserInfoBindPhoneTitle = rootView.findViewById(id);
      if (tvUserInfoBindPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_info_birthday;
      TextView tvUserInfoBirthday = rootView.findViewById(id);
      if (tvUserInfoBirthday == null) {
        break missingId;
      }

      id = R.id.tv_user_info_birthday_title;
      TextView tvUserInfoBirthdayTitle = rootView.findViewById(id);
      if (tvUserInfoBirthdayTitle == null) {
        break missingId;
      }

      // Only this title id is required here; no field pairs with it, unlike the city, gender and
      // grade ids.
      id = R.id.tv_user_info_change_password_title;
      TextView tvUserInfoChangePasswordTitle = rootView.findViewById(id);
      if (tvUserInfoChangePasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_info_city;
      TextView tvUserInfoCity = rootView.findViewById(id);
      if (tvUserInfoCity == null) {
        break missingId;
      }

      id = R.id.tv_user_info_city_title;
      TextView tvUserInfoCityTitle = rootView.findViewById(id);
      if (tvUserInfoCityTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_info_gender;
      TextView tvUserInfoGender = rootView.findViewById(id);
      if (tvUserInfoGender == null) {
        break missingId;
      }

      id = R.id.tv_user_info_gender_title;
      TextView tvUserInfoGenderTitle = rootView.findViewById(id);
      if (tvUserInfoGenderTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_info_grade;
      TextView tvUserInfoGrade = rootView.findViewById(id);
      if (tvUserInfoGrade == null) {
        break missingId;
      }

      id = R.id.tv_user_info_grade_title;
      TextView tvUserInfoGradeTitle = rootView.findViewById(id);
      if (tvUserInfoGradeTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_info_id;
      TextView tvUserInfoId = rootView.findViewById(id);
      if (tvUserInfoId == null) {
        break missingId;
      }

      id = R.id.tv_user_info_id_title;
      TextView tvUserInfoIdTitle = rootView.findViewById(id);
      if (tvUserInfoIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_info_name;
      TextView tvUserInfoName = rootView.findViewById(id);
      if (tvUserInfoName == null) {
        break missingId;
      }

      id = R.id.tv_user_info_name_title;
      TextView tvUserInfoNameTitle = rootView.findViewById(id);
      if (tvUserInfoNameTitle == null) {
        break missingId;
      }

      // Last of the twenty-one lookups; passing it means every required view exists.
      id = R.id.tv_user_info_security;
      TextView tvUserInfoSecurity = rootView.findViewById(id);
      if (tvUserInfoSecurity == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root is cast to ConstraintLayout,
      // which throws ClassCastException for another root type.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, flUserInfoFragmentContainer,
          ivUserInfoAvatar, binding_toolbar, tvUserInfoAvatarTitle, tvUserInfoBaseInfo,
          tvUserInfoBindPhone, tvUserInfoBindPhoneTitle, tvUserInfoBirthday, tvUserInfoBirthdayTitle,
          tvUserInfoChangePasswordTitle, tvUserInfoCity, tvUserInfoCityTitle, tvUserInfoGender,
          tvUserInfoGenderTitle, tvUserInfoGrade, tvUserInfoGradeTitle, tvUserInfoId,
          tvUserInfoIdTitle, tvUserInfoName, tvUserInfoNameTitle, tvUserInfoSecurity);
    }
    // getResourceName turns the int id back into its full resource name, so the message ends like
    // id/tv_user_info_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed references to every view the user info screen layout must contain, so callers reach
 * them as fields instead of repeating id lookups. Both inflate methods end in bind, and a caller
 * that already has an inflated tree can call bind directly. bind looks up each required id in a
 * fixed order and wraps the toolbar view in its own nested binding. It builds the object only when
 * every lookup succeeds; otherwise it throws, naming the first absent id.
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

public final class UserActivityUserInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flUserInfoFragmentContainer;

  @NonNull
  public final ImageView ivUserInfoAvatar;

  /**
   * A nested binding, not a view: bind hands the view found under the toolbar id to
   * UserLayoutToolbarBinding.bind, and that view's children are reached through this object.
   */
  @NonNull
  public final UserLayoutToolbarBinding toolbar;

  @NonNull
  public final TextView avatarTitleText;

  @NonNull
  public final TextView baseInfoText;

  @NonNull
  public final TextView bindPhoneText;

  @NonNull
  public final TextView bindPhoneTitleText;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView birthdayTitleText;

  @NonNull
  public final TextView changePasswordTitleText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView cityTitleText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView genderTitleText;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final TextView gradeTitleText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView idTitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameTitleText;

  @NonNull
  public final TextView securityText;

  @NonNull
  public final TextView cancelAccountText;

  /**
   * Private, so instances come only from bind, which passes each argument after its null check.
   */
  private UserActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView avatarImage,
      @NonNull UserLayoutToolbarBinding toolbar, @NonNull TextView avatarTitleText,
      @NonNull TextView baseInfoText, @NonNull TextView bindPhoneText,
      @NonNull TextView bindPhoneTitleText, @NonNull TextView birthdayText,
      @NonNull TextView birthdayTitleText, @NonNull TextView changePasswordTitleText,
      @NonNull TextView cityText, @NonNull TextView cityTitleText, @NonNull TextView genderText,
      @NonNull TextView genderTitleText, @NonNull TextView gradeText,
      @NonNull TextView gradeTitleText, @NonNull TextView idText, @NonNull TextView idTitleText,
      @NonNull TextView nameText, @NonNull TextView nameTitleText, @NonNull TextView securityText,
      @NonNull TextView cancelAccountText) {
    this.rootView = rootView;
    this.flUserInfoFragmentContainer = fragmentContainer;
    this.ivUserInfoAvatar = avatarImage;
    this.toolbar = toolbar;
    this.avatarTitleText = avatarTitleText;
    this.baseInfoText = baseInfoText;
    this.bindPhoneText = bindPhoneText;
    this.bindPhoneTitleText = bindPhoneTitleText;
    this.birthdayText = birthdayText;
    this.birthdayTitleText = birthdayTitleText;
    this.changePasswordTitleText = changePasswordTitleText;
    this.cityText = cityText;
    this.cityTitleText = cityTitleText;
    this.genderText = genderText;
    this.genderTitleText = genderTitleText;
    this.gradeText = gradeText;
    this.gradeTitleText = gradeTitleText;
    this.idText = idText;
    this.idTitleText = idTitleText;
    this.nameText = nameText;
    this.nameTitleText = nameTitleText;
    this.securityText = securityText;
    this.cancelAccountText = cancelAccountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's own layout_* attributes are not applied and nothing is attached,
   * so the caller must place getRoot() itself.
   */
  @NonNull
  public static UserActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static UserActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attach false lets the inflater build layout params for the root from
    // parent without adding it; the add happens by hand just below.
    View root = inflater.inflate(R.layout.user_activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its whole subtree. Each view is required, and the first
   * null lookup ends the search. For example, if tv_user_info_name and tv_user_info_security are
   * both absent, only tv_user_info_name is reported.
   */
  @NonNull
  public static UserActivityUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the failing id; reordering the
    // checks changes which missing id gets reported.
    missingId: {
      id = R.id.fl_user_info_fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_user_info_avatar;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind throws propagates before
      // any missing id among the later views can be reported.
      UserLayoutToolbarBinding binding_toolbar = UserLayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_user_info_avatar_title;
      TextView avatarTitleText = rootView.findViewById(id);
      if (avatarTitleText == null) {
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

      id = R.id.tv_user_info_bind_phone_title;
      TextView bindPhoneTitleText = rootView.findViewById(id);
      if (bindPhoneTitleText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_birthday;
      TextView birthdayText = rootView.findViewById(id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_birthday_title;
      TextView birthdayTitleText = rootView.findViewById(id);
      if (birthdayTitleText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_change_password_title;
      TextView changePasswordTitleText = rootView.findViewById(id);
      if (changePasswordTitleText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_city;
      TextView cityText = rootView.findViewById(id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_city_title;
      TextView cityTitleText = rootView.findViewById(id);
      if (cityTitleText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_gender;
      TextView genderText = rootView.findViewById(id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_gender_title;
      TextView genderTitleText = rootView.findViewById(id);
      if (genderTitleText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_grade;
      TextView gradeText = rootView.findViewById(id);
      if (gradeText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_grade_title;
      TextView gradeTitleText = rootView.findViewById(id);
      if (gradeTitleText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_id;
      TextView idText = rootView.findViewById(id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_id_title;
      TextView idTitleText = rootView.findViewById(id);
      if (idTitleText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_name_title;
      TextView nameTitleText = rootView.findViewById(id);
      if (nameTitleText == null) {
        break missingId;
      }

      id = R.id.tv_user_info_security;
      TextView securityText = rootView.findViewById(id);
      if (securityText == null) {
        break missingId;
      }

      id = R.id.tv_uset_info_cancel_account;
      TextView cancelAccountText = rootView.findViewById(id);
      if (cancelAccountText == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws even though
      // every id was found.
      return new UserActivityUserInfoBinding((ConstraintLayout) rootView, fragmentContainer,
          avatarImage, binding_toolbar, avatarTitleText, baseInfoText, bindPhoneText,
          bindPhoneTitleText, birthdayText, birthdayTitleText, changePasswordTitleText, cityText,
          cityTitleText, genderText, genderTitleText, gradeText, gradeTitleText, idText,
          idTitleText, nameText, nameTitleText, securityText, cancelAccountText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name of the
    // form package:id/entry, so the message ends in, e.g., id/tv_user_info_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

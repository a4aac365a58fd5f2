/*
 * Holds references to the settings screen's views: a logout TextView, the user info row with its
 * avatar, three Switch toggles, the toolbar as a nested UserLayoutToolbarBinding, and TextViews
 * for user details, section titles, cache size and version. inflate builds user_activity_setting
 * and calls bind. bind resolves twenty-two views by ID in a fixed order and throws on the first
 * absent one. The finished binding has only final fields and returns its root from getRoot.
 */
package com.telveria.qk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.user.R;

/**
 * 设置界面的视图绑定类。
 */
public final class UserActivitySettingBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's root must be one or a
   * ClassCastException is thrown before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view at btn_setting_logout must be a TextView or a subclass;
   * otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * The three toggles are android.widget.Switch, so the layout must declare views of that class or
   * a subclass at sw_hello_sound, sw_msg and sw_sound_effect.
   */
  @NonNull
  public final Switch swHelloSound;

  @NonNull
  public final Switch swMsg;

  @NonNull
  public final Switch swSoundEffect;

  @NonNull
  public final UserLayoutToolbarBinding toolbar;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView parentServiceText;

  @NonNull
  public final TextView tvSetUserid;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final TextView aboutUsTitle;

  @NonNull
  public final TextView tvSettingCacheSize;

  @NonNull
  public final TextView checkUpdatesTitle;

  @NonNull
  public final TextView clearCacheTitle;

  @NonNull
  public final TextView helloSoundTitle;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView newVersionText;

  @NonNull
  public final TextView privacyTitle;

  @NonNull
  public final TextView soundEffectTitle;

  /**
   * Several parameter names differ from the fields they fill. avatarImage fills ivAvatar, the
   * three switch parameters fill swHelloSound, swMsg and swSoundEffect, userIdText fills
   * tvSetUserid, cacheSizeText fills tvSettingCacheSize, and toolbarBinding fills toolbar. bind
   * passes arguments in exactly this order, and because most share the type TextView, swapping two
   * would compile and bind the wrong views.
   */
  private UserActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView logoutButton, @NonNull ConstraintLayout userInfoLayout,
      @NonNull ImageView avatarImage, @NonNull Switch helloSoundSwitch, @NonNull Switch msgSwitch,
      @NonNull Switch soundEffectSwitch, @NonNull UserLayoutToolbarBinding toolbarBinding,
      @NonNull TextView addressText, @NonNull TextView helpText, @NonNull TextView orderText,
      @NonNull TextView parentServiceText, @NonNull TextView userIdText,
      @NonNull TextView usernameText, @NonNull TextView aboutUsTitle,
      @NonNull TextView cacheSizeText, @NonNull TextView checkUpdatesTitle,
      @NonNull TextView clearCacheTitle, @NonNull TextView helloSoundTitle,
      @NonNull TextView messageTitle, @NonNull TextView newVersionText,
      @NonNull TextView privacyTitle, @NonNull TextView soundEffectTitle) {
    this.rootView = rootView;
    this.logoutButton = logoutButton;
    this.userInfoLayout = userInfoLayout;
    this.ivAvatar = avatarImage;
    this.swHelloSound = helloSoundSwitch;
    this.swMsg = msgSwitch;
    this.swSoundEffect = soundEffectSwitch;
    this.toolbar = toolbarBinding;
    this.addressText = addressText;
    this.helpText = helpText;
    this.orderText = orderText;
    this.parentServiceText = parentServiceText;
    this.tvSetUserid = userIdText;
    this.usernameText = usernameText;
    this.aboutUsTitle = aboutUsTitle;
    this.tvSettingCacheSize = cacheSizeText;
    this.checkUpdatesTitle = checkUpdatesTitle;
    this.clearCacheTitle = clearCacheTitle;
    this.helloSoundTitle = helloSoundTitle;
    this.messageTitle = messageTitle;
    this.newVersionText = newVersionText;
    this.privacyTitle = privacyTitle;
    this.soundEffectTitle = soundEffectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it shape the root's layout parameters
    // without adding the view. The addView below attaches the view only when asked and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySettingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view is reported by its ID.
    int id;
    // Lookups run in constructor order, from the logout view to the sound effect title. The first
    // absent view breaks out, so a layout missing several views reports only the earliest one in
    // this order.
    missingId: {
      id = R.id.btn_setting_logout;
      TextView logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.cl_set_user_info;
      ConstraintLayout userInfoLayout = rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.sw_hello_sound;
      Switch helloSoundSwitch = rootView.findViewById(id);
      if (helloSoundSwitch == null) {
        break missingId;
      }

      id = R.id.sw_msg;
      Switch msgSwitch = rootView.findViewById(id);
      if (msgSwitch == null) {
        break missingId;
      }

      id = R.id.sw_sound_effect;
      Switch soundEffectSwitch = rootView.findViewById(id);
      if (soundEffectSwitch == null) {
        break missingId;
      }

      // Only the toolbar's presence is checked here. The view is then handed to
      // UserLayoutToolbarBinding.bind, and that nested binding, not the raw view, is kept.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      UserLayoutToolbarBinding toolbarBinding = UserLayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_set_address;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_set_help;
      TextView helpText = rootView.findViewById(id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.tv_set_order;
      TextView orderText = rootView.findViewById(id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.tv_set_parent_service;
      TextView parentServiceText = rootView.findViewById(id);
      if (parentServiceText == null) {
        break missingId;
      }

      // The view at tv_set_userid is stored in the field tvSetUserid, while its neighbour
      // tv_set_username goes to usernameText.
      id = R.id.tv_set_userid;
      TextView userIdText = rootView.findViewById(id);
      if (userIdText == null) {
        break missingId;
      }

      id = R.id.tv_set_username;
      TextView usernameText = rootView.findViewById(id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.tv_setting_about_us_title;
      TextView aboutUsTitle = rootView.findViewById(id);
      if (aboutUsTitle == null) {
        break missingId;
      }

      // The view at tv_setting_cache_size is stored in tvSettingCacheSize, not under a title-style
      // name like the surrounding views.
      id = R.id.tv_setting_cache_size;
      TextView cacheSizeText = rootView.findViewById(id);
      if (cacheSizeText == null) {
        break missingId;
      }

      id = R.id.tv_setting_check_for_updates_title;
      TextView checkUpdatesTitle = rootView.findViewById(id);
      if (checkUpdatesTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_clear_cache_title;
      TextView clearCacheTitle = rootView.findViewById(id);
      if (clearCacheTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_hello_sound_title;
      TextView helloSoundTitle = rootView.findViewById(id);
      if (helloSoundTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_new_version;
      TextView newVersionText = rootView.findViewById(id);
      if (newVersionText == null) {
        break missingId;
      }

      id = R.id.tv_setting_privacy_title;
      TextView privacyTitle = rootView.findViewById(id);
      if (privacyTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_sound_effect_title;
      TextView soundEffectTitle = rootView.findViewById(id);
      if (soundEffectTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The argument order must match the
      // constructor's parameter list exactly.
      return new UserActivitySettingBinding((ConstraintLayout) rootView, logoutButton,
          userInfoLayout, avatarImage, helloSoundSwitch, msgSwitch, soundEffectSwitch,
          toolbarBinding, addressText, helpText, orderText, parentServiceText, userIdText,
          usernameText, aboutUsTitle, cacheSizeText, checkUpdatesTitle, clearCacheTitle,
          helloSoundTitle, messageTitle, newVersionText, privacyTitle, soundEffectTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the
    // NullPointerException message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the settings screen's layout to typed fields for its logout button, user info area,
 * switches, toolbar and many text views. inflate builds the tree from R.layout.activity_setting
 * and passes the root to bind. bind checks each required ID in a fixed order and wraps the toolbar
 * in a UserLayoutToolbarBinding before calling the private constructor. Instances exist only
 * through bind, so callers can use every field without null checks; a layout that lacks any of
 * these IDs fails at bind time with an exception naming the first one missing.
 */
package com.telveria.qk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.user.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final ImageView switchHostArrow;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Switch helloSoundSwitch;

  @NonNull
  public final Switch messageSwitch;

  @NonNull
  public final Switch soundEffectSwitch;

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
  public final TextView userIdText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView aboutUsTitle;

  @NonNull
  public final TextView cacheSizeText;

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

  @NonNull
  public final TextView switchHostText;

  /**
   * Private so that bind is the only entry point; it just stores references. The order of its many
   * same-typed parameters must match the call in bind exactly, since swapping two TextViews would
   * compile and silently bind the wrong views.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull Button logoutButton,
      @NonNull ConstraintLayout userInfoLayout, @NonNull ImageView switchHostArrow,
      @NonNull ImageView avatar, @NonNull Switch helloSoundSwitch, @NonNull Switch messageSwitch,
      @NonNull Switch soundEffectSwitch, @NonNull UserLayoutToolbarBinding toolbar,
      @NonNull TextView addressText, @NonNull TextView helpText, @NonNull TextView orderText,
      @NonNull TextView parentServiceText, @NonNull TextView userIdText,
      @NonNull TextView userNameText, @NonNull TextView aboutUsTitle,
      @NonNull TextView cacheSizeText, @NonNull TextView checkUpdatesTitle,
      @NonNull TextView clearCacheTitle, @NonNull TextView helloSoundTitle,
      @NonNull TextView messageTitle, @NonNull TextView newVersionText,
      @NonNull TextView privacyTitle, @NonNull TextView soundEffectTitle,
      @NonNull TextView switchHostText) {
    this.rootView = rootView;
    this.logoutButton = logoutButton;
    this.userInfoLayout = userInfoLayout;
    this.switchHostArrow = switchHostArrow;
    this.avatar = avatar;
    this.helloSoundSwitch = helloSoundSwitch;
    this.messageSwitch = messageSwitch;
    this.soundEffectSwitch = soundEffectSwitch;
    this.toolbar = toolbar;
    this.addressText = addressText;
    this.helpText = helpText;
    this.orderText = orderText;
    this.parentServiceText = parentServiceText;
    this.userIdText = userIdText;
    this.userNameText = userNameText;
    this.aboutUsTitle = aboutUsTitle;
    this.cacheSizeText = cacheSizeText;
    this.checkUpdatesTitle = checkUpdatesTitle;
    this.clearCacheTitle = clearCacheTitle;
    this.helloSoundTitle = helloSoundTitle;
    this.messageTitle = messageTitle;
    this.newVersionText = newVersionText;
    this.privacyTitle = privacyTitle;
    this.soundEffectTitle = soundEffectTitle;
    this.switchHostText = switchHostText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view handed to bind, which cast it to ConstraintLayout; the caller either puts
    // it on screen or has already had it attached in inflate.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no container layout params and is not attached; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that
    // container without adding the view; the check below does the attaching.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent is marked Nullable, but a null here
      // throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported below if it is missing.
    int id;
    // Each lookup below follows the same pattern: set id, search the tree under rootView, and
    // break out on null. That leaves id at the missing view for the message after the block.
    missingId: {
      id = R.id.btn_setting_logout;
      // findViewById is generic, so the assignment casts the found view. A view with this id that
      // is not a Button throws ClassCastException rather than breaking out.
      Button logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.cl_set_user_info;
      ConstraintLayout userInfoLayout = rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow_switch_host;
      ImageView switchHostArrow = rootView.findViewById(id);
      if (switchHostArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.sw_hello_sound;
      // The three switches are typed as android.widget.Switch, so the layout must use that class
      // or a subclass at these IDs; another compound button such as a CheckBox would fail the
      // cast.
      Switch helloSoundSwitch = rootView.findViewById(id);
      if (helloSoundSwitch == null) {
        break missingId;
      }

      id = R.id.sw_msg;
      Switch messageSwitch = rootView.findViewById(id);
      if (messageSwitch == null) {
        break missingId;
      }

      id = R.id.sw_sound_effect;
      Switch soundEffectSwitch = rootView.findViewById(id);
      if (soundEffectSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it is handed whole to
      // UserLayoutToolbarBinding.bind, which builds the nested binding stored in the toolbar
      // field.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so an exception from it surfaces even
      // if a later ID is also missing.
      UserLayoutToolbarBinding binding_toolbar = UserLayoutToolbarBinding.bind(toolbar);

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

      id = R.id.tv_set_userid;
      TextView userIdText = rootView.findViewById(id);
      if (userIdText == null) {
        break missingId;
      }

      id = R.id.tv_set_username;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.tv_setting_about_us_title;
      TextView aboutUsTitle = rootView.findViewById(id);
      if (aboutUsTitle == null) {
        break missingId;
      }

      // Like the title views around it, cacheSizeText is only found and stored here. The position
      // of a lookup in this sequence affects only which missing ID is reported first, not the
      // binding that results.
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

      // Last lookup; reaching the return below means every ID in this method was found.
      id = R.id.tv_setting_switch_host;
      TextView switchHostText = rootView.findViewById(id);
      if (switchHostText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException here instead of the missing-view error.
      return new ActivitySettingBinding((ConstraintLayout) rootView, logoutButton, userInfoLayout,
          switchHostArrow, avatar, helloSoundSwitch, messageSwitch, soundEffectSwitch,
          binding_toolbar, addressText, helpText, orderText, parentServiceText, userIdText,
          userNameText, aboutUsTitle, cacheSizeText, checkUpdatesTitle, clearCacheTitle,
          helloSoundTitle, messageTitle, newVersionText, privacyTitle, soundEffectTitle,
          switchHostText);
    }
    // Example: if sw_msg is missing, every lookup from btn_setting_logout through sw_hello_sound
    // succeeds first. id then holds R.id.sw_msg at the break, and the message names that entry as
    // package:id/sw_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

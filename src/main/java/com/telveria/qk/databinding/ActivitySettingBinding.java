/*
 * Gives typed access to the activity_setting layout's Button, Switch, seven TextViews and a
 * toolbar wrapped in LayoutToolbarBinding. inflate produces the layout, and bind resolves all ten
 * ids in turn. The first id not found aborts with a NullPointerException carrying its resource
 * name.
 */
package com.telveria.qk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are views found by id within it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSettingLogout;

  /**
   * Typed as the platform android.widget.Switch, so the view at sw_msg must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch swMsg;

  /**
   * A nested binding rather than a View, giving access to the toolbar layout's own views.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvSettingAboutUsTitle;

  @NonNull
  public final TextView tvSettingCacheSize;

  @NonNull
  public final TextView tvSettingCheckForUpdatesTitle;

  @NonNull
  public final TextView tvSettingClearCacheTitle;

  @NonNull
  public final TextView tvSettingMessageTitle;

  @NonNull
  public final TextView tvSettingNewVersion;

  @NonNull
  public final TextView tvSettingPrivacyTitle;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSettingLogout, @NonNull Switch swMsg, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvSettingAboutUsTitle, @NonNull TextView tvSettingCacheSize,
      @NonNull TextView tvSettingCheckForUpdatesTitle, @NonNull TextView tvSettingClearCacheTitle,
      @NonNull TextView tvSettingMessageTitle, @NonNull TextView tvSettingNewVersion,
      @NonNull TextView tvSettingPrivacyTitle) {
    this.rootView = rootView;
    this.btnSettingLogout = btnSettingLogout;
    this.swMsg = swMsg;
    this.toolbar = toolbar;
    this.tvSettingAboutUsTitle = tvSettingAboutUsTitle;
    this.tvSettingCacheSize = tvSettingCacheSize;
    this.tvSettingCheckForUpdatesTitle = tvSettingCheckForUpdatesTitle;
    this.tvSettingClearCacheTitle = tvSettingClearCacheTitle;
    this.tvSettingMessageTitle = tvSettingMessageTitle;
    this.tvSettingNewVersion = tvSettingNewVersion;
    this.tvSettingPrivacyTitle = tvSettingPrivacyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the layout root, since LayoutInflater returns the
    // parent when asked to attach.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Reached with a null parent only when the caller passes true, which throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it names the missing view.
    int id;
    missingId: {
      // Checked first, so a layout missing everything reports btn_setting_logout.
      id = R.id.btn_setting_logout;
      Button btnSettingLogout = rootView.findViewById(id);
      if (btnSettingLogout == null) {
        break missingId;
      }

      id = R.id.sw_msg;
      Switch swMsg = rootView.findViewById(id);
      if (swMsg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // LayoutToolbarBinding.bind runs before the TextView lookups, so its failures surface ahead
      // of any missing TextView.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_setting_about_us_title;
      TextView tvSettingAboutUsTitle = rootView.findViewById(id);
      if (tvSettingAboutUsTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_cache_size;
      TextView tvSettingCacheSize = rootView.findViewById(id);
      if (tvSettingCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_setting_check_for_updates_title;
      TextView tvSettingCheckForUpdatesTitle = rootView.findViewById(id);
      if (tvSettingCheckForUpdatesTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_clear_cache_title;
      TextView tvSettingClearCacheTitle = rootView.findViewById(id);
      if (tvSettingClearCacheTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_message_title;
      TextView tvSettingMessageTitle = rootView.findViewById(id);
      if (tvSettingMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_new_version;
      TextView tvSettingNewVersion = rootView.findViewById(id);
      if (tvSettingNewVersion == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all ten ids were found.
      id = R.id.tv_setting_privacy_title;
      TextView tvSettingPrivacyTitle = rootView.findViewById(id);
      if (tvSettingPrivacyTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException
      // before the binding exists.
      return new ActivitySettingBinding((ConstraintLayout) rootView, btnSettingLogout, swMsg,
          binding_toolbar, tvSettingAboutUsTitle, tvSettingCacheSize, tvSettingCheckForUpdatesTitle,
          tvSettingClearCacheTitle, tvSettingMessageTitle, tvSettingNewVersion,
          tvSettingPrivacyTitle);
    }
    // The name comes from the root's Resources; for example, a missing sw_msg ends the message
    // with id/sw_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

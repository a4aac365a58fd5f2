/*
 * Holds the about screen's views: a logo ImageView, five TextViews, and the toolbar, which is
 * wrapped in its own UserLayoutToolbarBinding rather than kept as a raw view. inflate builds the
 * user_activity_about layout and passes the root to bind. bind looks up each view by ID in a fixed
 * order and throws on the first one that is absent. bind can also be used on a view tree inflated
 * elsewhere.
 */
package com.telveria.qk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.user.R;

/**
 * 关于界面的视图绑定类。
 */
public final class UserActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoImage;

  /**
   * Exposed as the nested binding object built in bind from the view with ID toolbar, not as the
   * raw view.
   */
  @NonNull
  public final UserLayoutToolbarBinding toolbar;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView childrenPrivacyText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView userLicenseText;

  @NonNull
  public final TextView versionText;

  private UserActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logoImage, @NonNull UserLayoutToolbarBinding toolbarBinding,
      @NonNull TextView appNameText, @NonNull TextView childrenPrivacyText,
      @NonNull TextView privacyText, @NonNull TextView userLicenseText,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.toolbar = toolbarBinding;
    this.appNameText = appNameText;
    this.childrenPrivacyText = childrenPrivacyText;
    this.privacyText = privacyText;
    this.userLicenseText = userLicenseText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here, because attach is false. addView
    // does the attaching when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityAboutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view is reported by its ID.
    int id;
    // Lookups run from logo through toolbar to the five texts. The first absent one ends the
    // block, so only that view's ID reaches the error message.
    missingId: {
      id = R.id.iv_logo;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because only its presence is checked here. It is
      // then handed to UserLayoutToolbarBinding.bind, whose result fills the toolbar field.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      UserLayoutToolbarBinding toolbarBinding = UserLayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_app_name;
      TextView appNameText = rootView.findViewById(id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.tv_children_privacy;
      TextView childrenPrivacyText = rootView.findViewById(id);
      if (childrenPrivacyText == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView privacyText = rootView.findViewById(id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.tv_user_license;
      TextView userLicenseText = rootView.findViewById(id);
      if (userLicenseText == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new UserActivityAboutBinding((ConstraintLayout) rootView, logoImage, toolbarBinding,
          appNameText, childrenPrivacyText, privacyText, userLicenseText, versionText);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message points at
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

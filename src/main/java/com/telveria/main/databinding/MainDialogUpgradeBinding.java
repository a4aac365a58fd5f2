/*
 * Binds the eleven child views of the main_dialog_upgrade layout, whose root is a LinearLayout.
 * They are two ConstraintLayout groups for a download menu and a download progress area, two image
 * views, a progress bar and six text views. inflate() builds the tree and hands the root to
 * bind(). bind() finds each child in a fixed order and throws NullPointerException naming the
 * first absent id, so every field of a returned instance is set.
 */
package com.telveria.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.main.R;

public final class MainDialogUpgradeBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot() and the cast in bind() use that type rather than
   * ConstraintLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout downloadMenu;

  /**
   * This is the progress container; its text view is the separate downloadProgressText field, read
   * from tv_upgrade_download_progress.
   */
  @NonNull
  public final ConstraintLayout downloadProgress;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView downloadSize;

  @NonNull
  public final TextView downloadCancel;

  @NonNull
  public final TextView downloadProgressText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView upgradeNow;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind() is the only caller and passes views already checked for null.
   */
  private MainDialogUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout downloadMenu, @NonNull ConstraintLayout downloadProgress,
      @NonNull ImageView cancelIcon, @NonNull ImageView topIcon, @NonNull ProgressBar progressBar,
      @NonNull TextView downloadSize, @NonNull TextView downloadCancel,
      @NonNull TextView downloadProgressText, @NonNull TextView infoText,
      @NonNull TextView upgradeNow, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.downloadMenu = downloadMenu;
    this.downloadProgress = downloadProgress;
    this.cancelIcon = cancelIcon;
    this.topIcon = topIcon;
    this.progressBar = progressBar;
    this.downloadSize = downloadSize;
    this.downloadCancel = downloadCancel;
    this.downloadProgressText = downloadProgressText;
    this.infoText = infoText;
    this.upgradeNow = upgradeNow;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the root is added to parent
    // below, which then must not be null.
    View root = inflater.inflate(R.layout.main_dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogUpgradeBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Any break out of this labelled block lands on the throw below with id set to the lookup that
    // returned null.
    missingId: {
      id = R.id.cl_upgrade_download_menu;
      ConstraintLayout downloadMenu = rootView.findViewById(id);
      if (downloadMenu == null) {
        break missingId;
      }

      id = R.id.cl_upgrade_download_progress;
      ConstraintLayout downloadProgress = rootView.findViewById(id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.iv_upgrade_cancel;
      ImageView cancelIcon = rootView.findViewById(id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.iv_upgrade_top;
      ImageView topIcon = rootView.findViewById(id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.pb_upgrade_download_progress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The id is spelled tvUpgradeDownLoadSize in camel case; a change to it in the layout must
      // be mirrored here.
      id = R.id.tvUpgradeDownLoadSize;
      TextView downloadSize = rootView.findViewById(id);
      if (downloadSize == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_download_cancel;
      TextView downloadCancel = rootView.findViewById(id);
      if (downloadCancel == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_download_progress;
      TextView downloadProgressText = rootView.findViewById(id);
      if (downloadProgressText == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_info;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_now;
      TextView upgradeNow = rootView.findViewById(id);
      if (upgradeNow == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Casts to LinearLayout; a layout whose root is another type throws ClassCastException here.
      return new MainDialogUpgradeBinding((LinearLayout) rootView, downloadMenu, downloadProgress,
          cancelIcon, topIcon, progressBar, downloadSize, downloadCancel, downloadProgressText,
          infoText, upgradeNow, titleText);
    }
    // Example: with every view present except tv_upgrade_now, the nine lookups before it succeed,
    // id stays R.id.tv_upgrade_now, and the message ends in id/tv_upgrade_now; tv_upgrade_title is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

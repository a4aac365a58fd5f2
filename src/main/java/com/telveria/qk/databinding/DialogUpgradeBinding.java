/*
 * Keeps typed references to the eleven views of the dialog_upgrade layout together with its
 * LinearLayout root, so callers can reach them without repeated lookups. Both inflate overloads
 * end in bind. bind looks each view up once by id and then either builds an instance through the
 * private constructor or throws. As a result, every instance has all twelve references set, and
 * the final fields are never reassigned after construction.
 */
package com.telveria.qk.databinding;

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

import com.telveria.qk.R;

public final class DialogUpgradeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to LinearLayout, so a layout
   * whose top element is another class fails there with a ClassCastException once all lookups have
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clUpgradeDownloadMenu;

  @NonNull
  public final ConstraintLayout clUpgradeDownloadProgress;

  @NonNull
  public final ImageView ivUpgradeCancel;

  @NonNull
  public final ImageView ivUpgradeTop;

  @NonNull
  public final ProgressBar pbUpgradeDownloadProgress;

  /**
   * Looked up under the id tvUpgradeDownLoadSize, which is written in camel case where the other
   * ids here use underscores. Renaming the id in the layout must keep this spelling in step.
   */
  @NonNull
  public final TextView tvUpgradeDownLoadSize;

  @NonNull
  public final TextView tvUpgradeDownloadCancel;

  @NonNull
  public final TextView tvUpgradeDownloadProgress;

  @NonNull
  public final TextView tvUpgradeInfo;

  @NonNull
  public final TextView tvUpgradeNow;

  @NonNull
  public final TextView tvUpgradeTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument it receives has
   * already passed a null check.
   */
  private DialogUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clUpgradeDownloadMenu,
      @NonNull ConstraintLayout clUpgradeDownloadProgress, @NonNull ImageView ivUpgradeCancel,
      @NonNull ImageView ivUpgradeTop, @NonNull ProgressBar pbUpgradeDownloadProgress,
      @NonNull TextView tvUpgradeDownLoadSize, @NonNull TextView tvUpgradeDownloadCancel,
      @NonNull TextView tvUpgradeDownloadProgress, @NonNull TextView tvUpgradeInfo,
      @NonNull TextView tvUpgradeNow, @NonNull TextView tvUpgradeTitle) {
    this.rootView = rootView;
    this.clUpgradeDownloadMenu = clUpgradeDownloadMenu;
    this.clUpgradeDownloadProgress = clUpgradeDownloadProgress;
    this.ivUpgradeCancel = ivUpgradeCancel;
    this.ivUpgradeTop = ivUpgradeTop;
    this.pbUpgradeDownloadProgress = pbUpgradeDownloadProgress;
    this.tvUpgradeDownLoadSize = tvUpgradeDownLoadSize;
    this.tvUpgradeDownloadCancel = tvUpgradeDownloadCancel;
    this.tvUpgradeDownloadProgress = tvUpgradeDownloadProgress;
    this.tvUpgradeInfo = tvUpgradeInfo;
    this.tvUpgradeNow = tvUpgradeNow;
    this.tvUpgradeTitle = tvUpgradeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching layout params. Attaching
    // is left false here because with true the inflater would return the parent, and bind would
    // then cast and search the wrong view.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path below, with id still holding the id just tried.
    missingId: {
      // id is set before each lookup, which is what makes the message name the right view. For
      // example, if only tv_upgrade_info is absent, the first eight lookups succeed, id stays at
      // tv_upgrade_info and the message names that resource.
      id = R.id.cl_upgrade_download_menu;
      // findViewById searches rootView and all its descendants, so a view may sit at any depth. A
      // view of a different class under this id makes the assignment throw a ClassCastException.
      ConstraintLayout clUpgradeDownloadMenu = rootView.findViewById(id);
      if (clUpgradeDownloadMenu == null) {
        break missingId;
      }

      id = R.id.cl_upgrade_download_progress;
      ConstraintLayout clUpgradeDownloadProgress = rootView.findViewById(id);
      if (clUpgradeDownloadProgress == null) {
        break missingId;
      }

      id = R.id.iv_upgrade_cancel;
      ImageView ivUpgradeCancel = rootView.findViewById(id);
      if (ivUpgradeCancel == null) {
        break missingId;
      }

      id = R.id.iv_upgrade_top;
      ImageView ivUpgradeTop = rootView.findViewById(id);
      if (ivUpgradeTop == null) {
        break missingId;
      }

      id = R.id.pb_upgrade_download_progress;
      ProgressBar pbUpgradeDownloadProgress = rootView.findViewById(id);
      if (pbUpgradeDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tvUpgradeDownLoadSize;
      TextView tvUpgradeDownLoadSize = rootView.findViewById(id);
      if (tvUpgradeDownLoadSize == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_download_cancel;
      TextView tvUpgradeDownloadCancel = rootView.findViewById(id);
      if (tvUpgradeDownloadCancel == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_download_progress;
      TextView tvUpgradeDownloadProgress = rootView.findViewById(id);
      if (tvUpgradeDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_info;
      TextView tvUpgradeInfo = rootView.findViewById(id);
      if (tvUpgradeInfo == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_now;
      TextView tvUpgradeNow = rootView.findViewById(id);
      if (tvUpgradeNow == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_title;
      TextView tvUpgradeTitle = rootView.findViewById(id);
      if (tvUpgradeTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new DialogUpgradeBinding((LinearLayout) rootView, clUpgradeDownloadMenu,
          clUpgradeDownloadProgress, ivUpgradeCancel, ivUpgradeTop, pbUpgradeDownloadProgress,
          tvUpgradeDownLoadSize, tvUpgradeDownloadCancel, tvUpgradeDownloadProgress, tvUpgradeInfo,
          tvUpgradeNow, tvUpgradeTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This line
    // runs only after a break, so id is always one of the ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fixing_dialog_upgrade layout to final fields; the layout holds a download progress
 * group with a ProgressBar and several text views. inflate creates the layout and passes the root
 * to bind. bind finds all seven views by id in declaration order and constructs the binding only
 * when each is present; otherwise it throws, naming the first one absent. getRoot and
 * getRootLayout both return the root ConstraintLayout.
 */
package com.telveria.fixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.fixing.R;

@SuppressWarnings("unused")
public final class FixingDialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUpgradeDownloadProgress;

  /**
   * Kept as a ProgressBar so callers can set progress values on it directly.
   */
  @NonNull
  public final ProgressBar pbUpgradeDownloadProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradeDownLoadSize;

  @NonNull
  public final TextView tvUpgradeDownloadBackground;

  @NonNull
  public final TextView tvUpgradeDownloadProgress;

  @NonNull
  public final View vLine;

  private FixingDialogUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUpgradeDownloadProgress,
      @NonNull ProgressBar pbUpgradeDownloadProgress, @NonNull TextView tvTitle,
      @NonNull TextView tvUpgradeDownLoadSize, @NonNull TextView tvUpgradeDownloadBackground,
      @NonNull TextView tvUpgradeDownloadProgress, @NonNull View vLine) {
    this.rootView = rootView;
    this.clUpgradeDownloadProgress = clUpgradeDownloadProgress;
    this.pbUpgradeDownloadProgress = pbUpgradeDownloadProgress;
    this.tvTitle = tvTitle;
    this.tvUpgradeDownLoadSize = tvUpgradeDownLoadSize;
    this.tvUpgradeDownloadBackground = tvUpgradeDownloadBackground;
    this.tvUpgradeDownloadProgress = tvUpgradeDownloadProgress;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FixingDialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent that the caller still has to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixingDialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params while attachToRoot stays false. The root is added
    // below only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fixing_dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixingDialogUpgradeBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup writes its id first, so on a break id names the view that was not found. For
    // instance, if only v_line were missing, all six earlier lookups would pass and v_line would
    // be reported.
    missingId: {
      id = R.id.cl_upgrade_download_progress;
      ConstraintLayout clUpgradeDownloadProgress = rootView.findViewById(id);
      if (clUpgradeDownloadProgress == null) {
        break missingId;
      }

      id = R.id.pb_upgrade_download_progress;
      ProgressBar pbUpgradeDownloadProgress = rootView.findViewById(id);
      if (pbUpgradeDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id keeps its camel-case spelling, tvUpgradeDownLoadSize, which must match the layout
      // exactly for the lookup to succeed.
      id = R.id.tvUpgradeDownLoadSize;
      TextView tvUpgradeDownLoadSize = rootView.findViewById(id);
      if (tvUpgradeDownLoadSize == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_download_background;
      TextView tvUpgradeDownloadBackground = rootView.findViewById(id);
      if (tvUpgradeDownloadBackground == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_download_progress;
      TextView tvUpgradeDownloadProgress = rootView.findViewById(id);
      if (tvUpgradeDownloadProgress == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned a view; the root must be a ConstraintLayout
      // for the cast.
      return new FixingDialogUpgradeBinding((ConstraintLayout) rootView, clUpgradeDownloadProgress,
          pbUpgradeDownloadProgress, tvTitle, tvUpgradeDownLoadSize, tvUpgradeDownloadBackground,
          tvUpgradeDownloadProgress, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here stops the caller before any field of the binding could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

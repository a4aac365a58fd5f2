/*
 * Gives typed access to every view of the fixing_activity_fixing layout, including a nested
 * binding for its included toolbar. Callers get an instance from inflate, which creates the layout
 * and then calls bind, or from bind directly when the view tree already exists. bind resolves
 * every view by id, in field order, and only then calls the private constructor. The resulting
 * object is immutable, and getRoot and getRootLayout both hand back the same root
 * ConstraintLayout.
 */
package com.telveria.fixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.databinding.LayoutToolbarBinding;
import com.telveria.fixing.R;

@SuppressWarnings("unused")
public final class FixingActivityFixingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It is private and is reached only through
   * getRoot or getRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCardClean;

  @NonNull
  public final ConstraintLayout clCardDownload;

  @NonNull
  public final ConstraintLayout clCardUpdate;

  @NonNull
  public final ImageView ivCleanComplete;

  @NonNull
  public final ImageView ivCleanIcon;

  @NonNull
  public final ImageView ivDownloadComplete;

  @NonNull
  public final ImageView ivDownloadIcon;

  @NonNull
  public final ImageView ivIconSafety;

  @NonNull
  public final ImageView ivTopSafetyCard;

  @NonNull
  public final ImageView ivUpdateComplete;

  @NonNull
  public final ImageView ivUpdateIcon;

  /**
   * Unlike the other fields this is a binding, not a view: bind finds the toolbar's view and wraps
   * it with LayoutToolbarBinding.bind.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvBtnClean;

  @NonNull
  public final TextView tvBtnDownload;

  @NonNull
  public final TextView tvBtnUpdate;

  @NonNull
  public final TextView tvCallCustomer1;

  @NonNull
  public final TextView tvCallCustomer2;

  @NonNull
  public final TextView tvCallCustomer3;

  @NonNull
  public final TextView tvCleanTip;

  @NonNull
  public final TextView tvCleanTitle;

  @NonNull
  public final TextView tvDownloadLabel;

  @NonNull
  public final TextView tvDownloadTip;

  @NonNull
  public final TextView tvDownloadTitle;

  @NonNull
  public final TextView tvUpdateLabel;

  @NonNull
  public final TextView tvUpdateTip;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * Private, so the only way to get an instance is bind, which passes a value for every field only
   * after all lookups have found their view.
   */
  private FixingActivityFixingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardClean, @NonNull ConstraintLayout clCardDownload,
      @NonNull ConstraintLayout clCardUpdate, @NonNull ImageView ivCleanComplete,
      @NonNull ImageView ivCleanIcon, @NonNull ImageView ivDownloadComplete,
      @NonNull ImageView ivDownloadIcon, @NonNull ImageView ivIconSafety,
      @NonNull ImageView ivTopSafetyCard, @NonNull ImageView ivUpdateComplete,
      @NonNull ImageView ivUpdateIcon, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvBtnClean, @NonNull TextView tvBtnDownload, @NonNull TextView tvBtnUpdate,
      @NonNull TextView tvCallCustomer1, @NonNull TextView tvCallCustomer2,
      @NonNull TextView tvCallCustomer3, @NonNull TextView tvCleanTip,
      @NonNull TextView tvCleanTitle, @NonNull TextView tvDownloadLabel,
      @NonNull TextView tvDownloadTip, @NonNull TextView tvDownloadTitle,
      @NonNull TextView tvUpdateLabel, @NonNull TextView tvUpdateTip,
      @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.clCardClean = clCardClean;
    this.clCardDownload = clCardDownload;
    this.clCardUpdate = clCardUpdate;
    this.ivCleanComplete = ivCleanComplete;
    this.ivCleanIcon = ivCleanIcon;
    this.ivDownloadComplete = ivDownloadComplete;
    this.ivDownloadIcon = ivDownloadIcon;
    this.ivIconSafety = ivIconSafety;
    this.ivTopSafetyCard = ivTopSafetyCard;
    this.ivUpdateComplete = ivUpdateComplete;
    this.ivUpdateIcon = ivUpdateIcon;
    this.toolbar = toolbar;
    this.tvBtnClean = tvBtnClean;
    this.tvBtnDownload = tvBtnDownload;
    this.tvBtnUpdate = tvBtnUpdate;
    this.tvCallCustomer1 = tvCallCustomer1;
    this.tvCallCustomer2 = tvCallCustomer2;
    this.tvCallCustomer3 = tvCallCustomer3;
    this.tvCleanTip = tvCleanTip;
    this.tvCleanTitle = tvCleanTitle;
    this.tvDownloadLabel = tvDownloadLabel;
    this.tvDownloadTip = tvDownloadTip;
    this.tvDownloadTitle = tvDownloadTitle;
    this.tvUpdateLabel = tvUpdateLabel;
    this.tvUpdateTip = tvUpdateTip;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot; the two differ only in name.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and no parent-derived
   * layout params. The caller attaches it, for example through setContentView with getRoot.
   */
  @NonNull
  public static FixingActivityFixingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixingActivityFixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build the root's layout
    // params from it without adding the view. The view is added by hand only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fixing_activity_fixing, parent, false);
    if (attachToParent) {
      // Reaching this line requires a non-null parent, since attachToParent was true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixingActivityFixingBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. For example, with both iv_clean_icon and tv_btn_clean absent, the earlier
    // lookup, iv_clean_icon, breaks first and is the one reported.
    missingId: {
      id = R.id.cl_card_clean;
      // findViewById searches rootView and its descendants and returns null when no view in that
      // tree has the id.
      ConstraintLayout clCardClean = rootView.findViewById(id);
      if (clCardClean == null) {
        break missingId;
      }

      id = R.id.cl_card_download;
      ConstraintLayout clCardDownload = rootView.findViewById(id);
      if (clCardDownload == null) {
        break missingId;
      }

      id = R.id.cl_card_update;
      ConstraintLayout clCardUpdate = rootView.findViewById(id);
      if (clCardUpdate == null) {
        break missingId;
      }

      id = R.id.iv_clean_complete;
      ImageView ivCleanComplete = rootView.findViewById(id);
      if (ivCleanComplete == null) {
        break missingId;
      }

      id = R.id.iv_clean_icon;
      ImageView ivCleanIcon = rootView.findViewById(id);
      if (ivCleanIcon == null) {
        break missingId;
      }

      id = R.id.iv_download_complete;
      ImageView ivDownloadComplete = rootView.findViewById(id);
      if (ivDownloadComplete == null) {
        break missingId;
      }

      id = R.id.iv_download_icon;
      ImageView ivDownloadIcon = rootView.findViewById(id);
      if (ivDownloadIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_safety;
      ImageView ivIconSafety = rootView.findViewById(id);
      if (ivIconSafety == null) {
        break missingId;
      }

      id = R.id.iv_top_safety_card;
      ImageView ivTopSafetyCard = rootView.findViewById(id);
      if (ivTopSafetyCard == null) {
        break missingId;
      }

      id = R.id.iv_update_complete;
      ImageView ivUpdateComplete = rootView.findViewById(id);
      if (ivUpdateComplete == null) {
        break missingId;
      }

      id = R.id.iv_update_icon;
      ImageView ivUpdateIcon = rootView.findViewById(id);
      if (ivUpdateIcon == null) {
        break missingId;
      }

      // The included toolbar is looked up as a plain View and wrapped in its own binding, after
      // which the remaining text views are resolved.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is created before the later lookups, so it is built even when a later
      // view turns out to be missing and the method throws.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_btn_clean;
      TextView tvBtnClean = rootView.findViewById(id);
      if (tvBtnClean == null) {
        break missingId;
      }

      id = R.id.tv_btn_download;
      TextView tvBtnDownload = rootView.findViewById(id);
      if (tvBtnDownload == null) {
        break missingId;
      }

      id = R.id.tv_btn_update;
      TextView tvBtnUpdate = rootView.findViewById(id);
      if (tvBtnUpdate == null) {
        break missingId;
      }

      id = R.id.tv_call_customer_1;
      TextView tvCallCustomer1 = rootView.findViewById(id);
      if (tvCallCustomer1 == null) {
        break missingId;
      }

      id = R.id.tv_call_customer_2;
      TextView tvCallCustomer2 = rootView.findViewById(id);
      if (tvCallCustomer2 == null) {
        break missingId;
      }

      id = R.id.tv_call_customer_3;
      TextView tvCallCustomer3 = rootView.findViewById(id);
      if (tvCallCustomer3 == null) {
        break missingId;
      }

      id = R.id.tv_clean_tip;
      TextView tvCleanTip = rootView.findViewById(id);
      if (tvCleanTip == null) {
        break missingId;
      }

      id = R.id.tv_clean_title;
      TextView tvCleanTitle = rootView.findViewById(id);
      if (tvCleanTitle == null) {
        break missingId;
      }

      id = R.id.tv_download_label;
      TextView tvDownloadLabel = rootView.findViewById(id);
      if (tvDownloadLabel == null) {
        break missingId;
      }

      id = R.id.tv_download_tip;
      TextView tvDownloadTip = rootView.findViewById(id);
      if (tvDownloadTip == null) {
        break missingId;
      }

      id = R.id.tv_download_title;
      TextView tvDownloadTitle = rootView.findViewById(id);
      if (tvDownloadTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_label;
      TextView tvUpdateLabel = rootView.findViewById(id);
      if (tvUpdateLabel == null) {
        break missingId;
      }

      id = R.id.tv_update_tip;
      TextView tvUpdateTip = rootView.findViewById(id);
      if (tvUpdateTip == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = rootView.findViewById(id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root passed to bind to be
      // a ConstraintLayout; otherwise a ClassCastException is thrown here.
      return new FixingActivityFixingBinding((ConstraintLayout) rootView, clCardClean, clCardDownload,
          clCardUpdate, ivCleanComplete, ivCleanIcon, ivDownloadComplete, ivDownloadIcon,
          ivIconSafety, ivTopSafetyCard, ivUpdateComplete, ivUpdateIcon, binding_toolbar,
          tvBtnClean, tvBtnDownload, tvBtnUpdate, tvCallCustomer1, tvCallCustomer2, tvCallCustomer3,
          tvCleanTip, tvCleanTitle, tvDownloadLabel, tvDownloadTip, tvDownloadTitle, tvUpdateLabel,
          tvUpdateTip, tvUpdateTitle);
    }
    // Turns the failing numeric id into its resource name, so the message names the view (for
    // example one ending in tv_clean_tip) rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means no binding ever exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

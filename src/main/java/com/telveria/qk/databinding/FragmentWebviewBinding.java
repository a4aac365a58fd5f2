/*
 * Binds the fragment_webview layout: a WebView of the imported SDK type, four Buttons, a
 * ConstraintLayout, an ImageView, two TextViews, two RelativeLayouts and a toolbar wrapped in its
 * own WebToolbarBinding. inflate builds the tree and passes it to bind, which resolves twelve ids
 * alphabetically and stops at the first missing one. The toolbar is the one view not exposed
 * directly: bind hands it to WebToolbarBinding.bind and stores that nested binding, so its child
 * views come from the other class. Any holder returned has all twelve fields set.
 */
package com.telveria.qk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.framework.databinding.WebToolbarBinding;
import com.telveria.qk.R;
import com.tencent.smtt.sdk.WebView;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReload;

  @NonNull
  public final Button btnWeblogClear;

  @NonNull
  public final Button btnWeblogHide;

  @NonNull
  public final Button btnWeblogShow;

  @NonNull
  public final ConstraintLayout clLog;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView jsLog;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RelativeLayout rlNoData;

  /**
   * Holds a binding object, not a View; the toolbar's own views are reached through that nested
   * binding.
   */
  @NonNull
  public final WebToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoDataTip;

  /**
   * This is the imported SDK WebView class, not android.webkit.WebView. The layout must declare a
   * compatible class for this id, or bind throws ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private FragmentWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReload,
      @NonNull Button btnWeblogClear, @NonNull Button btnWeblogHide, @NonNull Button btnWeblogShow,
      @NonNull ConstraintLayout clLog, @NonNull ImageView ivNoData, @NonNull TextView jsLog,
      @NonNull RelativeLayout loading, @NonNull RelativeLayout rlNoData,
      @NonNull WebToolbarBinding toolbar, @NonNull TextView tvNoDataTip, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.btnWeblogClear = btnWeblogClear;
    this.btnWeblogHide = btnWeblogHide;
    this.btnWeblogShow = btnWeblogShow;
    this.clLog = clLog;
    this.ivNoData = ivNoData;
    this.jsLog = jsLog;
    this.loading = loading;
    this.rlNoData = rlNoData;
    this.toolbar = toolbar;
    this.tvNoDataTip = tvNoDataTip;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the layout's own ConstraintLayout. addView
    // runs only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_reload;
      Button btnReload = rootView.findViewById(id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.btn_weblog_clear;
      Button btnWeblogClear = rootView.findViewById(id);
      if (btnWeblogClear == null) {
        break missingId;
      }

      id = R.id.btn_weblog_hide;
      Button btnWeblogHide = rootView.findViewById(id);
      if (btnWeblogHide == null) {
        break missingId;
      }

      id = R.id.btn_weblog_show;
      Button btnWeblogShow = rootView.findViewById(id);
      if (btnWeblogShow == null) {
        break missingId;
      }

      id = R.id.cl_log;
      ConstraintLayout clLog = rootView.findViewById(id);
      if (clLog == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.jsLog;
      TextView jsLog = rootView.findViewById(id);
      if (jsLog == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only WebToolbarBinding.bind uses it; its class is not
      // checked here.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tv_no_data_tip and web_view are looked up, so the nested binding is built even
      // when a later lookup fails. An exception thrown inside it propagates out of this bind and
      // skips the remaining lookups.
      WebToolbarBinding binding_toolbar = WebToolbarBinding.bind(toolbar);

      id = R.id.tv_no_data_tip;
      TextView tvNoDataTip = rootView.findViewById(id);
      if (tvNoDataTip == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentWebviewBinding((ConstraintLayout) rootView, btnReload, btnWeblogClear,
          btnWeblogHide, btnWeblogShow, clLog, ivNoData, jsLog, loading, rlNoData, binding_toolbar,
          tvNoDataTip, webView);
    }
    // Reached only via break, with id holding the last assigned id. getResourceName turns that id
    // into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

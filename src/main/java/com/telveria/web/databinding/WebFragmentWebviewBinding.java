/*
 * Binds the web_fragment_webview layout, exposing a web view, a reload button, a log panel with
 * its show, hide and clear buttons and text, loading and no-data overlays, a container frame, and
 * a toolbar wrapped in its own WebToolbarBinding. The inflate overloads build the view tree and
 * pass it to bind. bind looks up each id in sequence, builds the nested toolbar binding along the
 * way, and either returns an instance with every view found or throws for the first missing view.
 * Fields are final, so each inflated tree needs a new binding.
 */
package com.telveria.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.lib_base.databinding.WebToolbarBinding;
import com.telveria.web.R;
import com.tencent.smtt.sdk.WebView;

/**
 * A view binding for {@code R.layout.web_fragment_webview}
 * @see WebFragmentWebviewBinding#inflate LayoutInflater
 * @see WebFragmentWebviewBinding#inflate LayoutInflater, ViewGroup, boolean
 * @see WebFragmentWebviewBinding#bind
 */
public final class WebFragmentWebviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which getRoot returns typed as View through getRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
  * @see R.id#btn_reload
  */
  @NonNull
  public final Button reloadButton;

  /**
  * @see R.id#btn_weblog_clear
  */
  @NonNull
  public final Button clearLogButton;

  /**
  * @see R.id#btn_weblog_hide
  */
  @NonNull
  public final Button hideLogButton;

  /**
  * @see R.id#btn_weblog_show
  */
  @NonNull
  public final Button showLogButton;

  /**
  * @see R.id#cl_log
  */
  @NonNull
  public final ConstraintLayout logLayout;

  /**
  * @see R.id#fl_container
  */
  @NonNull
  public final FrameLayout container;

  /**
  * @see R.id#iv_no_data
  */
  @NonNull
  public final ImageView noDataImage;

  /**
  * @see R.id#jsLog
  */
  @NonNull
  public final TextView jsLogText;

  /**
  * @see R.id#loading
  */
  @NonNull
  public final RelativeLayout loadingLayout;

  /**
  * @see R.id#rl_no_data
  */
  @NonNull
  public final RelativeLayout noDataLayout;

  /**
  * @see R.id#toolbar
  */
  @NonNull
  public final WebToolbarBinding toolbar;

  /**
  * @see R.id#tv_no_data_tip
  */
  @NonNull
  public final TextView noDataTip;

  /**
  * @see R.id#web_view
  */
  @NonNull
  public final WebView webView;

  @NonNull
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Private, so only bind creates instances, after every looked-up view has been checked for null.
   */
  private WebFragmentWebviewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button reloadButton, @NonNull Button clearLogButton, @NonNull Button hideLogButton,
      @NonNull Button showLogButton, @NonNull ConstraintLayout logLayout,
      @NonNull FrameLayout container, @NonNull ImageView noDataImage, @NonNull TextView jsLogText,
      @NonNull RelativeLayout loadingLayout, @NonNull RelativeLayout noDataLayout,
      @NonNull WebToolbarBinding toolbar, @NonNull TextView noDataTip, @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.reloadButton = reloadButton;
    this.clearLogButton = clearLogButton;
    this.hideLogButton = hideLogButton;
    this.showLogButton = showLogButton;
    this.logLayout = logLayout;
    this.container = container;
    this.noDataImage = noDataImage;
    this.jsLogText = jsLogText;
    this.loadingLayout = loadingLayout;
    this.noDataLayout = noDataLayout;
    this.toolbar = toolbar;
    this.noDataTip = noDataTip;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Expand the layout into a binding.
   */
  @NonNull
  public static WebFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's XML layout attributes have no parameters
    // object to land in until it is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Expand the layout into a binding with optional behaviors.
   */
  @NonNull
  public static WebFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating against parent without attaching yields layout parameters that match the parent's
    // type. The addView below does the attaching and needs a non-null parent when attachToRoot is
    // true.
    View root = inflater.inflate(R.layout.web_fragment_webview, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a new instance.
   */
  @NonNull
  public static WebFragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so breaking out leaves id at the failing view.
    // For example, if rl_no_data were absent, every lookup up to loading succeeds and the error
    // names rl_no_data.
    missingId: {
      id = R.id.btn_reload;
      Button reloadButton = rootView.findViewById(id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.btn_weblog_clear;
      Button clearLogButton = rootView.findViewById(id);
      if (clearLogButton == null) {
        break missingId;
      }

      id = R.id.btn_weblog_hide;
      Button hideLogButton = rootView.findViewById(id);
      if (hideLogButton == null) {
        break missingId;
      }

      id = R.id.btn_weblog_show;
      Button showLogButton = rootView.findViewById(id);
      if (showLogButton == null) {
        break missingId;
      }

      id = R.id.cl_log;
      ConstraintLayout logLayout = rootView.findViewById(id);
      if (logLayout == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView noDataImage = rootView.findViewById(id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.jsLog;
      TextView jsLogText = rootView.findViewById(id);
      if (jsLogText == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is handed to WebToolbarBinding.bind, and the resulting
      // binding, not the view, is passed to the constructor.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      WebToolbarBinding binding_toolbar = WebToolbarBinding.bind(toolbar);

      id = R.id.tv_no_data_tip;
      TextView noDataTip = rootView.findViewById(id);
      if (noDataTip == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The assignment requires the view to be com.tencent.smtt.sdk.WebView or a subclass,
      // otherwise the implicit cast throws ClassCastException.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top-level element must be one.
      return new WebFragmentWebviewBinding((ConstraintLayout) rootView, reloadButton,
          clearLogButton, hideLogButton, showLogButton, logLayout, container, noDataImage,
          jsLogText, loadingLayout, noDataLayout, binding_toolbar, noDataTip, webView);
    }
    // Only reachable through a break. getResourceName renders id in package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

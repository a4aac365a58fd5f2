/*
 * Gives typed access to the views of the web_activity_webview layout: the web view, a reload
 * button, a log panel with show, hide and clear buttons and a text log, loading and no-data
 * overlays, and a toolbar wrapped in its own binding. inflate produces the view tree and delegates
 * to bind. bind resolves every id in sequence and either returns a fully populated instance or
 * throws, naming the first id it could not find. Instances hold only final references, so the
 * binding reflects the tree it was built from and must be rebuilt for a new tree.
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
 * A view binding for {@code R.layout.web_activity_webview}
 * @see WebActivityWebviewBinding#inflate LayoutInflater
 * @see WebActivityWebviewBinding#inflate LayoutInflater, ViewGroup, boolean
 * @see WebActivityWebviewBinding#bind
 */
public final class WebActivityWebviewBinding implements ViewBinding {
  /**
   * The root view of the inflated tree, which getRoot also returns through getRootLayout.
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
  * @see R.id#iv_toolbar_back_image
  */
  @NonNull
  public final ImageView backImage;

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
  * @see R.id#toolbarBack
  */
  @NonNull
  public final FrameLayout toolbarBack;

  /**
  * @see R.id#tv_no_data_tip
  */
  @NonNull
  public final TextView noDataTip;

  /**
  * @see R.id#v_toolbar_line
  */
  @NonNull
  public final View toolbarLine;

  /**
  * @see R.id#web_view
  */
  @NonNull
  public final WebView mainWebView;

  @NonNull
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null. The web_view lookup arrives as webView and is stored in mainWebView.
   */
  private WebActivityWebviewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button reloadButton, @NonNull Button clearLogButton, @NonNull Button hideLogButton,
      @NonNull Button showLogButton, @NonNull ConstraintLayout logLayout,
      @NonNull FrameLayout container, @NonNull ImageView noDataImage, @NonNull ImageView backImage,
      @NonNull TextView jsLogText, @NonNull RelativeLayout loadingLayout,
      @NonNull RelativeLayout noDataLayout, @NonNull WebToolbarBinding toolbar,
      @NonNull FrameLayout toolbarBack, @NonNull TextView noDataTip, @NonNull View toolbarLine,
      @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.reloadButton = reloadButton;
    this.clearLogButton = clearLogButton;
    this.hideLogButton = hideLogButton;
    this.showLogButton = showLogButton;
    this.logLayout = logLayout;
    this.container = container;
    this.noDataImage = noDataImage;
    this.backImage = backImage;
    this.jsLogText = jsLogText;
    this.loadingLayout = loadingLayout;
    this.noDataLayout = noDataLayout;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.noDataTip = noDataTip;
    this.toolbarLine = toolbarLine;
    this.mainWebView = webView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Expand the layout into a binding.
   */
  @NonNull
  public static WebActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, so the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Expand the layout into a binding with optional behaviors.
   */
  @NonNull
  public static WebActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent while attachToRoot is false still lets the inflater create layout parameters
    // for the parent's type. Attachment is done by hand below, and a true attachToRoot with a null
    // parent hits a NullPointerException at addView.
    View root = inflater.inflate(R.layout.web_activity_webview, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a new instance.
   */
  @NonNull
  public static WebActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id name. Each one assigns id first, so breaking out
    // leaves the failing id for the error message.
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

      id = R.id.iv_toolbar_back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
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
      // The toolbar view is fetched untyped and handed to WebToolbarBinding.bind, and the returned
      // binding, not the view, is what the toolbar field holds.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      WebToolbarBinding binding_toolbar = WebToolbarBinding.bind(toolbar);

      id = R.id.toolbarBack;
      // toolbarBack is searched from the root like every other id, so it is found wherever it sits
      // in the tree, including inside the toolbar's subtree.
      FrameLayout toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_no_data_tip;
      TextView noDataTip = rootView.findViewById(id);
      if (noDataTip == null) {
        break missingId;
      }

      id = R.id.v_toolbar_line;
      View toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.web_view;
      // WebView here is the type imported from com.tencent.smtt.sdk, so the element with this id
      // must be that class or a subclass, or the implicit cast on assignment throws
      // ClassCastException.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top-level element must be that type.
      return new WebActivityWebviewBinding((ConstraintLayout) rootView, reloadButton,
          clearLogButton, hideLogButton, showLogButton, logLayout, container, noDataImage, backImage,
          jsLogText, loadingLayout, noDataLayout, binding_toolbar, toolbarBack, noDataTip,
          toolbarLine, webView);
    }
    // Reached only through a break, so id is the first required view found missing.
    // getResourceName turns it into package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.telveria.web;

/**
 * Implemented by the generated component; Hilt_WebViewActivity casts to it to inject itself.
 */
public interface WebViewActivityComponent {
  void inject(WebViewActivity activity);
}

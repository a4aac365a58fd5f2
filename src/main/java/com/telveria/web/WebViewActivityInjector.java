/*
 * Lets the component fill WebViewActivity's injected fields in one call.
 */
package com.telveria.web;

public interface WebViewActivityInjector {
  void inject(WebViewActivity activity);
}

/*
 * Lets the component fill WebViewFragment's injected fields in one call.
 */
package com.telveria.web;

public interface WebViewFragmentInjector {
  void inject(WebViewFragment fragment);
}

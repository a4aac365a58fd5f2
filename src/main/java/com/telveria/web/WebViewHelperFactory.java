/*
 * Supplies WebViewNavigator objects that need no dependencies. Each get call builds a new
 * navigator, while the factory itself is one shared instance, created lazily by the holder class
 * and reached through getInstance.
 */
package com.telveria.web;

public final class WebViewHelperFactory implements dagger.internal.Factory<WebViewNavigator> {
  @Override
  public WebViewNavigator get() {
    return createInstance();
  }

  public WebViewNavigator createInstance() {
    return newInstance();
  }

  public static WebViewHelperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static WebViewNavigator newInstance() {
    return new WebViewNavigator();
  }

  private static final class SingletonHolder {
    private static final WebViewHelperFactory INSTANCE = new WebViewHelperFactory();
  }
}

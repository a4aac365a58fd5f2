/*
 * Sets a WebHost from its provider into the webService field of an AboutActivity. injectMembers
 * asks the provider for a value on each call and passes it to the static setter, which can also be
 * called on its own.
 */
package com.telveria.qk.user.ui.setting.about;

import dagger.MembersInjector;

import com.telveria.base.web.WebHost;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<WebHost> webServiceProvider;

  public AboutActivity_MembersInjector(Provider<WebHost> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<WebHost> webServiceProvider) {
      return new AboutActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(AboutActivity aboutActivity) {
      injectWebService(aboutActivity, webServiceProvider.get());
  }

  // Writes the field directly, so webService must not be private and must be reachable from this
  // package.
  public static void injectWebService(AboutActivity instance, WebHost webService) {
    instance.webService = webService;
  }
}

/*
 * Sets the webService, userService and exeService fields of a WordChapterActivity from Dagger
 * providers. injectMembers hands off to injectFields, which calls get() on each provider once, in
 * the order web, user, exe. It passes each value to a static setter that assigns the field
 * directly. The static setters need no instance of this class, so one field can be set on its own.
 */
package com.telveria.qk.exe.ui.word;

import com.telveria.base.service.version.VersionInfoView;
import com.telveria.base.user.UserSession;
import com.telveria.base.web.WebHost;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WordChapterMembersInjector implements MembersInjector<WordChapterActivity> {
  private final Provider<WebHost> webServiceProvider;

  private final Provider<UserSession> userServiceProvider;

  private final Provider<VersionInfoView> exeServiceProvider;

  public WordChapterMembersInjector(Provider<WebHost> webServiceProvider,
      Provider<UserSession> userServiceProvider, Provider<VersionInfoView> exeServiceProvider) {
    this.webServiceProvider = webServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.exeServiceProvider = exeServiceProvider;
  }

  /**
   * Wraps the providers without resolving them; nothing is fetched until injection.
   */
  public static MembersInjector<WordChapterActivity> create(
      Provider<WebHost> webServiceProvider, Provider<UserSession> userServiceProvider,
      Provider<VersionInfoView> exeServiceProvider) {
    return new WordChapterMembersInjector(webServiceProvider, userServiceProvider, exeServiceProvider);
  }

  @Override
  public void injectMembers(WordChapterActivity instance) {
    injectFields(instance);
  }

  public void injectFields(WordChapterActivity instance) {
    // If a provider throws, the fields after it in this order stay unset.
    injectWebService(instance, webServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectExeService(instance, exeServiceProvider.get());
  }

  public static void injectWebService(WordChapterActivity instance, WebHost webService) {
    instance.webService = webService;
  }

  public static void injectUserService(WordChapterActivity instance, UserSession userService) {
    instance.userService = userService;
  }

  public static void injectExeService(WordChapterActivity instance, VersionInfoView exeService) {
    instance.exeService = exeService;
  }
}

/*
 * Sets the userService, exeService and webService fields of a SyncChapterActivity from Dagger
 * providers. injectMembers hands off to injectFields, which calls get() on each provider once, in
 * the order user, exe, web. It passes each value to a static setter that assigns the field
 * directly. The static setters need no instance of this class, so one field can be set on its own.
 */
package com.telveria.qk.exe.ui.sync;

import com.telveria.base.service.version.VersionInfoView;
import com.telveria.base.user.UserSession;
import com.telveria.base.web.WebHost;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncChapterMembersInjector implements MembersInjector<SyncChapterActivity> {
  private final Provider<UserSession> userServiceProvider;

  private final Provider<VersionInfoView> exeServiceProvider;

  private final Provider<WebHost> webServiceProvider;

  public SyncChapterMembersInjector(Provider<UserSession> userServiceProvider,
      Provider<VersionInfoView> exeServiceProvider, Provider<WebHost> webServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.exeServiceProvider = exeServiceProvider;
    this.webServiceProvider = webServiceProvider;
  }

  /**
   * Wraps the providers without resolving them; nothing is fetched until injection.
   */
  public static MembersInjector<SyncChapterActivity> create(Provider<UserSession> userServiceProvider,
      Provider<VersionInfoView> exeServiceProvider, Provider<WebHost> webServiceProvider) {
    return new SyncChapterMembersInjector(userServiceProvider, exeServiceProvider, webServiceProvider);
  }

  @Override
  public void injectMembers(SyncChapterActivity instance) {
    injectFields(instance);
  }

  public void injectFields(SyncChapterActivity instance) {
    // If a provider throws, the fields after it in this order stay unset.
    injectUserService(instance, userServiceProvider.get());
    injectExeService(instance, exeServiceProvider.get());
    injectWebService(instance, webServiceProvider.get());
  }

  public static void injectUserService(SyncChapterActivity instance, UserSession userService) {
    instance.userService = userService;
  }

  public static void injectExeService(SyncChapterActivity instance, VersionInfoView exeService) {
    instance.exeService = exeService;
  }

  public static void injectWebService(SyncChapterActivity instance, WebHost webService) {
    instance.webService = webService;
  }
}

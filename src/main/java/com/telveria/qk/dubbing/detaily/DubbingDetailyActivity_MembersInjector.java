/*
 * Fills the dependency fields of a DubbingDetailyActivity from four providers held by this
 * injector. A caller builds it through create or the constructor, then calls injectMembers with
 * the activity. That call delegates to injectFields, which asks each provider for a value and
 * passes it to a static setter that assigns exactly one field. The static setters can also be
 * called on their own to set a single field without touching the others.
 */
package com.telveria.qk.dubbing.detaily;

import com.telveria.base.social.ShareDialogHost;
import com.telveria.base.user.UserSession;
import com.telveria.base.web.WebHost;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DubbingDetailyActivity_MembersInjector implements MembersInjector<DubbingDetailyActivity> {
  private final Provider<UserSession> userInfoProvider;

  private final Provider<ShareDialogHost> shareProvider;

  /**
   * Also yields a UserSession, but through its own provider, so userInfoProvide and
   * settingProvider each receive the result of a separate get() call.
   */
  private final Provider<UserSession> settingProvider;

  private final Provider<WebHost> webService;

  public DubbingDetailyActivity_MembersInjector(Provider<UserSession> userInfoProvider,
      Provider<ShareDialogHost> shareProvider, Provider<UserSession> settingProvider,
      Provider<WebHost> webService) {
    this.userInfoProvider = userInfoProvider;
    this.shareProvider = shareProvider;
    this.settingProvider = settingProvider;
    this.webService = webService;
  }

  public static MembersInjector<DubbingDetailyActivity> create(
      Provider<UserSession> userInfoProvider, Provider<ShareDialogHost> shareProvider,
      Provider<UserSession> settingProvider, Provider<WebHost> webService) {
    return new DubbingDetailyActivity_MembersInjector(userInfoProvider, shareProvider, settingProvider, webService);
  }

  @Override
  public void injectMembers(DubbingDetailyActivity instance) {
    injectFields(instance);
  }

  /**
   * Asks every provider once, in the order shown; if a get() throws, the fields after it stay
   * unassigned.
   */
  public void injectFields(DubbingDetailyActivity instance) {
    injectUserInfoProvide(instance, userInfoProvider.get());
    injectShareProvider(instance, shareProvider.get());
    injectSettingProvider(instance, settingProvider.get());
    injectWebService(instance, webService.get());
  }

  public static void injectUserInfoProvide(DubbingDetailyActivity instance,
      UserSession userInfoProvide) {
    instance.userInfoProvide = userInfoProvide;
  }

  public static void injectShareProvider(DubbingDetailyActivity instance,
      ShareDialogHost shareProvider) {
    instance.shareProvider = shareProvider;
  }

  public static void injectSettingProvider(DubbingDetailyActivity instance,
      UserSession settingProvider) {
    instance.settingProvider = settingProvider;
  }

  public static void injectWebService(DubbingDetailyActivity instance, WebHost webService) {
    instance.webService = webService;
  }
}

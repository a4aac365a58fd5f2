/*
 * Injects five dependencies into an UmengManager that is already constructed, calling get on each
 * provider on every injectMembers call. The static setters are the only place in the document that
 * maps a dependency to a manager field, and UmengManagerFactory shares them. Several setter names
 * differ from the fields they write: injectAnalyticsProvider writes messageProvider, and
 * injectPushProvider writes mainService.
 */
package com.telveria.umeng;

import com.telveria.base.service.account.AccountService;
import com.telveria.base.session2.SessionStore;
import com.telveria.base.update.UpdateListener;
import com.telveria.base.user.UserSession;

import javax.inject.Provider;

public final class UmengManagerMembersInjector implements dagger.MembersInjector<UmengManager> {
  private final Provider<UserSession> settingProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<SessionStore> analyticsProvider;

  private final Provider<AccountService> accountProvider;

  private final Provider<UpdateListener> pushProvider;

  public UmengManagerMembersInjector(Provider<UserSession> settingProvider,
      Provider<UserSession> userProvider, Provider<SessionStore> analyticsProvider,
      Provider<AccountService> accountProvider, Provider<UpdateListener> pushProvider) {
    this.settingProvider = settingProvider;
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountProvider = accountProvider;
    this.pushProvider = pushProvider;
  }

  public static dagger.MembersInjector<UmengManager> create(Provider<UserSession> settingProvider,
      Provider<UserSession> userProvider, Provider<SessionStore> analyticsProvider,
      Provider<AccountService> accountProvider, Provider<UpdateListener> pushProvider) {
    return new UmengManagerMembersInjector(settingProvider, userProvider, analyticsProvider, accountProvider, pushProvider);
  }

  @Override
  public void injectMembers(UmengManager instance) {
    injectAccountService(instance, settingProvider.get());
    injectUserProvider(instance, userProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
    // This call resolves to the AccountService overload, not to the UserSession one at the top of
    // this method, because Java picks an overload from the static type of the argument.
    injectAccountService(instance, accountProvider.get());
    injectPushProvider(instance, pushProvider.get());
  }

  /**
   * Despite its name, this sets settingProvider; the AccountService goes through the overload
   * below.
   */
  public static void injectAccountService(UmengManager instance, UserSession settingProvider) {
    instance.settingProvider = settingProvider;
  }

  public static void injectUserProvider(UmengManager instance, UserSession userProvider) {
    // The second UserSession goes into userInfoProvide and stays apart from settingProvider.
    instance.userInfoProvide = userProvider;
  }

  public static void injectAnalyticsProvider(UmengManager instance, SessionStore analyticsProvider) {
    instance.messageProvider = analyticsProvider;
  }

  public static void injectAccountService(UmengManager instance, AccountService accountProvider) {
    instance.accountService = accountProvider;
  }

  public static void injectPushProvider(UmengManager instance, UpdateListener pushProvider) {
    instance.mainService = pushProvider;
  }
}

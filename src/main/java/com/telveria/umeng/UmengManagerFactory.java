/*
 * Creates UmengManager objects for Dagger. It builds an empty manager, then assigns five
 * dependencies, each read from its own provider when createInstance runs. Every write goes through
 * the static setters of UmengManagerMembersInjector, so the factory and the injector fill the same
 * fields in the same order. The two UserSession providers stay separate because they feed
 * different fields.
 */
package com.telveria.umeng;

import com.telveria.base.service.account.AccountService;
import com.telveria.base.session2.SessionStore;
import com.telveria.base.update.UpdateListener;
import com.telveria.base.user.UserSession;

import javax.inject.Provider;

public final class UmengManagerFactory implements dagger.internal.Factory<UmengManager> {
  private final Provider<UserSession> settingProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<SessionStore> analyticsProvider;

  private final Provider<AccountService> accountProvider;

  private final Provider<UpdateListener> pushProvider;

  public UmengManagerFactory(Provider<UserSession> settingProvider,
      Provider<UserSession> userProvider, Provider<SessionStore> analyticsProvider,
      Provider<AccountService> accountProvider, Provider<UpdateListener> pushProvider) {
    this.settingProvider = settingProvider;
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountProvider = accountProvider;
    this.pushProvider = pushProvider;
  }

  @Override
  public UmengManager get() {
    return createInstance();
  }

  public UmengManager createInstance() {
    UmengManager instance = newInstance();
    // Java chooses among the injectAccountService overloads by argument type. This UserSession
    // goes into settingProvider, while the AccountService passed three lines below goes into
    // accountService.
    UmengManagerMembersInjector.injectAccountService(instance, settingProvider.get());
    UmengManagerMembersInjector.injectUserProvider(instance, userProvider.get());
    UmengManagerMembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    UmengManagerMembersInjector.injectAccountService(instance, accountProvider.get());
    UmengManagerMembersInjector.injectPushProvider(instance, pushProvider.get());
    return instance;
  }

  public static UmengManagerFactory create(Provider<UserSession> settingProvider,
      Provider<UserSession> userProvider, Provider<SessionStore> analyticsProvider,
      Provider<AccountService> accountProvider, Provider<UpdateListener> pushProvider) {
    return new UmengManagerFactory(settingProvider, userProvider, analyticsProvider, accountProvider, pushProvider);
  }

  /**
   * Returns a manager whose five fields have not been assigned by this factory; only
   * createInstance fills them.
   */
  public static UmengManager newInstance() {
    return new UmengManager();
  }
}

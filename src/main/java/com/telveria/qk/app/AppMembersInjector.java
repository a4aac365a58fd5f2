/*
 * Fills six fields of an App instance from Dagger providers. The constructor, or create, keeps one
 * Provider per dependency. injectMembers hands off to injectApp, which calls get() on each
 * provider and passes each result to a static setter that writes straight into the matching App
 * field. The static setters can also be called on their own to set a single field without going
 * through the providers.
 */
package com.telveria.qk.app;

import com.telveria.base.service.account.AccountService;
import com.telveria.base.reminder.ReminderSource;
import com.telveria.base.social.SdkInitializer;
import com.telveria.base.social.ShareDialogHost;
import com.telveria.base.status.StatusProvider;
import com.telveria.base.user.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppMembersInjector implements MembersInjector<App> {
  private final Provider<SdkInitializer> pushProvider;

  private final Provider<ReminderSource> tipsProvider;

  private final Provider<ShareDialogHost> shareProvider;

  private final Provider<AccountService> accountService;

  private final Provider<StatusProvider> fixingService;

  private final Provider<UserSession> userService;

  public AppMembersInjector(Provider<SdkInitializer> pushProvider,
      Provider<ReminderSource> tipsProvider, Provider<ShareDialogHost> shareProvider,
      Provider<AccountService> accountService, Provider<StatusProvider> fixingService,
      Provider<UserSession> userService) {
    this.pushProvider = pushProvider;
    this.tipsProvider = tipsProvider;
    this.shareProvider = shareProvider;
    this.accountService = accountService;
    this.fixingService = fixingService;
    this.userService = userService;
  }

  /**
   * Returns the injector typed only as MembersInjector<App>, so callers depend on the interface
   * rather than on this class.
   */
  public static MembersInjector<App> create(Provider<SdkInitializer> pushProvider,
      Provider<ReminderSource> tipsProvider, Provider<ShareDialogHost> shareProvider,
      Provider<AccountService> accountService, Provider<StatusProvider> fixingService,
      Provider<UserSession> userService) {
    return new AppMembersInjector(pushProvider, tipsProvider, shareProvider, accountService, fixingService, userService);
  }

  @Override
  public void injectMembers(App instance) {
    injectApp(instance);
  }

  /**
   * get() is called once per provider on each injection. Whether two App instances receive the
   * same object depends on each provider's own scoping. No setter reads another field, so the
   * order of the six calls has no effect on the result.
   */
  public void injectApp(App instance) {
    setPushProvider(instance, pushProvider.get());
    setTipsProvider(instance, tipsProvider.get());
    setShareProvider(instance, shareProvider.get());
    setAccountService(instance, accountService.get());
    setFixingService(instance, fixingService.get());
    setUserService(instance, userService.get());
  }

  /**
   * The setter assigns the field directly, so App's field must be visible from this package. No
   * null check is made, so a null from the provider is stored as it is.
   */
  public static void setPushProvider(App instance, SdkInitializer pushProvider) {
    instance.pushProvider = pushProvider;
  }

  public static void setTipsProvider(App instance, ReminderSource tipsProvider) {
    instance.tipsProvider = tipsProvider;
  }

  public static void setShareProvider(App instance, ShareDialogHost shareProvider) {
    instance.shareProvider = shareProvider;
  }

  public static void setAccountService(App instance, AccountService accountService) {
    instance.accountService = accountService;
  }

  public static void setFixingService(App instance, StatusProvider fixingService) {
    instance.fixingService = fixingService;
  }

  public static void setUserService(App instance, UserSession userService) {
    instance.userService = userService;
  }
}

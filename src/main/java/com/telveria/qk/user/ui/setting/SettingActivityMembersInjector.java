/*
 * Sets SettingActivity's six injected fields from Dagger providers. The providers are held from
 * construction. On each call, injectMembers fetches one value from every provider and stores it
 * through the matching static inject method. Those static methods also let a caller set a single
 * field without a full injector.
 */
package com.telveria.qk.user.ui.setting;

import com.telveria.base.callback.LoadingController;
import com.telveria.base.service.account.AccountService;
import com.telveria.base.update.UpdateProvider;
import com.telveria.base.user.UserSession;
import com.telveria.base.web.WebHost;
import com.telveria.qk.user.UserProfileViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements the raw MembersInjector type, so the Object overload below is the one reached through
 * that interface.
 */
public final class SettingActivityMembersInjector implements MembersInjector {
  private final Provider<UserProfileViewModel> settingProvideProvider;

  private final Provider<LoadingController> loginProviderProvider;

  private final Provider<UpdateProvider> upgradeProviderProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<WebHost> webServiceProvider;

  private final Provider<UserSession> userServiceProvider;

  /**
   * All six providers are stored unchanged; nothing is fetched from them until injectMembers runs.
   */
  public SettingActivityMembersInjector(Provider<UserProfileViewModel> settingProvideProvider,
      Provider<LoadingController> loginProviderProvider,
      Provider<UpdateProvider> upgradeProviderProvider,
      Provider<AccountService> accountServiceProvider, Provider<WebHost> webServiceProvider,
      Provider<UserSession> userServiceProvider) {
    this.settingProvideProvider = settingProvideProvider;
    this.loginProviderProvider = loginProviderProvider;
    this.upgradeProviderProvider = upgradeProviderProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.webServiceProvider = webServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Returns the same injector as the constructor, typed as MembersInjector<SettingActivity>
   * although the class implements the raw type.
   */
  public static MembersInjector<SettingActivity> create(
      Provider<UserProfileViewModel> settingProvideProvider,
      Provider<LoadingController> loginProviderProvider,
      Provider<UpdateProvider> upgradeProviderProvider,
      Provider<AccountService> accountServiceProvider, Provider<WebHost> webServiceProvider,
      Provider<UserSession> userServiceProvider) {
    return new SettingActivityMembersInjector(settingProvideProvider, loginProviderProvider, upgradeProviderProvider, accountServiceProvider, webServiceProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Casts and delegates; passing anything but a SettingActivity throws ClassCastException.
    injectMembers((SettingActivity) instance);
  }

  public void injectMembers(SettingActivity instance) {
    // Providers are read in this fixed order, with one get each per call. A provider that builds
    // new objects gives each activity its own, while a scoped one shares a single instance.
    injectSettingProvide(instance, settingProvideProvider.get());
    injectLoginProvider(instance, loginProviderProvider.get());
    injectUpgradeProvider(instance, upgradeProviderProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
    injectWebService(instance, webServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectSettingProvide(SettingActivity instance,
      UserProfileViewModel settingProvide) {
    // Each setter writes its field directly with no null check, so these fields must stay visible
    // to this package.
    instance.settingProvide = settingProvide;
  }

  public static void injectLoginProvider(SettingActivity instance,
      LoadingController loginProvider) {
    instance.loginProvider = loginProvider;
  }

  public static void injectUpgradeProvider(SettingActivity instance,
      UpdateProvider upgradeProvider) {
    instance.upgradeProvider = upgradeProvider;
  }

  public static void injectAccountService(SettingActivity instance,
      AccountService accountService) {
    instance.accountService = accountService;
  }

  public static void injectWebService(SettingActivity instance, WebHost webService) {
    instance.webService = webService;
  }

  public static void injectUserService(SettingActivity instance, UserSession userService) {
    instance.userService = userService;
  }
}

/*
 * Builds UserProfileViewModel instances for injection. get creates a fresh object through
 * newActivity, then fills its four fields by pulling one value from each provider and passing it
 * to the matching static setter of UserActivity_MembersInjector. Each call to get yields a new
 * object and calls every provider once.
 */
package com.telveria.qk.user;

import javax.inject.Provider;

import com.telveria.base.service.account.AccountService;
import com.telveria.base.dict.RemoteService;
import com.telveria.base.popup.PopupHost;

import dagger.internal.Factory;

public final class UserActivity_Factory implements Factory<UserProfileViewModel> {
  private final Provider<RemoteService> repositoryProvider;

  private final Provider<PopupHost> navigationProvider;

  private final Provider<AccountService> toastProvider;

  private final Provider<UserInfoRepository> presenterProvider;

  public UserActivity_Factory(Provider<RemoteService> repositoryProvider,
      Provider<PopupHost> navigationProvider, Provider<AccountService> toastProvider,
      Provider<UserInfoRepository> presenterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.toastProvider = toastProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // The object is created with the no-argument constructor first, so its fields stay unset until
    // the four inject calls below run, and the constructor cannot see them.
    UserProfileViewModel instance = newActivity();
    UserActivity_MembersInjector.injectDictService(instance, repositoryProvider.get());
    UserActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    UserActivity_MembersInjector.injectAccountService(instance, toastProvider.get());
    UserActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static UserActivity_Factory create(Provider<RemoteService> repositoryProvider,
      Provider<PopupHost> navigationProvider, Provider<AccountService> toastProvider,
      Provider<UserInfoRepository> presenterProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new UserActivity_Factory(repositoryProvider, navigationProvider, toastProvider, presenterProvider);
  }

  public static UserProfileViewModel newActivity() {
    return new UserProfileViewModel();
  }
}

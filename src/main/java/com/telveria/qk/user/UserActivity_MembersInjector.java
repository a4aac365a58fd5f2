/*
 * Fills the four dependency fields of an existing UserProfileViewModel. injectMembers calls each
 * provider once and writes the results in a fixed order through the static setters.
 * UserActivity_Factory also calls these setters directly right after construction. The setters
 * assign without checks, so whatever a provider returns, null included, is stored as given.
 */
package com.telveria.qk.user;

import javax.inject.Provider;

import com.telveria.base.service.account.AccountService;
import com.telveria.base.dict.RemoteService;
import com.telveria.base.popup.PopupHost;

import dagger.MembersInjector;

public final class UserActivity_MembersInjector implements MembersInjector<UserProfileViewModel> {
  private final Provider<RemoteService> repositoryProvider;

  private final Provider<PopupHost> navigationProvider;

  private final Provider<AccountService> toastProvider;

  private final Provider<UserInfoRepository> presenterProvider;

  public UserActivity_MembersInjector(Provider<RemoteService> repositoryProvider,
      Provider<PopupHost> navigationProvider, Provider<AccountService> toastProvider,
      Provider<UserInfoRepository> presenterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.toastProvider = toastProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserProfileViewModel> create(
      Provider<RemoteService> repositoryProvider, Provider<PopupHost> navigationProvider,
      Provider<AccountService> toastProvider, Provider<UserInfoRepository> presenterProvider) {
    return new UserActivity_MembersInjector(repositoryProvider, navigationProvider, toastProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserProfileViewModel instance) {
    // Each injectMembers call asks every provider again, so repeated calls may replace the fields
    // with new objects if the providers return new ones.
    injectDictService(instance, repositoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectAccountService(instance, toastProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectDictService(UserProfileViewModel instance, RemoteService repository) {
    // The field is written directly from this class, so it must stay non-private and visible
    // within this package.
    instance.dictService = repository;
  }

  public static void injectNavigation(UserProfileViewModel instance, PopupHost navigation) {
    // The PopupHost passed as navigation is stored in the saltPointProvider field.
    instance.saltPointProvider = navigation;
  }

  public static void injectAccountService(UserProfileViewModel instance,
      AccountService accountService) {
    instance.accountService = accountService;
  }

  public static void injectPresenter(UserProfileViewModel instance,
      UserInfoRepository dataRepository) {
    // The dataRepository field receives the UserInfoRepository that UserActivity_Factory pulls
    // from its presenterProvider.
    instance.dataRepository = dataRepository;
  }
}

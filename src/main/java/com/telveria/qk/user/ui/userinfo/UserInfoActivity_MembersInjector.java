/*
 * Injects an AccountService from its provider into the accountService field of a UserInfoActivity.
 * injectMembers takes a value from the provider on each call and hands it to the static setter,
 * which can also be called by itself, for example to set the field directly.
 */
package com.telveria.qk.user.ui.userinfo;

import dagger.MembersInjector;

import com.telveria.base.service.account.AccountService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<AccountService> accountServiceProvider;

  public UserInfoActivity_MembersInjector(Provider<AccountService> accountServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<AccountService> accountServiceProvider) {
      return new UserInfoActivity_MembersInjector(accountServiceProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity userInfoActivity) {
      injectAccountService(userInfoActivity, accountServiceProvider.get());
  }

  public static void injectAccountService(UserInfoActivity instance, AccountService accountService) {
    // A direct field write, so accountService must not be private and must be accessible from this
    // package.
    instance.accountService = accountService;
  }
}

/*
 * Fills a LoginSMSFragment's accountService and mainService fields from two providers. The
 * UpdateListener from loginServiceProvider is stored in mainService. The static setters can be
 * called directly, without an injector instance.
 */
package com.telveria.qk.account.login;

import com.telveria.base.update.UpdateListener;
import com.telveria.qk.account.AccountManager;

import javax.inject.Provider;

public final class LoginSMSFragment_MembersInjector implements dagger.MembersInjector {
  private final Provider<AccountManager> accountServiceProvider;

  private final Provider<UpdateListener> loginServiceProvider;

  @Override
  public void injectMembers(Object instance) {
    // The cast fails with ClassCastException for any object that is not a LoginSMSFragment.
    injectFragment((LoginSMSFragment) instance);
  }

  public LoginSMSFragment_MembersInjector(
      Provider<AccountManager> accountServiceProvider,
      Provider<UpdateListener> loginServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static dagger.MembersInjector<LoginSMSFragment> create(
      Provider<AccountManager> accountServiceProvider,
      Provider<UpdateListener> loginServiceProvider) {
    return new LoginSMSFragment_MembersInjector(accountServiceProvider, loginServiceProvider);
  }

  /**
   * Asks both providers for values on each injection, the account service before the listener.
   */
  public void injectFragment(LoginSMSFragment instance) {
    injectAccountService(instance, accountServiceProvider.get());
    injectUpdateListener(instance, loginServiceProvider.get());
  }

  public static void injectAccountService(LoginSMSFragment instance, AccountManager accountService) {
    instance.accountService = accountService;
  }

  public static void injectUpdateListener(LoginSMSFragment instance, UpdateListener updateListener) {
    // Stores the listener in the fragment's mainService field.
    instance.mainService = updateListener;
  }
}

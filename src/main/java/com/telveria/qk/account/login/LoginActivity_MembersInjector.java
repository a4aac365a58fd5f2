/*
 * Fills a LoginActivity's accountService and webService fields from two providers. injectMembers
 * takes a raw Object and casts it. The static setters can be called without an injector instance.
 */
package com.telveria.qk.account.login;

import com.telveria.base.web.WebHost;
import com.telveria.qk.account.AccountManager;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements dagger.MembersInjector {
  private final Provider<AccountManager> accountServiceProvider;

  private final Provider<WebHost> webServiceProvider;

  /**
   * Throws ClassCastException if given anything other than a LoginActivity.
   */
  @Override
  public void injectMembers(Object instance) {
    injectActivity((LoginActivity) instance);
  }

  public LoginActivity_MembersInjector(
      Provider<AccountManager> accountServiceProvider,
      Provider<WebHost> webServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.webServiceProvider = webServiceProvider;
  }

  public static dagger.MembersInjector<LoginActivity> create(
      Provider<AccountManager> accountServiceProvider, Provider<WebHost> webServiceProvider) {
    return new LoginActivity_MembersInjector(accountServiceProvider, webServiceProvider);
  }

  /**
   * Calls get() on each provider per injection, so reuse of instances depends on the provider's
   * binding; the account service is set before the web service.
   */
  public void injectActivity(LoginActivity instance) {
    injectAccountService(instance, accountServiceProvider.get());
    injectWebService(instance, webServiceProvider.get());
  }

  public static void injectAccountService(LoginActivity instance, AccountManager accountService) {
    instance.accountService = accountService;
  }

  public static void injectWebService(LoginActivity instance, WebHost webService) {
    instance.webService = webService;
  }
}

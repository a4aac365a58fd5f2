/*
 * Dagger factory whose single shared instance comes from a lazily loaded holder class, while every
 * get call builds a fresh AccountManager instead of reusing one.
 */
package com.telveria.qk.account;

import dagger.internal.Factory;

public final class AccountProviderFactory implements Factory {
  @Override
  public Object get() {
    return provideAccount();
  }

  public static AccountProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public AccountManager provideAccount() {
    return newAccount();
  }

  public static AccountManager newAccount() {
    return new AccountManager();
  }

  private static final class InstanceHolder {
    private static final AccountProviderFactory INSTANCE = new AccountProviderFactory();
  }
}

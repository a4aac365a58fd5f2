/*
 * Dagger factory that returns a new LoginViewModel2 on every get(); the factory itself is a single
 * instance created lazily through SingletonHolder.
 */
package com.telveria.qk.account.login;

public final class ServiceFactory implements dagger.internal.Factory {

  @Override
  public Object get() {
    return createService();
  }

  public LoginViewModel2 createService() {
    return provideService();
  }

  public static ServiceFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }


  public static LoginViewModel2 provideService() {
    return new LoginViewModel2();
  }

  private static final class SingletonHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}

/*
 * Builds a CaptchaRepository with its no-argument constructor, then fills its two data source
 * fields through CaptchaSessionMembersInjector's static setters.
 */
package com.telveria.ykt.captcha.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaptchaSessionFactory_Factory implements Factory<CaptchaRepository> {
  private final Provider<LocalCaptchaDataSource> dataSourceProvider;

  private final Provider<RemoteCaptchaDataSource> stateProvider;

  public CaptchaSessionFactory_Factory(Provider<LocalCaptchaDataSource> dataSourceProvider,
      Provider<RemoteCaptchaDataSource> stateProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public CaptchaRepository get() {
    // Each get draws fresh values from both providers, so whether repositories share data sources
    // depends on those bindings; the local source is set before the remote one.
    CaptchaRepository instance = newInstance();
    CaptchaSessionMembersInjector.setDataSource(instance, dataSourceProvider.get());
    CaptchaSessionMembersInjector.setState(instance, stateProvider.get());
    return instance;
  }

  public static CaptchaSessionFactory_Factory create(
      Provider<LocalCaptchaDataSource> dataSourceProvider,
      Provider<RemoteCaptchaDataSource> stateProvider) {
    return new CaptchaSessionFactory_Factory(dataSourceProvider, stateProvider);
  }

  public static CaptchaRepository newInstance() {
    return new CaptchaRepository();
  }
}

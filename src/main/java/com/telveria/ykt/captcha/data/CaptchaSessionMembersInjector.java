/*
 * Injects the two data source fields of an existing CaptchaRepository: the local source from
 * dataSourceProvider and the remote one from stateProvider.
 */
package com.telveria.ykt.captcha.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptchaSessionMembersInjector implements MembersInjector<CaptchaRepository> {
  private final Provider<LocalCaptchaDataSource> dataSourceProvider;

  private final Provider<RemoteCaptchaDataSource> stateProvider;

  public CaptchaSessionMembersInjector(Provider<LocalCaptchaDataSource> dataSourceProvider,
      Provider<RemoteCaptchaDataSource> stateProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.stateProvider = stateProvider;
  }

  public static MembersInjector<CaptchaRepository> create(
      Provider<LocalCaptchaDataSource> dataSourceProvider,
      Provider<RemoteCaptchaDataSource> stateProvider) {
    return new CaptchaSessionMembersInjector(dataSourceProvider, stateProvider);
  }

  @Override
  public void injectMembers(CaptchaRepository instance) {
    // Does the same work as injectSession, which sets the local source before the remote one.
    injectSession(instance);
  }

  public void injectSession(CaptchaRepository instance) {
    setDataSource(instance, dataSourceProvider.get());
    setState(instance, stateProvider.get());
  }

  /**
   * Writes the field directly, so CaptchaRepository.localDataSource must be reachable from this
   * package; the repository factory calls these setters as well.
   */
  public static void setDataSource(CaptchaRepository instance,
      LocalCaptchaDataSource dataSource) {
    instance.localDataSource = dataSource;
  }

  /**
   * The RemoteCaptchaDataSource passed as state is stored in remoteDataSource.
   */
  public static void setState(CaptchaRepository instance, RemoteCaptchaDataSource state) {
    instance.remoteDataSource = state;
  }
}

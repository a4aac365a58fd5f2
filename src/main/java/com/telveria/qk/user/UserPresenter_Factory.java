/*
 * Creates UserInfoRepository instances. get builds one with the no-argument constructor, then sets
 * its dictService field from the RemoteService provider through UserPresenter_MembersInjector.
 * Each get returns a new object and calls the provider once.
 */
package com.telveria.qk.user;

import javax.inject.Provider;

import com.telveria.base.dict.RemoteService;

import dagger.internal.Factory;

public final class UserPresenter_Factory implements Factory<UserInfoRepository> {
  private final Provider<RemoteService> repositoryProvider;

  public UserPresenter_Factory(Provider<RemoteService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserInfoRepository get() {
    UserInfoRepository instance = newPresenter();
    UserPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static UserPresenter_Factory create(Provider<RemoteService> repositoryProvider) {
    return new UserPresenter_Factory(repositoryProvider);
  }

  public static UserInfoRepository newPresenter() {
    return new UserInfoRepository();
  }
}

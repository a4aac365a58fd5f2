/*
 * Sets the dictService field of an existing UserInfoRepository from a RemoteService provider.
 * injectMembers reads the provider on every call. The static injectRepository is shared with
 * UserPresenter_Factory, which calls it right after construction.
 */
package com.telveria.qk.user;

import javax.inject.Provider;

import com.telveria.base.dict.RemoteService;

import dagger.MembersInjector;

public final class UserPresenter_MembersInjector implements MembersInjector<UserInfoRepository> {
  private final Provider<RemoteService> repositoryProvider;

  public UserPresenter_MembersInjector(Provider<RemoteService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<UserInfoRepository> create(
      Provider<RemoteService> repositoryProvider) {
    return new UserPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(UserInfoRepository instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(UserInfoRepository instance, RemoteService repository) {
    instance.dictService = repository;
  }
}

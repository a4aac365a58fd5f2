/*
 * Writes a UserSession into the userInfoProvide field of an existing TaskRepository. injectMembers
 * takes the value from the held provider, while the static overload, which TaskRepository_Factory
 * also uses, takes it from the caller.
 */
package com.telveria.task.data;

import com.telveria.base.user.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskRepository_MembersInjector implements MembersInjector {
  private final Provider<UserSession> remoteSourceProvider;

  public TaskRepository_MembersInjector(Provider<UserSession> remoteSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public static MembersInjector<TaskRepository> create(Provider<UserSession> remoteSourceProvider) {
    return new TaskRepository_MembersInjector(remoteSourceProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast is unchecked, so a non-TaskRepository argument throws ClassCastException before any
    // field is set.
    injectRemoteSource((TaskRepository) instance);
  }

  public void injectRemoteSource(TaskRepository instance) {
    injectRemoteSource(instance, remoteSourceProvider.get());
  }

  public static void injectRemoteSource(TaskRepository instance, UserSession remoteSource) {
    instance.userInfoProvide = remoteSource;
  }
}

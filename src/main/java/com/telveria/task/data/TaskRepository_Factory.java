/*
 * Produces a new TaskRepository on each get: it calls the no-argument constructor, then sets the
 * user session field through TaskRepository_MembersInjector.
 */
package com.telveria.task.data;

import com.telveria.base.user.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskRepository_Factory implements Factory {
  private final Provider<UserSession> remoteSourceProvider;

  public TaskRepository_Factory(Provider<UserSession> remoteSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public Object get() {
    return getRepository();
  }

  public TaskRepository getRepository() {
    TaskRepository instance = newInstance();
    // Field injection can only follow construction, so the session is not yet set while the
    // constructor runs. Each call takes a fresh value from the provider.
    TaskRepository_MembersInjector.injectRemoteSource(instance, remoteSourceProvider.get());
    return instance;
  }

  public static TaskRepository_Factory create(Provider<UserSession> remoteSourceProvider) {
    return new TaskRepository_Factory(remoteSourceProvider);
  }

  public static TaskRepository newInstance() {
    return new TaskRepository();
  }
}

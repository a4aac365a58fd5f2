/*
 * Creates TaskViewModel_AssistedFactory instances and hands each one the repository provider
 * itself rather than a resolved repository, so no TaskRepository is built until a view model is
 * created.
 */
package com.telveria.task;

import com.telveria.task.data.TaskRepository;

import javax.inject.Provider;

public final class TaskViewModel_AssistedFactory_Factory implements dagger.internal.Factory {
  private final Provider<TaskRepository> repositoryProvider;

  public TaskViewModel_AssistedFactory_Factory(Provider<TaskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return getAssistedFactory();
  }

  public TaskViewModel_AssistedFactory getAssistedFactory() {
    // Each get yields a fresh assisted factory, and all of them share the same provider object.
    return newInstance(repositoryProvider);
  }

  public static TaskViewModel_AssistedFactory_Factory create(
      Provider<TaskRepository> repositoryProvider) {
    return new TaskViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static TaskViewModel_AssistedFactory newInstance(Provider<TaskRepository> repositoryProvider) {
    return new TaskViewModel_AssistedFactory(repositoryProvider);
  }
}

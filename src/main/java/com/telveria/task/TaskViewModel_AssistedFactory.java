/*
 * Builds a TaskViewModel around a TaskRepository fetched from the provider at each create call.
 * Whether view models share one repository therefore depends on how that provider is bound.
 */
package com.telveria.task;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.telveria.task.data.TaskRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TaskViewModel_AssistedFactory implements ViewModelAssistedFactory {
  private final Provider<TaskRepository> repositoryProvider;

  @Inject
  TaskViewModel_AssistedFactory(Provider<TaskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle arg0) {
    // Every call returns a new TaskViewModel.
    return createTaskViewModel(arg0);
  }

  public TaskViewModel createTaskViewModel(SavedStateHandle arg0) {
    return new TaskViewModel(repositoryProvider.get());
  }
}

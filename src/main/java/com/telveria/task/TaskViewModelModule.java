package com.telveria.task;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Registers the TaskViewModel assisted factory in a map keyed by the view model's fully qualified
 * class name; that key must match the class name.
 */
@Module
public interface TaskViewModelModule {
  // Binds the assisted factory of TaskViewModel under the view model's class name.
  @Binds
  @dagger.multibindings.IntoMap
  @dagger.multibindings.StringKey("com.telveria.task.TaskViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bindViewModelFactory(TaskViewModel_AssistedFactory factory);
}

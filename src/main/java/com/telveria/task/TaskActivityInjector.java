package com.telveria.task;

// Implemented by the activity component to inject TaskActivity's fields.
public interface TaskActivityInjector {
  /**
   * Sets the injected fields of the given activity.
   */
  void inject(TaskActivity activity);
}

package com.telveria.task;

// Implemented by the activity component to inject TaskActivity's fields.
public interface TaskActivity_GeneratedInjector {
  /**
   * Sets the injected fields of the given activity.
   */
  void injectTaskActivity(TaskActivity activity);
}

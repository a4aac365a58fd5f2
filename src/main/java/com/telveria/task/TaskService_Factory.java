/*
 * Supplies a new TaskNavigatorImpl on every get call. The factory itself is one shared instance,
 * created when create first initialises SingletonHolder.
 */
package com.telveria.task;

public final class TaskService_Factory implements dagger.internal.Factory {
  @Override
  public Object get() {
    return getNavigator();
  }

  public TaskNavigatorImpl getNavigator() {
    return provideTaskService();
  }

  public static TaskService_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static TaskNavigatorImpl provideTaskService() {
    return new TaskNavigatorImpl();
  }

  private static final class SingletonHolder {
    private static final TaskService_Factory INSTANCE = new TaskService_Factory();
  }
}

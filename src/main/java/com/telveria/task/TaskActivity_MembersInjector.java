/*
 * Sets the PopupHost field saltPointProvider on a TaskActivity. injectMembers pulls a value from
 * the held provider on each call, while the static overload takes a value the caller already has.
 */
package com.telveria.task;

import com.telveria.base.popup.PopupHost;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskActivity_MembersInjector implements MembersInjector {
  private final Provider<PopupHost> saltPointProvider;

  public TaskActivity_MembersInjector(Provider<PopupHost> saltPointProvider) {
    this.saltPointProvider = saltPointProvider;
  }

  public static MembersInjector<TaskActivity> create(Provider<PopupHost> saltPointProvider) {
    return new TaskActivity_MembersInjector(saltPointProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast is unchecked, so passing anything but a TaskActivity throws ClassCastException.
    injectSaltPointProvider((TaskActivity) instance);
  }

  public void injectSaltPointProvider(TaskActivity instance) {
    injectSaltPointProvider(instance, saltPointProvider.get());
  }

  public static void injectSaltPointProvider(TaskActivity instance, PopupHost saltPoint) {
    instance.saltPointProvider = saltPoint;
  }
}

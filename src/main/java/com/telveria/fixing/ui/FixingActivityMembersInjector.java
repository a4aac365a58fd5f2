/*
 * Fills the activity's single injected field from a Provider, asked anew on each injection.
 */
package com.telveria.fixing.ui;

import com.telveria.base.update.UpdateListener;

import javax.inject.Provider;

/**
 * Sets FixingActivity.mainService, which restarts the app once safe mode has done its work.
 */
public final class FixingActivityMembersInjector implements dagger.MembersInjector<FixingActivity> {
  private final Provider<UpdateListener> mainNavigator;

  public FixingActivityMembersInjector(Provider<UpdateListener> mainNavigator) {
    this.mainNavigator = mainNavigator;
  }

  @Override
  public void injectMembers(FixingActivity instance) {
    // get is called per injection, so each activity gets whatever the binding yields at that
    // moment.
    injectMainNavigator(instance, mainNavigator.get());
  }

  /**
   * Static so the field can be set without a provider.
   */
  public static void injectMainNavigator(FixingActivity instance, UpdateListener mainNavigator) {
    instance.mainService = mainNavigator;
  }
}

/*
 * Performs field injection on an UmengHelper that already exists. injectMembers pulls one
 * PopupHost from the stored provider and passes it to the static injectConfig, which
 * UmengHelperFactory also calls right after construction.
 */
package com.telveria.umeng;

import com.telveria.base.popup.PopupHost;

import javax.inject.Provider;

public final class UmengHelperMembersInjector implements dagger.MembersInjector<UmengHelper> {
  private final Provider<PopupHost> configProvider;

  public UmengHelperMembersInjector(Provider<PopupHost> configProvider) {
    this.configProvider = configProvider;
  }

  public static dagger.MembersInjector<UmengHelper> create(Provider<PopupHost> configProvider) {
    return new UmengHelperMembersInjector(configProvider);
  }

  @Override
  public void injectMembers(UmengHelper instance) {
    injectConfig(instance, configProvider.get());
  }

  public static void injectConfig(UmengHelper instance, PopupHost config) {
    // There is no null check, so a null config is stored as it is.
    instance.saltPointProvider = config;
  }
}

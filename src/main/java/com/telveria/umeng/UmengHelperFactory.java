/*
 * Builds UmengHelper objects for Dagger. get delegates to createInstance, which makes a bare
 * helper through newInstance and then fills its saltPointProvider field using the
 * UmengHelperMembersInjector setter, with a PopupHost taken from the provider at that moment.
 */
package com.telveria.umeng;

import com.telveria.base.popup.PopupHost;

import javax.inject.Provider;

public final class UmengHelperFactory implements dagger.internal.Factory<UmengHelper> {
  private final Provider<PopupHost> configProvider;

  public UmengHelperFactory(Provider<PopupHost> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public UmengHelper get() {
    return createInstance();
  }

  public UmengHelper createInstance() {
    UmengHelper instance = newInstance();
    // The field is written after the constructor returns, so the helper's constructor never sees
    // saltPointProvider set.
    UmengHelperMembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  public static UmengHelperFactory create(Provider<PopupHost> configProvider) {
    return new UmengHelperFactory(configProvider);
  }

  public static UmengHelper newInstance() {
    return new UmengHelper();
  }
}

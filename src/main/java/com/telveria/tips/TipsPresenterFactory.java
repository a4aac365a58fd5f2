/*
 * Supplies TipsManager objects for dependency injection: get and createInstance build a bare
 * TipsManager through newInstance, then have TipsPresenterMembersInjector.injectRepository set its
 * sound player to the SoundTipPlayer taken from the held provider.
 */
package com.telveria.tips;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TipsPresenterFactory implements Factory<TipsManager> {
  private final Provider<SoundTipPlayer> provider;

  public TipsPresenterFactory(Provider<SoundTipPlayer> provider) {
    this.provider = provider;
  }

  @Override
  public TipsManager get() {
    return createInstance();
  }

  public TipsManager createInstance() {
    TipsManager instance = newInstance();
    // provider.get() runs on every call, so whether managers share one player depends on how that
    // provider is scoped.
    TipsPresenterMembersInjector.injectRepository(instance, provider.get());
    return instance;
  }

  public static TipsPresenterFactory create(Provider<SoundTipPlayer> provider) {
    return new TipsPresenterFactory(provider);
  }

  public static TipsManager newInstance() {
    return new TipsManager();
  }
}

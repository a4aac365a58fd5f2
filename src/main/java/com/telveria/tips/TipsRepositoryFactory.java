/*
 * Supplies SoundTipPlayer objects: createInstance builds one through newInstance and then has
 * TipsRepositoryMembersInjector.injectDependency store the UserSession from the held provider in
 * it. A caller therefore gets a player whose settingProvider is already filled.
 */
package com.telveria.tips;

import javax.inject.Provider;

import com.telveria.base.user.UserSession;

import dagger.internal.Factory;

public final class TipsRepositoryFactory implements Factory<SoundTipPlayer> {
  private final Provider<UserSession> provider;

  public TipsRepositoryFactory(Provider<UserSession> provider) {
    this.provider = provider;
  }

  @Override
  public SoundTipPlayer get() {
    return createInstance();
  }

  public SoundTipPlayer createInstance() {
    SoundTipPlayer instance = newInstance();
    // A new session is requested from the provider for every player created here.
    TipsRepositoryMembersInjector.injectDependency(instance, provider.get());
    return instance;
  }

  public static TipsRepositoryFactory create(Provider<UserSession> provider) {
    return new TipsRepositoryFactory(provider);
  }

  public static SoundTipPlayer newInstance() {
    return new SoundTipPlayer();
  }
}

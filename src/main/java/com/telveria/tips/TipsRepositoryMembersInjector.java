/*
 * Injects a UserSession into a SoundTipPlayer that already exists. inject asks the held provider
 * for the session on every call. The static injectDependency does the actual write and is also
 * called by TipsRepositoryFactory right after it constructs a player.
 */
package com.telveria.tips;

import javax.inject.Provider;

import com.telveria.base.user.UserSession;

import dagger.MembersInjector;

/**
 * Writes the UserSession into SoundTipPlayer.settingProvider; the field must stay non-private in
 * com.telveria.tips for this assignment to compile.
 */
public final class TipsRepositoryMembersInjector implements MembersInjector<SoundTipPlayer> {
  private final Provider<UserSession> provider;

  public TipsRepositoryMembersInjector(Provider<UserSession> provider) {
    this.provider = provider;
  }

  public static MembersInjector<SoundTipPlayer> create(Provider<UserSession> provider) {
    return new TipsRepositoryMembersInjector(provider);
  }

  @Override
  public void injectMembers(SoundTipPlayer instance) {
    inject(instance);
  }

  public void inject(SoundTipPlayer instance) {
    // Because get() is called per injection, two players hold the same session only if the
    // provider returns the same object each time.
    injectDependency(instance, provider.get());
  }

  public static void injectDependency(SoundTipPlayer instance, UserSession dependency) {
    instance.settingProvider = dependency;
  }
}

/*
 * Sets the soundPlayer field of an existing EncourageDialog. inject takes a SoundTipPlayer from
 * the held provider each time it runs, and the static injectRepository performs the field write on
 * its own for callers that already hold a player.
 */
package com.telveria.tips.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.telveria.tips.SoundTipPlayer;

public final class EncourageDialogMembersInjector implements MembersInjector<EncourageDialog> {
  private final Provider<SoundTipPlayer> provider;

  public EncourageDialogMembersInjector(Provider<SoundTipPlayer> provider) {
    this.provider = provider;
  }

  public static MembersInjector<EncourageDialog> create(Provider<SoundTipPlayer> provider) {
    return new EncourageDialogMembersInjector(provider);
  }

  @Override
  public void injectMembers(EncourageDialog instance) {
    inject(instance);
  }

  public void inject(EncourageDialog instance) {
    injectRepository(instance, provider.get());
  }

  public static void injectRepository(EncourageDialog instance, SoundTipPlayer repository) {
    // Direct field assignment, so soundPlayer must be non-private and visible within this package.
    instance.soundPlayer = repository;
  }
}

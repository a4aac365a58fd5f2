/*
 * Sets the soundPlayer field of a RestDialog that already exists. inject fetches a SoundTipPlayer
 * from the held provider on every call, and the static injectRepository does the field write for a
 * player supplied directly.
 */
package com.telveria.tips.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.telveria.tips.SoundTipPlayer;

public final class RestDialogMembersInjector implements MembersInjector<RestDialog> {
  private final Provider<SoundTipPlayer> provider;

  public RestDialogMembersInjector(Provider<SoundTipPlayer> provider) {
    this.provider = provider;
  }

  public static MembersInjector<RestDialog> create(Provider<SoundTipPlayer> provider) {
    return new RestDialogMembersInjector(provider);
  }

  @Override
  public void injectMembers(RestDialog instance) {
    inject(instance);
  }

  public void inject(RestDialog instance) {
    injectRepository(instance, provider.get());
  }

  public static void injectRepository(RestDialog instance, SoundTipPlayer repository) {
    // Plain field write, so soundPlayer in RestDialog must stay accessible from this package.
    instance.soundPlayer = repository;
  }
}

/*
 * Fills the soundPlayer field of an already constructed TipsManager. injectMembers and inject take
 * a SoundTipPlayer from the held provider on each call, while the static injectRepository takes
 * the player directly and is also what TipsPresenterFactory calls after construction.
 */
package com.telveria.tips;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TipsPresenterMembersInjector implements MembersInjector<TipsManager> {
  private final Provider<SoundTipPlayer> provider;

  public TipsPresenterMembersInjector(Provider<SoundTipPlayer> provider) {
    this.provider = provider;
  }

  public static MembersInjector<TipsManager> create(Provider<SoundTipPlayer> provider) {
    return new TipsPresenterMembersInjector(provider);
  }

  @Override
  public void injectMembers(TipsManager instance) {
    inject(instance);
  }

  public void inject(TipsManager instance) {
    injectRepository(instance, provider.get());
  }

  public static void injectRepository(TipsManager instance, SoundTipPlayer repository) {
    // A plain field write, so soundPlayer has to stay visible inside this package for this line to
    // compile.
    instance.soundPlayer = repository;
  }
}

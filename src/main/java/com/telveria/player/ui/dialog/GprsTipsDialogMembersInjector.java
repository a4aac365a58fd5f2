/*
 * Sets the UserSession field of a GprsTipsDialog from the provider held by this injector.
 * injectMembers calls injectFields, which calls get once and passes the result to the static
 * setter.
 */
package com.telveria.player.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.telveria.base.user.UserSession;

public final class GprsTipsDialogMembersInjector implements MembersInjector<GprsTipsDialog> {
  private final Provider<UserSession> settingProvider;

  public GprsTipsDialogMembersInjector(Provider<UserSession> settingProvider) {
    this.settingProvider = settingProvider;
  }

  public static MembersInjector<GprsTipsDialog> create(Provider<UserSession> settingProvider) {
    return new GprsTipsDialogMembersInjector(settingProvider);
  }

  @Override
  public void injectMembers(GprsTipsDialog instance) {
    injectFields(instance);
  }

  public void injectFields(GprsTipsDialog instance) {
    // get is called on every injection, so the provider decides whether the session is shared.
    injectSettingProvider(instance, settingProvider.get());
  }

  public static void injectSettingProvider(GprsTipsDialog instance, UserSession settingProvider) {
    instance.settingProvider = settingProvider;
  }
}

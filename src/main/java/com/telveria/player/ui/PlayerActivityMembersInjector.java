/*
 * Sets a PlayerActivity's two injected fields, a UserSession and a WebHost, from the providers
 * held by this injector. Each injection calls get on both providers, the session first, and hands
 * the results to the static setters.
 */
package com.telveria.player.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.telveria.base.user.UserSession;
import com.telveria.base.web.WebHost;

public final class PlayerActivityMembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<UserSession> settingProvider;

  private final Provider<WebHost> webServiceProvider;

  public PlayerActivityMembersInjector(Provider<UserSession> settingProvider,
      Provider<WebHost> webServiceProvider) {
    this.settingProvider = settingProvider;
    this.webServiceProvider = webServiceProvider;
  }

  /**
   * Static factory that matches the constructor.
   */
  public static MembersInjector<PlayerActivity> create(Provider<UserSession> settingProvider,
      Provider<WebHost> webServiceProvider) {
    return new PlayerActivityMembersInjector(settingProvider, webServiceProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    injectFields(instance);
  }

  public void injectFields(PlayerActivity instance) {
    // Session field first, then the web host; each get call happens on every injection, so what
    // each provider returns decides whether instances are shared.
    injectSettingProvider(instance, settingProvider.get());
    injectWebService(instance, webServiceProvider.get());
  }

  /**
   * Static so the same field write can be used without an injector instance; it assigns the field
   * directly.
   */
  public static void injectSettingProvider(PlayerActivity instance, UserSession settingProvider) {
    instance.settingProvider = settingProvider;
  }

  public static void injectWebService(PlayerActivity instance, WebHost webService) {
    instance.webService = webService;
  }
}

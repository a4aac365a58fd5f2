/*
 * Sets MineFragment's four injected fields from Dagger providers. The constructor or create stores
 * the providers. On each call, injectMembers fetches one value from each provider and assigns it
 * through the static inject methods, which can also set a single field on their own.
 */
package com.telveria.qk.user.ui.mine;

import com.telveria.base.popup.PopupHost;
import com.telveria.base.session2.SessionStore;
import com.telveria.base.user.UserSession;
import com.telveria.base.web.WebHost;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragmentMembersInjector implements MembersInjector {
  private final Provider<SessionStore> messageProvider;

  private final Provider<UserSession> userInfoProvider;

  private final Provider<WebHost> webServiceProvider;

  private final Provider<PopupHost> saltPointServiceProvider;

  public MineFragmentMembersInjector(Provider<SessionStore> messageProvider,
      Provider<UserSession> userInfoProvider, Provider<WebHost> webServiceProvider,
      Provider<PopupHost> saltPointServiceProvider) {
    this.messageProvider = messageProvider;
    this.userInfoProvider = userInfoProvider;
    this.webServiceProvider = webServiceProvider;
    this.saltPointServiceProvider = saltPointServiceProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<SessionStore> messageProvider,
      Provider<UserSession> userInfoProvider, Provider<WebHost> webServiceProvider,
      Provider<PopupHost> saltPointServiceProvider) {
    return new MineFragmentMembersInjector(messageProvider, userInfoProvider, webServiceProvider, saltPointServiceProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Casts and delegates; an argument that is not a MineFragment throws ClassCastException.
    injectMembers((MineFragment) instance);
  }

  public void injectMembers(MineFragment instance) {
    // Each provider's get is called once per injection, in this fixed order. A provider that
    // builds new objects gives each fragment its own, while a scoped one shares a single instance.
    injectMessageProvider(instance, messageProvider.get());
    injectUserInfoProvider(instance, userInfoProvider.get());
    injectWebService(instance, webServiceProvider.get());
    injectSaltPointService(instance, saltPointServiceProvider.get());
  }

  public static void injectMessageProvider(MineFragment instance, SessionStore messageProvider) {
    // Assigns the field directly without a null check, so the field must stay visible to this
    // package.
    instance.messageProvider = messageProvider;
  }

  public static void injectUserInfoProvider(MineFragment instance, UserSession userInfoProvider) {
    instance.userInfoProvider = userInfoProvider;
  }

  public static void injectWebService(MineFragment instance, WebHost webService) {
    instance.webService = webService;
  }

  public static void injectSaltPointService(MineFragment instance, PopupHost saltPointService) {
    instance.saltPointService = saltPointService;
  }
}

/*
 * Fills seven fields of a WebViewActivity that already exists, one for each provider captured at
 * construction. injectMembers calls get on every provider each time it runs, so each field
 * receives whatever instance its binding yields. The value is then written through a public static
 * setter, so a single field can be assigned without building the injector. Field types do not
 * always follow field names: couponProvider holds a TimeRangeListener, playerService a
 * StatsReporter and withdrawService a PermissionHandler.
 */
package com.telveria.web;

import com.telveria.base.callback.TimeRangeListener;
import com.telveria.base.service.account.AccountService;
import com.telveria.base.permission.PermissionHandler;
import com.telveria.base.social.ShareDialogHost;
import com.telveria.base.social.SocialActions;
import com.telveria.base.stats.StatsReporter;
import com.telveria.base.user.UserSession;

import javax.inject.Provider;

public final class WebViewActivityMembersInjector implements dagger.MembersInjector<WebViewActivity> {
  private final Provider<UserSession> settingProvider;

  private final Provider<ShareDialogHost> shareProvider;

  /**
   * Supplies a SocialActions; the field keeps the name wxProvider as it stands.
   */
  private final Provider<SocialActions> wxProvider;

  private final Provider<TimeRangeListener> couponProvider;

  private final Provider<AccountService> accountService;

  /**
   * Supplies a StatsReporter, not a player object, despite the field name.
   */
  private final Provider<StatsReporter> playerService;

  private final Provider<PermissionHandler> withdrawService;

  public WebViewActivityMembersInjector(Provider<UserSession> settingProvider,
      Provider<ShareDialogHost> shareProvider, Provider<SocialActions> wxProvider,
      Provider<TimeRangeListener> couponProvider, Provider<AccountService> accountService,
      Provider<StatsReporter> playerService, Provider<PermissionHandler> withdrawService) {
    this.settingProvider = settingProvider;
    this.shareProvider = shareProvider;
    this.wxProvider = wxProvider;
    this.couponProvider = couponProvider;
    this.accountService = accountService;
    this.playerService = playerService;
    this.withdrawService = withdrawService;
  }

  public static dagger.MembersInjector<WebViewActivity> create(Provider<UserSession> settingProvider,
      Provider<ShareDialogHost> shareProvider, Provider<SocialActions> wxProvider,
      Provider<TimeRangeListener> couponProvider, Provider<AccountService> accountService,
      Provider<StatsReporter> playerService, Provider<PermissionHandler> withdrawService) {
    return new WebViewActivityMembersInjector(settingProvider, shareProvider, wxProvider, couponProvider, accountService, playerService, withdrawService);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Fields are assigned in declaration order. If a provider throws, the fields after it are left
    // unassigned by this call.
    injectSettingProvider(instance, settingProvider.get());
    injectShareProvider(instance, shareProvider.get());
    injectWxProvider(instance, wxProvider.get());
    injectCouponProvider(instance, couponProvider.get());
    injectAccountService(instance, accountService.get());
    injectPlayerService(instance, playerService.get());
    injectWithdrawService(instance, withdrawService.get());
  }

  public static void injectSettingProvider(WebViewActivity instance, UserSession settingProvider) {
    // A plain field write with no null check, so a null from the provider is stored unchanged. The
    // same holds for every setter below.
    instance.settingProvider = settingProvider;
  }

  public static void injectShareProvider(WebViewActivity instance, ShareDialogHost shareProvider) {
    instance.shareProvider = shareProvider;
  }

  public static void injectWxProvider(WebViewActivity instance, SocialActions wxProvider) {
    instance.wxProvider = wxProvider;
  }

  public static void injectCouponProvider(WebViewActivity instance,
      TimeRangeListener couponProvider) {
    instance.couponProvider = couponProvider;
  }

  public static void injectAccountService(WebViewActivity instance, AccountService accountService) {
    // This overload name takes only an AccountService here, unlike the UserSession overload in
    // UmengManagerMembersInjector.
    instance.accountService = accountService;
  }

  public static void injectPlayerService(WebViewActivity instance, StatsReporter playerService) {
    instance.playerService = playerService;
  }

  public static void injectWithdrawService(WebViewActivity instance,
      PermissionHandler withdrawService) {
    // The PermissionHandler lands in the field named withdrawService.
    instance.withdrawService = withdrawService;
  }
}

/*
 * Fills seven fields of a WebViewFragment that already exists, using the same types and field
 * names as the activity injector. Each injectMembers call reads a fresh value from every provider
 * and writes it through a public static setter, so one field can be set without an injector
 * object. Several names do not match their types: couponProvider carries a TimeRangeListener,
 * playerService a StatsReporter and withdrawService a PermissionHandler. Hilt_WebViewFragment
 * triggers this injection during its first onAttach.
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

public final class WebViewFragmentMembersInjector implements dagger.MembersInjector<WebViewFragment> {
  private final Provider<UserSession> settingProvider;

  private final Provider<ShareDialogHost> shareProvider;

  private final Provider<SocialActions> wxProvider;

  /**
   * Supplies a TimeRangeListener, despite the field name couponProvider.
   */
  private final Provider<TimeRangeListener> couponProvider;

  private final Provider<AccountService> accountService;

  /**
   * Supplies a StatsReporter, despite the field name playerService.
   */
  private final Provider<StatsReporter> playerService;

  private final Provider<PermissionHandler> withdrawService;

  public WebViewFragmentMembersInjector(Provider<UserSession> settingProvider,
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

  public static dagger.MembersInjector<WebViewFragment> create(Provider<UserSession> settingProvider,
      Provider<ShareDialogHost> shareProvider, Provider<SocialActions> wxProvider,
      Provider<TimeRangeListener> couponProvider, Provider<AccountService> accountService,
      Provider<StatsReporter> playerService, Provider<PermissionHandler> withdrawService) {
    return new WebViewFragmentMembersInjector(settingProvider, shareProvider, wxProvider, couponProvider, accountService, playerService, withdrawService);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // Assignment follows declaration order. If any get call throws, the fields after it keep their
    // earlier values.
    injectSettingProvider(instance, settingProvider.get());
    injectShareProvider(instance, shareProvider.get());
    injectWxProvider(instance, wxProvider.get());
    injectCouponProvider(instance, couponProvider.get());
    injectAccountService(instance, accountService.get());
    injectPlayerService(instance, playerService.get());
    injectWithdrawService(instance, withdrawService.get());
  }

  public static void injectSettingProvider(WebViewFragment instance, UserSession settingProvider) {
    // A direct field write; a null value is accepted and stored. Every setter in this class
    // behaves the same way.
    instance.settingProvider = settingProvider;
  }

  public static void injectShareProvider(WebViewFragment instance, ShareDialogHost shareProvider) {
    instance.shareProvider = shareProvider;
  }

  public static void injectWxProvider(WebViewFragment instance, SocialActions wxProvider) {
    instance.wxProvider = wxProvider;
  }

  public static void injectCouponProvider(WebViewFragment instance,
      TimeRangeListener couponProvider) {
    instance.couponProvider = couponProvider;
  }

  public static void injectAccountService(WebViewFragment instance, AccountService accountService) {
    // Only the AccountService is written here; the UserSession went to settingProvider through
    // injectSettingProvider.
    instance.accountService = accountService;
  }

  public static void injectPlayerService(WebViewFragment instance, StatsReporter playerService) {
    instance.playerService = playerService;
  }

  public static void injectWithdrawService(WebViewFragment instance,
      PermissionHandler withdrawService) {
    // The PermissionHandler is stored in withdrawService.
    instance.withdrawService = withdrawService;
  }
}

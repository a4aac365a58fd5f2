/*
 * Dagger members injector for DubbingSaveSuccessActivity that fills two fields: shareProvider with
 * a ShareDialogHost and settingProvider with a UserSession. injectMembers asks each provider for a
 * value once per call and routes it through a static setter; the setters can also be called
 * singly.
 */
package com.telveria.qk.dubbing.save;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.telveria.base.social.ShareDialogHost;
import com.telveria.base.user.UserSession;

public final class DubbingSaveSuccessActivityMembersInjector implements MembersInjector<DubbingSaveSuccessActivity> {
    private final Provider<ShareDialogHost> shareProviderProvider;
    private final Provider<UserSession> settingProviderProvider;

    public DubbingSaveSuccessActivityMembersInjector(Provider<ShareDialogHost> provider, Provider<UserSession> provider2) {
        this.shareProviderProvider = provider;
        this.settingProviderProvider = provider2;
    }

    public static MembersInjector<DubbingSaveSuccessActivity> create(Provider<ShareDialogHost> provider, Provider<UserSession> provider2) {
        return new DubbingSaveSuccessActivityMembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(DubbingSaveSuccessActivity dubbingSaveSuccessActivity) {
        // The share host is set first, then the session; if the share provider's get() throws,
        // settingProvider is left unset.
        injectShareProvider(dubbingSaveSuccessActivity, this.shareProviderProvider.get());
        injectSettingProvider(dubbingSaveSuccessActivity, this.settingProviderProvider.get());
    }

    public static void injectShareProvider(DubbingSaveSuccessActivity dubbingSaveSuccessActivity, ShareDialogHost shareDialogHost) {
        dubbingSaveSuccessActivity.shareProvider = shareDialogHost;
    }

    public static void injectSettingProvider(DubbingSaveSuccessActivity dubbingSaveSuccessActivity, UserSession userSession) {
        // Both setters write the fields directly, so neither field may be private.
        dubbingSaveSuccessActivity.settingProvider = userSession;
    }
}

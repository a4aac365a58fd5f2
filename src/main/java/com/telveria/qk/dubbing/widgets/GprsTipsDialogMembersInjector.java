/*
 * Dagger members injector for GprsTipsDialog whose injectMembers fetches a UserSession from the
 * provider each time and stores it in the dialog's settingProvider field via the static
 * injectSettingProvider.
 */
package com.telveria.qk.dubbing.widgets;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.telveria.base.user.UserSession;

public final class GprsTipsDialogMembersInjector implements MembersInjector<GprsTipsDialog> {
    private final Provider<UserSession> settingProviderProvider;

    public GprsTipsDialogMembersInjector(Provider<UserSession> provider) {
        this.settingProviderProvider = provider;
    }

    public static MembersInjector<GprsTipsDialog> create(Provider<UserSession> provider) {
        return new GprsTipsDialogMembersInjector(provider);
    }

    @Override
    public void injectMembers(GprsTipsDialog gprsTipsDialog) {
        injectSettingProvider(gprsTipsDialog, this.settingProviderProvider.get());
    }

    public static void injectSettingProvider(GprsTipsDialog gprsTipsDialog, UserSession userSession) {
        // Direct assignment, so settingProvider must be at least package-visible in
        // GprsTipsDialog.
        gprsTipsDialog.settingProvider = userSession;
    }
}

/*
 * Dagger members injector that sets PreviewDubbingActivity.settingProvider: injectMembers takes a
 * UserSession from the provider on every call and passes it to the static injectSettingProvider,
 * which can also be used alone.
 */
package com.telveria.qk.dubbing.preview;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.telveria.base.user.UserSession;

public final class PreviewDubbingActivityMembersInjector implements MembersInjector<PreviewDubbingActivity> {
    private final Provider<UserSession> settingProviderProvider;

    public PreviewDubbingActivityMembersInjector(Provider<UserSession> provider) {
        this.settingProviderProvider = provider;
    }

    public static MembersInjector<PreviewDubbingActivity> create(Provider<UserSession> provider) {
        return new PreviewDubbingActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(PreviewDubbingActivity previewDubbingActivity) {
        injectSettingProvider(previewDubbingActivity, this.settingProviderProvider.get());
    }

    public static void injectSettingProvider(PreviewDubbingActivity previewDubbingActivity, UserSession userSession) {
        // Plain field write, so settingProvider must be visible from this package and is
        // overwritten on each injection.
        previewDubbingActivity.settingProvider = userSession;
    }
}

/*
 * Fills three fields of the dubbing chapter activity, exeService, dubbingService and userService,
 * from the providers given to the constructor or to create. injectMembers fetches one value from
 * each provider and writes it through the matching static setter. The setters can also be called
 * on their own with ready values.
 */
package com.telveria.qk.exe.ui.dubbing;

import dagger.MembersInjector;

import com.telveria.base.service.dubbing.DubbingDialog;
import com.telveria.base.service.version.VersionInfoView;
import com.telveria.base.user.UserSession;

import javax.inject.Provider;

public final class DubbingChapterActivityMembersInjector implements MembersInjector<DubbingChapterActivity> {
    /**
     * Each provider is named after the field it fills: this one supplies a VersionInfoView, and
     * the next supplies a DubbingDialog.
     */
    private final Provider<VersionInfoView> exeServiceProvider;
    private final Provider<DubbingDialog> dubbingServiceProvider;
    private final Provider<UserSession> userServiceProvider;

    public DubbingChapterActivityMembersInjector(Provider<VersionInfoView> exeServiceProvider, Provider<DubbingDialog> dubbingServiceProvider, Provider<UserSession> userServiceProvider) {
        this.exeServiceProvider = exeServiceProvider;
        this.dubbingServiceProvider = dubbingServiceProvider;
        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<DubbingChapterActivity> create(Provider<VersionInfoView> exeServiceProvider, Provider<DubbingDialog> dubbingServiceProvider, Provider<UserSession> userServiceProvider) {
        return new DubbingChapterActivityMembersInjector(exeServiceProvider, dubbingServiceProvider, userServiceProvider);
    }

    @Override
    public void injectMembers(DubbingChapterActivity instance) {
        // Fields are set in the order exe, dubbing, user. If a provider's get() throws, the fields
        // after it stay unset.
        injectExeService(instance, exeServiceProvider.get());
        injectDubbingService(instance, dubbingServiceProvider.get());
        injectUserService(instance, userServiceProvider.get());
    }

    /**
     * Static setters overwrite the field with the given value and do not consult any provider.
     */
    public static void injectExeService(DubbingChapterActivity instance, VersionInfoView exeService) {
        instance.exeService = exeService;
    }

    public static void injectDubbingService(DubbingChapterActivity instance, DubbingDialog dubbingService) {
        instance.dubbingService = dubbingService;
    }

    public static void injectUserService(DubbingChapterActivity instance, UserSession userService) {
        instance.userService = userService;
    }
}

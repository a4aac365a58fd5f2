/*
 * Fills the oral chapter activity's exeService, userService and webService fields from three
 * stored providers. injectMembers pulls one value from each provider per call and assigns it
 * through the static setters. The setters can also set the fields directly without any provider.
 */
package com.telveria.qk.exe.ui.oral;

import dagger.MembersInjector;

import com.telveria.base.service.version.VersionInfoView;
import com.telveria.base.user.UserSession;
import com.telveria.base.web.WebHost;

import javax.inject.Provider;

public final class OralCalcChapterActivityMembersInjector implements MembersInjector<OralCalcChapterActivity> {
    /**
     * Named after the target field, not its type: this provider yields a VersionInfoView.
     */
    private final Provider<VersionInfoView> exeServiceProvider;
    private final Provider<UserSession> userServiceProvider;
    private final Provider<WebHost> webServiceProvider;

    public OralCalcChapterActivityMembersInjector(Provider<VersionInfoView> exeServiceProvider, Provider<UserSession> userServiceProvider, Provider<WebHost> webServiceProvider) {
        this.exeServiceProvider = exeServiceProvider;
        this.userServiceProvider = userServiceProvider;
        this.webServiceProvider = webServiceProvider;
    }

    public static MembersInjector<OralCalcChapterActivity> create(Provider<VersionInfoView> exeServiceProvider, Provider<UserSession> userServiceProvider, Provider<WebHost> webServiceProvider) {
        return new OralCalcChapterActivityMembersInjector(exeServiceProvider, userServiceProvider, webServiceProvider);
    }

    @Override
    public void injectMembers(OralCalcChapterActivity instance) {
        // Assignments happen in the order exe, user, web. If an earlier get() throws, the later
        // fields are left unset.
        injectExeService(instance, exeServiceProvider.get());
        injectUserService(instance, userServiceProvider.get());
        injectWebService(instance, webServiceProvider.get());
    }

    /**
     * Each static setter simply overwrites its field with the argument.
     */
    public static void injectExeService(OralCalcChapterActivity instance, VersionInfoView exeService) {
        instance.exeService = exeService;
    }

    public static void injectUserService(OralCalcChapterActivity instance, UserSession userService) {
        instance.userService = userService;
    }

    public static void injectWebService(OralCalcChapterActivity instance, WebHost webService) {
        instance.webService = webService;
    }
}

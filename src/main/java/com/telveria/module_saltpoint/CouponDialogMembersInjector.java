/*
 * Copies a UserSession and a WebHost from their providers into two fields of a CouponDialog.
 * injectMembers hands off to injectFields, which calls get() once on each provider per call and
 * passes the results to two static setters. Field and method names here do not match the types
 * they carry: serviceProvider supplies the UserSession and repositoryProvider the WebHost, so go
 * by type when wiring.
 */
package com.telveria.module_saltpoint;

import com.telveria.base.user.UserSession;
import com.telveria.base.web.WebHost;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponDialogMembersInjector implements MembersInjector<CouponDialog> {
    private final Provider<UserSession> serviceProvider;

    private final Provider<WebHost> repositoryProvider;

    public CouponDialogMembersInjector(Provider<UserSession> userInfoProvider,
            Provider<WebHost> webHostProvider) {
        this.serviceProvider = userInfoProvider;
        this.repositoryProvider = webHostProvider;
    }

    public static MembersInjector<CouponDialog> create(Provider<UserSession> userInfoProvider,
            Provider<WebHost> webHostProvider) {
        return new CouponDialogMembersInjector(userInfoProvider, webHostProvider);
    }

    @Override
    public void injectMembers(CouponDialog instance) {
        injectFields(instance);
    }

    /**
     * The UserSession goes into userInfoProvide and the WebHost into webService.
     */
    public void injectFields(CouponDialog instance) {
        // Each call to injectFields asks both providers again, so whatever get() returns at that
        // moment is what the dialog receives.
        injectRepository(instance, serviceProvider.get());
        injectServiceProvider(instance, repositoryProvider.get());
    }

    /**
     * Static so callers can set the field without an injector instance; it assigns the field
     * directly, so the field must stay accessible from this package.
     */
    public static void injectRepository(CouponDialog instance, UserSession userInfoProvider) {
        instance.userInfoProvide = userInfoProvider;
    }

    public static void injectServiceProvider(CouponDialog instance, WebHost webService) {
        instance.webService = webService;
    }
}

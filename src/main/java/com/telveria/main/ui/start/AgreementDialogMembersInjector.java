/*
 * Sets the webService field of an AgreementDialog from a single provider, resolving it each time
 * injectMembers runs; the static injectWebService can set that field directly without a provider.
 */
package com.telveria.main.ui.start;

import com.telveria.base.web.WebHost;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreementDialogMembersInjector implements MembersInjector<AgreementDialog> {
    private final Provider<WebHost> webService;

    public AgreementDialogMembersInjector(Provider<WebHost> webService) {
        this.webService = webService;
    }

    public static MembersInjector<AgreementDialog> create(Provider<WebHost> webService) {
        return new AgreementDialogMembersInjector(webService);
    }

    @Override
    public void injectMembers(AgreementDialog instance) {
        // get() is called on every injection, so each dialog receives whatever the binding yields
        // at that moment.
        injectWebService(instance, webService.get());
    }

    public static void injectWebService(AgreementDialog instance, WebHost webService) {
        instance.webService = webService;
    }
}

/*
 * Dagger factory that produces LoginViewModel_AssistedFactory objects. It keeps three providers
 * and passes the providers themselves, not values taken from them, to each new assisted factory,
 * so no dependency is resolved until a view model is created. get() and createAssistedFactory
 * build a new instance on every call. The static create and newInstance let callers skip holding
 * this factory.
 */
package com.telveria.qk.account.login;

import com.telveria.base.captcha.CaptchaDialog;
import com.telveria.base.popup.PopupHost;
import com.telveria.qk.account.AccountManager;

import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory_Factory implements dagger.internal.Factory {
    private final Provider<AccountManager> accountServiceProvider;
    private final Provider<CaptchaDialog> dataServiceProvider;
    private final Provider<PopupHost> storageServiceProvider;

    @Override
    public Object get() {
        // Returns a new assisted factory each time; nothing is cached.
        return createAssistedFactory();
    }

    public LoginViewModel_AssistedFactory_Factory(Provider<AccountManager> accountServiceProvider,
                                                  Provider<CaptchaDialog> dataServiceProvider,
                                                  Provider<PopupHost> storageServiceProvider) {
        this.accountServiceProvider = accountServiceProvider;
        this.dataServiceProvider = dataServiceProvider;
        this.storageServiceProvider = storageServiceProvider;
    }

    public LoginViewModel_AssistedFactory createAssistedFactory() {
         // Passes the Provider objects through unchanged; the assisted factory calls get() on them
         // only when it builds a view model.
         return newInstance(accountServiceProvider, dataServiceProvider, storageServiceProvider);
    }

    public static LoginViewModel_AssistedFactory_Factory create(Provider<AccountManager> accountServiceProvider,
                                                                Provider<CaptchaDialog> dataServiceProvider,
                                                                Provider<PopupHost> storageServiceProvider) {
        return new LoginViewModel_AssistedFactory_Factory(accountServiceProvider, dataServiceProvider, storageServiceProvider);
    }

    public static LoginViewModel_AssistedFactory newInstance(Provider<AccountManager> accountServiceProvider,
                                                             Provider<CaptchaDialog> dataServiceProvider,
                                                             Provider<PopupHost> storageServiceProvider) {
        return new LoginViewModel_AssistedFactory(accountServiceProvider, dataServiceProvider, storageServiceProvider);
    }
}

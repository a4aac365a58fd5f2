/*
 * Builds LoginViewModel instances on request. The three providers are injected once through the
 * constructor. Each create call pulls values from them and hands those values to the
 * LoginViewModel constructor.
 */
package com.telveria.qk.account.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.telveria.base.captcha.CaptchaDialog;
import com.telveria.base.popup.PopupHost;
import com.telveria.qk.account.AccountManager;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The raw ViewModelAssistedFactory type means create returns a plain ViewModel, while
 * createLoginViewModel returns the concrete type.
 */
public final class LoginViewModel_AssistedFactory implements ViewModelAssistedFactory {
    private final Provider<AccountManager> accountServiceProvider;
    private final Provider<CaptchaDialog> dataServiceProvider;
    private final Provider<PopupHost> storageServiceProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return createLoginViewModel(handle);
    }

    @Inject
    LoginViewModel_AssistedFactory(Provider<AccountManager> accountServiceProvider,
                                   Provider<CaptchaDialog> dataServiceProvider,
                                   Provider<PopupHost> storageServiceProvider) {
        this.accountServiceProvider = accountServiceProvider;
        this.dataServiceProvider = dataServiceProvider;
        this.storageServiceProvider = storageServiceProvider;
    }

    /**
     * Provider values go to the LoginViewModel constructor in account, captcha dialog and popup
     * host order, and a new view model is built on every call.
     */
    public LoginViewModel createLoginViewModel(SavedStateHandle handle) {
        return new LoginViewModel(accountServiceProvider.get(),dataServiceProvider.get(),storageServiceProvider.get());
    }
}

/*
 * Builds WithdrawViewModel instances for Hilt's view model lookup. create forwards to
 * createViewModel, which constructs the view model with a SocialActions value pulled from the
 * injected provider.
 */
package com.telveria.qk.withdraw.ui;

public final class WithdrawViewModel_AssistedFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
    private final javax.inject.Provider<com.telveria.base.social.SocialActions> wxProvider;

    @Override
    public androidx.lifecycle.ViewModel create(androidx.lifecycle.SavedStateHandle input) {
        return createViewModel(input);
    }

    @javax.inject.Inject
    WithdrawViewModel_AssistedFactory(javax.inject.Provider<com.telveria.base.social.SocialActions> wxProvider) {
        this.wxProvider = wxProvider;
    }

    public WithdrawViewModel createViewModel(androidx.lifecycle.SavedStateHandle stateHandle) {
        // Each call makes a new view model and reads the provider again.
        return new WithdrawViewModel(wxProvider.get());
    }
}

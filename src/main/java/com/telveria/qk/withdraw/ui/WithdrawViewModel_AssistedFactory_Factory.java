/*
 * Dagger factory that produces WithdrawViewModel_AssistedFactory instances. get and the static
 * newInstance both construct one around the stored provider. create wraps a provider in a new
 * factory of this type.
 */
package com.telveria.qk.withdraw.ui;

public final class WithdrawViewModel_AssistedFactory_Factory implements dagger.internal.Factory<WithdrawViewModel_AssistedFactory> {
    private final javax.inject.Provider<com.telveria.base.social.SocialActions> wxProvider;

    public WithdrawViewModel_AssistedFactory_Factory(
        javax.inject.Provider<com.telveria.base.social.SocialActions> wxProvider) {
        this.wxProvider = wxProvider;
    }

    @Override
    public WithdrawViewModel_AssistedFactory get() {
        // Passes the provider itself rather than a value, so SocialActions is resolved only when a
        // view model is built.
        return newInstance(wxProvider);
    }

    public static WithdrawViewModel_AssistedFactory_Factory create(
        javax.inject.Provider<com.telveria.base.social.SocialActions> wxProvider) {
        return new WithdrawViewModel_AssistedFactory_Factory(wxProvider);
    }

    public static WithdrawViewModel_AssistedFactory newInstance(
        javax.inject.Provider<com.telveria.base.social.SocialActions> wxProvider) {
        return new WithdrawViewModel_AssistedFactory(wxProvider);
    }
}

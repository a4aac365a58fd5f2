/*
 * Dagger factory that hands out SaltPointDetailyViewModel_AssistedFactory objects built around one
 * UserSession provider. get, createViewModelFactory and newInstance all end in a new assisted
 * factory, so each get call returns a new object that shares the same provider; create just wraps
 * a provider in this factory.
 */
package com.telveria.module_saltpoint;

import com.telveria.base.user.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaltPointDetailyViewModelAssistedFactoryFactory
        implements Factory<SaltPointDetailyViewModel_AssistedFactory> {
    private final Provider<UserSession> dependencyProvider;

    public SaltPointDetailyViewModelAssistedFactoryFactory(Provider<UserSession> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public SaltPointDetailyViewModel_AssistedFactory get() {
        return createViewModelFactory();
    }

    public SaltPointDetailyViewModel_AssistedFactory createViewModelFactory() {
        // The provider itself is passed on, not a resolved UserSession, so the session is fetched
        // only when a view model is built.
        return newInstance(dependencyProvider);
    }

    public static SaltPointDetailyViewModelAssistedFactoryFactory create(
            Provider<UserSession> dependencyProvider) {
        return new SaltPointDetailyViewModelAssistedFactoryFactory(dependencyProvider);
    }

    public static SaltPointDetailyViewModel_AssistedFactory newInstance(
            Provider<UserSession> dependencyProvider) {
        return new SaltPointDetailyViewModel_AssistedFactory(dependencyProvider);
    }
}

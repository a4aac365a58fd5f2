/*
 * Builds a SaltPointDetailyViewModel from a UserSession, resolving the session through its
 * provider each time create runs.
 */
package com.telveria.module_saltpoint;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.telveria.base.user.UserSession;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SaltPointDetailyViewModel_AssistedFactory implements ViewModelAssistedFactory {
    private final Provider<UserSession> dependencyProvider;

    @Inject
    SaltPointDetailyViewModel_AssistedFactory(Provider<UserSession> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return createViewModel(handle);
    }

    public SaltPointDetailyViewModel createViewModel(SavedStateHandle handle) {
        // Each call asks the provider again, so every view model gets whatever session the
        // provider returns at that moment.
        return new SaltPointDetailyViewModel(dependencyProvider.get());
    }
}

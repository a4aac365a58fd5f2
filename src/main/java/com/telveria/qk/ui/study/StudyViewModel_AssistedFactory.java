/*
 * Builds StudyViewModel instances for a view model factory keyed on SavedStateHandle, taking the
 * UserInfoProvider dependency from an injected Provider.
 */
package com.telveria.qk.ui.study;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.telveria.base.provide.UserInfoProvider;

import javax.inject.Inject;
import javax.inject.Provider;

public final class StudyViewModel_AssistedFactory implements ViewModelAssistedFactory {
    private final Provider<UserInfoProvider> viewModelProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return createStudyViewModel(handle);
    }

    @Inject
    StudyViewModel_AssistedFactory(Provider<UserInfoProvider> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public StudyViewModel createStudyViewModel(SavedStateHandle handle) {
        // get is called on each creation, so the UserInfoProvider is obtained when the view model
        // is made rather than when this factory is injected.
        return new StudyViewModel(viewModelProvider.get());
    }
}

/*
 * Builds an AboutViewModel from a UserSession taken from the provider at the moment create is
 * called; the SavedStateHandle argument is ignored.
 */
package com.telveria.qk.user.ui.setting.about;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.telveria.base.user.UserSession;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutViewModel_AssistedFactory implements ViewModelAssistedFactory<AboutViewModel> {
  private final Provider<UserSession> provider;

  @Inject
  AboutViewModel_AssistedFactory(Provider<UserSession> provider) {
    this.provider = provider;
  }

  @Override
  public AboutViewModel create(SavedStateHandle handle) {
    // The provider is queried on every create call, so each view model gets whatever session the
    // provider returns then, not one fixed when this factory was built.
    return new AboutViewModel(provider.get());
  }
}

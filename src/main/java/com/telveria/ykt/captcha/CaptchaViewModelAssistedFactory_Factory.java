/*
 * Dagger factory that builds CaptchaViewModel_AssistedFactory from a CaptchaRepository provider;
 * create wraps the provider, and get delegates to newInstance.
 */
package com.telveria.ykt.captcha;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.telveria.ykt.captcha.data.CaptchaRepository;

public final class CaptchaViewModelAssistedFactory_Factory implements Factory<CaptchaViewModel_AssistedFactory> {
  private final Provider<CaptchaRepository> provider;

  public CaptchaViewModelAssistedFactory_Factory(Provider<CaptchaRepository> provider) {
    this.provider = provider;
  }

  @Override
  public CaptchaViewModel_AssistedFactory get() {
    // Hands over the provider itself, not a repository, so no repository is obtained until the
    // assisted factory builds a view model.
    return newInstance(provider);
  }

  public static CaptchaViewModelAssistedFactory_Factory create(Provider<CaptchaRepository> provider) {
    return new CaptchaViewModelAssistedFactory_Factory(provider);
  }

  public static CaptchaViewModel_AssistedFactory newInstance(
      Provider<CaptchaRepository> provider) {
    return new CaptchaViewModel_AssistedFactory(provider);
  }
}

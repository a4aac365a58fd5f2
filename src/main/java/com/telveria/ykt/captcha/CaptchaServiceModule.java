/*
 * Puts CaptchaViewModel_AssistedFactory into a Dagger map of ViewModel factories, keyed by the
 * CaptchaViewModel class name string, so a lookup by that name reaches it.
 */
package com.telveria.ykt.captcha;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface CaptchaServiceModule {

  @Binds
  @IntoMap
  @StringKey("com.telveria.ykt.captcha.CaptchaViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bindCaptchaViewModelFactory(CaptchaViewModel_AssistedFactory factory);
}

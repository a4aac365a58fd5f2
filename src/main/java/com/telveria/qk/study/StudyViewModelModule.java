/*
 * Binds StudyViewModel_AssistedFactory into a Dagger map of view model assisted factories, keyed
 * by the string com.telveria.qk.study.StudyViewModel.
 */
package com.telveria.qk.study;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface StudyViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.telveria.qk.study.StudyViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bindViewModelFactory(StudyViewModel_AssistedFactory factory);
}

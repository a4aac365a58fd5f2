/*
 * Sets the dictService field of a StudyFilterDialog from a Dagger provider. injectMembers goes
 * through injectFields, which calls get() once per injection and passes the result to the static
 * setter.
 */
package com.telveria.qk.study;

import com.telveria.base.dict.RemoteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyFilterDialogMembersInjector implements MembersInjector<StudyFilterDialog> {
  private final Provider<RemoteService> dictServiceProvider;

  public StudyFilterDialogMembersInjector(Provider<RemoteService> dictServiceProvider) {
    this.dictServiceProvider = dictServiceProvider;
  }

  public static MembersInjector<StudyFilterDialog> create(
      Provider<RemoteService> dictServiceProvider) {
    return new StudyFilterDialogMembersInjector(dictServiceProvider);
  }

  @Override
  public void injectMembers(StudyFilterDialog instance) {
    injectFields(instance);
  }

  public void injectFields(StudyFilterDialog instance) {
    // Each injection asks the provider again, so whether dialogs share one RemoteService depends
    // on that provider.
    injectDictService(instance, dictServiceProvider.get());
  }

  public static void injectDictService(StudyFilterDialog instance, RemoteService dictService) {
    instance.dictService = dictService;
  }
}

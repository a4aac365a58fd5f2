/*
 * Sets the dictService field of a SyncCourseActivity from a Dagger provider. injectMembers goes
 * through injectFields, which calls get() once per injection and passes the result to the static
 * setter.
 */
package com.telveria.qk.exe.ui.sync;

import com.telveria.base.dict.RemoteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncCourseMembersInjector implements MembersInjector<SyncCourseActivity> {
  private final Provider<RemoteService> dictServiceProvider;

  public SyncCourseMembersInjector(Provider<RemoteService> dictServiceProvider) {
    this.dictServiceProvider = dictServiceProvider;
  }

  public static MembersInjector<SyncCourseActivity> create(
      Provider<RemoteService> dictServiceProvider) {
    return new SyncCourseMembersInjector(dictServiceProvider);
  }

  @Override
  public void injectMembers(SyncCourseActivity instance) {
    injectFields(instance);
  }

  public void injectFields(SyncCourseActivity instance) {
    // Each injection asks the provider again, so whether activities share one RemoteService
    // depends on that provider.
    injectDictService(instance, dictServiceProvider.get());
  }

  public static void injectDictService(SyncCourseActivity instance, RemoteService dictService) {
    instance.dictService = dictService;
  }
}

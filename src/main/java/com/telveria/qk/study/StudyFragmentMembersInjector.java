/*
 * Sets a StudyFragment's field from a LifecycleCallback provider. injectMembers calls
 * injectFields, which resolves the provider once per injection and passes the value to the static
 * injectFragmentService setter.
 */
package com.telveria.qk.study;

import com.telveria.base.lifecycle.LifecycleCallback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyFragmentMembersInjector implements MembersInjector<StudyFragment> {
  private final Provider<LifecycleCallback> fragmentServiceProvider;

  public StudyFragmentMembersInjector(Provider<LifecycleCallback> fragmentServiceProvider) {
    this.fragmentServiceProvider = fragmentServiceProvider;
  }

  public static MembersInjector<StudyFragment> create(
      Provider<LifecycleCallback> fragmentServiceProvider) {
    return new StudyFragmentMembersInjector(fragmentServiceProvider);
  }

  @Override
  public void injectMembers(StudyFragment instance) {
    injectFields(instance);
  }

  public void injectFields(StudyFragment instance) {
    // If the provider throws, the field is left as it was.
    injectFragmentService(instance, fragmentServiceProvider.get());
  }

  public static void injectFragmentService(StudyFragment instance,
      LifecycleCallback taskService) {
    // The value is written to the fragment's taskService field.
    instance.taskService = taskService;
  }
}

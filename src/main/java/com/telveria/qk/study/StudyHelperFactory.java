/*
 * Supplies StudyFragmentProvider instances to Dagger. get(), createHelper() and provideHelper()
 * all end in a new StudyFragmentProvider on each call, while the factory itself is a single
 * instance held lazily in SingletonHolder.
 */
package com.telveria.qk.study;

import dagger.internal.Factory;

public final class StudyHelperFactory implements Factory<StudyFragmentProvider> {
  @Override
  public StudyFragmentProvider get() {
    return createHelper();
  }

  public static StudyHelperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static StudyFragmentProvider provideHelper() {
    return new StudyFragmentProvider();
  }

  private static final class SingletonHolder {
    private static final StudyHelperFactory INSTANCE = new StudyHelperFactory();
  }

  public StudyFragmentProvider createHelper() {
    return provideHelper();
  }
}

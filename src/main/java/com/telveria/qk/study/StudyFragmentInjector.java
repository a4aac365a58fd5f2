/*
 * Interface with a single inject method that takes a StudyFragment.
 */
package com.telveria.qk.study;

public interface StudyFragmentInjector {
  void inject(StudyFragment fragment);
}

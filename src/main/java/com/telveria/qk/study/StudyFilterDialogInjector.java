/*
 * Interface with a single inject method that takes a StudyFilterDialog.
 */
package com.telveria.qk.study;

public interface StudyFilterDialogInjector {
  void inject(StudyFilterDialog dialog);
}

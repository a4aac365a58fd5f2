/*
 * Interface with a single inject method that takes a SyncCourseActivity.
 */
package com.telveria.qk.exe.ui.sync;

public interface SyncCourseActivityInjector {
  void inject(SyncCourseActivity activity);
}

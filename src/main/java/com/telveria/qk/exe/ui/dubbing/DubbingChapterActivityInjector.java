/*
 * Declares the hook a component implements to inject the dubbing chapter activity.
 */
package com.telveria.qk.exe.ui.dubbing;

public interface DubbingChapterActivityInjector {
    void inject(DubbingChapterActivity activity);
}

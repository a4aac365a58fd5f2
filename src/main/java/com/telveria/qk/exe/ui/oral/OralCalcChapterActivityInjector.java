/*
 * Declares the hook a component implements to inject the oral chapter activity.
 */
package com.telveria.qk.exe.ui.oral;

public interface OralCalcChapterActivityInjector {
    void inject(OralCalcChapterActivity activity);
}

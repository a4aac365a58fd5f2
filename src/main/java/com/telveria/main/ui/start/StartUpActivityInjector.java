/*
 * Declares the inject call a component uses for StartUpActivity.
 */
package com.telveria.main.ui.start;

public interface StartUpActivityInjector {
    void inject(StartUpActivity activity);
}

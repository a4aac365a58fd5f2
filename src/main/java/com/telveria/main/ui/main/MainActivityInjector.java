/*
 * Declares the inject call a component uses for MainActivity.
 */
package com.telveria.main.ui.main;

public interface MainActivityInjector {
    void inject(MainActivity activity);
}

package com.telveria.main.ui.main;

/**
 * Injection entry point that the generated component implements for MainActivity.
 */
public interface MainActivityComponent {
    void injectMainActivity(MainActivity activity);
}

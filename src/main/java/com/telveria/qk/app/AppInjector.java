/*
 * Declares the hook through which the App instance's injected fields get filled.
 */
package com.telveria.qk.app;

public interface AppInjector {
    void inject(App app);
}

/*
 * Declares the hook a component implements to inject the rank fragment.
 */
package com.telveria.qk.exe.ui.record;

public interface ExeRankFragmentInjector {

    void inject(ExeRankFragment fragment);
}

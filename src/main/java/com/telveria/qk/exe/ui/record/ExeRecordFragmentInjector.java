/*
 * Declares the hook a component implements to inject the record fragment.
 */
package com.telveria.qk.exe.ui.record;

public interface ExeRecordFragmentInjector {

    void inject(ExeRecordFragment fragment);
}

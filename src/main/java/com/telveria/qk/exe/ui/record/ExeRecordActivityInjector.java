/*
 * Declares the hook a component implements to inject the record activity.
 */
package com.telveria.qk.exe.ui.record;

public interface ExeRecordActivityInjector {

    void inject(ExeRecordActivity activity);
}

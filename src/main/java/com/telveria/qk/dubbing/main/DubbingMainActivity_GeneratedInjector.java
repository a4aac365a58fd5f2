/*
 * Interface with one method that takes a DubbingMainActivity for injection.
 */
package com.telveria.qk.dubbing.main;

public interface DubbingMainActivity_GeneratedInjector {
    void injectDubbingMainActivity(DubbingMainActivity dubbingMainActivity);
}

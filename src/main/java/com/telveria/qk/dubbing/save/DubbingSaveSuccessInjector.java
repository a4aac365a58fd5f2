/*
 * Interface with a single inject method that takes a DubbingSaveSuccessActivity.
 */
package com.telveria.qk.dubbing.save;

public interface DubbingSaveSuccessInjector {
    void inject(DubbingSaveSuccessActivity dubbingSaveSuccessActivity);
}

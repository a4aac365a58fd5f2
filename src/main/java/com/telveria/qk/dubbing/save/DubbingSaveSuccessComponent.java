package com.telveria.qk.dubbing.save;

/**
 * Component contract that injects the activity's fields.
 */
public interface DubbingSaveSuccessComponent {
    void inject(DubbingSaveSuccessActivity dubbingSaveSuccessActivity);
}

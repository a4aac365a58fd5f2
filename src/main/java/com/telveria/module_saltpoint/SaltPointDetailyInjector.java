/*
 * Declares the inject call a component uses for SaltPointDetailyActivity.
 */
package com.telveria.module_saltpoint;

public interface SaltPointDetailyInjector {
    void inject(SaltPointDetailyActivity activity);
}

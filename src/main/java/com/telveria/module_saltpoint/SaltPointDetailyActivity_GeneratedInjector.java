package com.telveria.module_saltpoint;

/**
 * Implemented by the component so that the activity base class can inject itself.
 */
public interface SaltPointDetailyActivity_GeneratedInjector {
    void injectSaltPointDetailyActivity(SaltPointDetailyActivity activity);
}

package com.telveria.message;

public final class BuildConfig {
    /**
     * Is the project debuggable?
     */
    public static final boolean DEBUG = false;
    /**
     * Application ID of current build.
     */
    public static final String APPLICATION_ID = "com.telveria.message";
    /**
     * Build type: release/debug
     */
    public static final String BUILD_TYPE = "release";
}

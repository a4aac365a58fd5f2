package com.telveria.module_saltpoint;

/**
 * Fixed build values for this module: a release build with DEBUG off, plus its application id.
 */
public final class SaltPointBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.telveria.module_saltpoint";

  public static final String BUILD_TYPE = "release";
}

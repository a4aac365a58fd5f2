package com.telveria.fixing;

/**
 * Build constants of the fixing module.
 */
public final class FixingBuildConfig {
  /**
   * Constant fields; the compiler inlines them into code that uses them.
   */
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.telveria.fixing";

  public static final String BUILD_TYPE = "release";
}

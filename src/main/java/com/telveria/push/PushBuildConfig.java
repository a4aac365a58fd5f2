/*
 * Fixed constants for the push library's release build, with debugging turned off.
 */
package com.telveria.push;

public final class PushBuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.telveria.push";

  public static final String BUILD_TYPE = "release";
}

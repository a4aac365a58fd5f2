/*
 * Build constants for the app's release build of the product flavor, version code 22 named 2.4.0,
 * with logging and mock data disabled.
 */
package com.telveria.qk;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.telveria.qk";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "product";

  public static final int VERSION_CODE = 22;

  public static final String VERSION_NAME = "2.4.0";

  public static final boolean ENABLE_LOGGING = false;

  public static final boolean ENABLE_MOCK_DATA = false;
}

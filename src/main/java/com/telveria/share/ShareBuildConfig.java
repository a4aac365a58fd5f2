/*
 * Fixed build constants for the share module, marking a release build with DEBUG false.
 */
package com.telveria.share;

public final class ShareBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telveria.share";
  public static final String BUILD_TYPE = "release";
}

/*
 * Fixed constants for this module's build: release type, debugging off, and its application id.
 */
package com.telveria.ykt.captcha;

public final class CaptchaBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telveria.ykt.captcha";
  public static final String BUILD_TYPE = "release";
}

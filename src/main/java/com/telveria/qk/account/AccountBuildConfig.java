/*
 * Fixed constants for the account library's release build, with debugging turned off.
 */
package com.telveria.qk.account;

public final class AccountBuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.telveria.qk.account";

  public static final String BUILD_TYPE = "release";
}

/*
 * Fixed build constants for the study package, marking a release build with debugging switched
 * off.
 */
package com.telveria.qk.study;

public final class StudyBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.telveria.qk.study";

  public static final String BUILD_TYPE = "release";
}

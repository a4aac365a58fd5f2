package com.telveria.qk.exe;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telveria.qk.exe";
  public static final String BUILD_TYPE = "release";
}

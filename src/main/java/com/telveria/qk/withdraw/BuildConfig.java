package com.telveria.qk.withdraw;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telveria.qk.withdraw";
  public static final String BUILD_TYPE = "release";
}

package com.telveria.wx;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telveria.wx";
  public static final String BUILD_TYPE = "release";
}

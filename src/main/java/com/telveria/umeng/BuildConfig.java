package com.telveria.umeng;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telveria.umeng";
  public static final String BUILD_TYPE = "release";
}

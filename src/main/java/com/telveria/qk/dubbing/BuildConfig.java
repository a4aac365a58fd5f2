package com.telveria.qk.dubbing;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.telveria.qk.dubbing";

  public static final String BUILD_TYPE = "release";
}

package com.belviro.base_library;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.belviro.base_library";
  public static final String BUILD_TYPE = "release";
  public static final String COLLECK_KEY = "YOUR_COLLECK_KEY";
}

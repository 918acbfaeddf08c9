package com.p_v.fliexiblecalendar;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.p_v.fliexiblecalendar";
  public static final String BUILD_TYPE = "debug";
}

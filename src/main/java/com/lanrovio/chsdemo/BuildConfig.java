package com.lanrovio.chsdemo;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.lanrovio.chsdemo";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "onLine";
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "2.0.6";
  public static final boolean LOG_DEBUG = true;
}

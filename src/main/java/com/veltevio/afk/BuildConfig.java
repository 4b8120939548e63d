package com.veltevio.afk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.veltevio.mt.miyugame";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "miyu2";
  public static final int VERSION_CODE = 1003;
  public static final String VERSION_NAME = "1.0.0";
}

package com.evrenix.sdkdemo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.xmxx.ilovepopstar";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "red5003";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.0.0";
  public static final String channel = "red5003";
  public static final int ad_ratio = 0;
}

package com.dorrerex.yl;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorrerex.yl";
  public static final String BUILD_TYPE = "release";
  public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
  public static final int PAGE_SIZE = 20;
  public static final String WX_APP_ID = "YOUR_WX_APP_ID";
  public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
}

package com.dorrerex.apppublicmodule;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorrerex.apppublicmodule";
  public static final String BUILD_TYPE = "release";
}

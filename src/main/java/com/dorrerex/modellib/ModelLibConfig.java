/*
 * Compile-time build constants for this module: id, build type, debug flag and a string version
 * code.
 */
package com.dorrerex.modellib;

public final class ModelLibConfig {
  public static final String APPLICATION_ID = "com.dorrerex.modellib";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String VERSION_CODE = "1932";
}

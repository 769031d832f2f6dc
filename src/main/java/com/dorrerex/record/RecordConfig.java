/*
 * Compile-time build constants for the record module: id, build type and debug flag.
 */
package com.dorrerex.record;

public final class RecordConfig {
  public static final String APPLICATION_ID = "com.dorrerex.record";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}

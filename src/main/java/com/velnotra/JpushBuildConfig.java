/*
 * Build-time constants for the app's release build, with DEBUG off.
 */
package com.velnotra;

public final class JpushBuildConfig {
    public static final String APPLICATION_ID = "com.velnotra";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;
}

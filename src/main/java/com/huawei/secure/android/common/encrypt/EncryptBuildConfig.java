/*
 * Compile-time constants describing the encryption library's release build; because they are
 * constants, their values are inlined into any code that reads them.
 */
package com.huawei.secure.android.common.encrypt;

public final class EncryptBuildConfig {
    public static final String APPLICATION_ID = "com.huawei.secure.android.common.encrypt";

    @Deprecated
    public static final String LEGACY_APPLICATION_ID = "com.huawei.secure.android.common.encrypt";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";

    public static final int VERSION_CODE = 10200302;

    public static final String VERSION_NAME = "1.2.0.302";
    public static final boolean DEBUG = false;
}

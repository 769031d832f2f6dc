package io.realm;

/**
 * Build constants of the library.
 */
public final class k {

    /**
     * Fixed build constant; code guarded by it is skipped in this build.
     */
    public static final boolean a = false;

    /** Version name. */
    public static final String f = "10.7.1";

    /** Build type. */
    public static final String c = "release";

    /** Build flavor. */
    public static final String d = "base";

    /** Package name. */
    public static final String b = "io.realm";

    /**
     * Fixed numeric build constant with no other use shown here.
     */
    public static final int e = -1;
}

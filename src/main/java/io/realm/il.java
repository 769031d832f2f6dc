/*
 * Declares an empty package-private interface; parameters default to non-null.
 */
package io.realm;

@javax.annotation.ParametersAreNonnullByDefault
interface il {
}

/*
 * Declares a single long accessor pair, both methods named a.
 */
package io.realm;

public interface ea {
    public long a();
    public void a(long value);
}

/*
 * Three int getters and setters; hp maps them to its three columns.
 */
package io.realm;

public interface hq {
    public int a();

    public void a(int value);

    public int aH_();

    public int b();

    public void b(int value);

    public void c(int value);
}

/*
 * Declares String getters a() and b() with matching String setters, the same set as ds.
 */
package io.realm;

public interface ee {
    public String a();
    public void a(String value);
    public String b();
    public void b(String value);
}

/*
 * Declares String getter a(), int getter b(), and setters a(int) and a(String).
 */
package io.realm;

public interface dt {
    public String a();
    public void a(int value);
    public void a(String value);
    public int b();
}

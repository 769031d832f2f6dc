/*
 * Declares String and int accessors, with the setters overloaded on int versus String.
 */
package io.realm;

public interface eb {
    public String Y_();
    public int a();
    public void a(int value);
    public void a(String value);
    public int b();
    public void b(int value);
    public void b(String value);
    public String d();
}

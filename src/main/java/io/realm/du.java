/*
 * Declares String and int accessors; setters share one-letter names, with a(int) and a(String)
 * overloaded by parameter type alone.
 */
package io.realm;

public interface du {
    public String U_();
    public String a();
    public void a(int value);
    public void a(String value);
    public String b();
    public void b(String value);
    public void c(String value);
    public String d();
    public void d(String value);
    public int e();
    public void e(String value);
    public String f();
}

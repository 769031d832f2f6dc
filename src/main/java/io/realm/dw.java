/*
 * Declares String accessors: getters V_() and a() through i() except c(), and setters a(String)
 * through i(String), so c(String) has no same-named getter.
 */
package io.realm;

public interface dw {
    public String V_();
    public String a();
    public void a(String value);
    public String b();
    public void b(String value);
    public void c(String value);
    public String d();
    public void d(String value);
    public String e();
    public void e(String value);
    public String f();
    public void f(String value);
    public String g();
    public void g(String value);
    public String h();
    public void h(String value);
    public String i();
    public void i(String value);
}

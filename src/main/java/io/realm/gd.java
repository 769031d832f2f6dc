/*
 * Declares paired string getters and setters named a, b and d through o. Besides these it has a
 * setter c(String) and a getter au_(), neither of which has a counterpart, so c and au_ do not
 * form a pair.
 */
package io.realm;

public interface gd {

    String a();
    void a(String value);

    String au_();

    String b();
    void b(String value);

    void c(String val);

    String d();
    void d(String val);

    String e();
    void e(String val);

    String f();
    void f(String val);

    String g();
    void g(String val);

    String h();
    void h(String val);

    String i();
    void i(String val);

    String j();
    void j(String val);

    String k();
    void k(String val);

    String l();
    void l(String val);

    String m();
    void m(String val);

    String n();
    void n(String val);

    String o();
    void o(String val);
}

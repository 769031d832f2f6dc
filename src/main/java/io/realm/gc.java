/*
 * Declares paired string getters and setters a, b and d through i. Besides these it has a setter
 * c(String) and a getter at_(), which do not form a pair.
 */
package io.realm;

public interface gc {

    String a();
    void a(String value);

    String at_();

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
}

/*
 * Declares string getters and setters, RealmList<String> setters a and b, and getters e and f.
 * c(String) has no matching getter here.
 */
package io.realm;

public interface ga {

    String a();

    void a(RealmList<String> value);

    void a(String val);

    String as_();

    String b();

    void b(RealmList<String> val);

    void b(String val);

    void c(String val);

    String d();

    void d(String val);

    RealmList<String> e();
    RealmList<String> f();
}

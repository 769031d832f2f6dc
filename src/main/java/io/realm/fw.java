/*
 * Getter and setter signatures for a model with int, String and MyAccountWithdraw properties;
 * setters are overloaded by parameter type, so several share the names a, b and c.
 */
package io.realm;

import com.dalretec.modellib.data.model.MyAccountWithdraw;

public interface fw {
    void a(int value);

    void a(MyAccountWithdraw value);

    void a(String value);

    int ar_();

    int b();

    void b(int value);

    void b(String value);

    void c(int value);

    void c(String value);

    int d();

    void d(String value);

    String e();

    void e(String value);

    String f();

    void f(String value);

    String g();

    String h();

    MyAccountWithdraw i();

    String j();

    String k();
}

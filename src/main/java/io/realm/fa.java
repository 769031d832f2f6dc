/*
 * Declares accessors for string values under two naming schemes: get/set pairs named FieldA to
 * FieldO, and short names a to o. Both schemes give each letter a getter and a setter, except C,
 * which has only a setter. Each scheme also adds one extra getter: getFieldAi and ai_.
 */
package io.realm;

public interface fa {
    String getFieldA();

    void setFieldA(String value);

    String getFieldAi();

    String getFieldB();

    void setFieldB(String value);

    void setFieldC(String value);

    String getFieldD();

    void setFieldD(String value);

    String getFieldE();

    void setFieldE(String value);

    String getFieldF();

    void setFieldF(String value);

    String getFieldG();

    void setFieldG(String value);

    String getFieldH();

    void setFieldH(String value);

    String getFieldI();

    void setFieldI(String value);

    String getFieldJ();

    void setFieldJ(String value);

    String getFieldK();

    void setFieldK(String value);

    String getFieldL();

    void setFieldL(String value);

    String getFieldM();

    void setFieldM(String value);

    String getFieldN();

    void setFieldN(String value);

    String getFieldO();

    void setFieldO(String value);

    // Accessors under the names the model and its proxy implement.
    String a();
    /**
     * An implementor must supply both schemes. Nothing in this interface ties a short name to its
     * long-named counterpart, so any pairing is made by the implementing classes.
     */
    void a(String productId);
    String ai_();
    String b();
    void b(String icon);
    void c(String appstoreBuyId);
    String d();
    void d(String payModes);
    String e();
    void e(String title);
    String f();
    void f(String titleColor);
    String g();
    void g(String subtitle);
    String h();
    void h(String subtitleColor);
    String i();
    void i(String description);
    String j();
    void j(String price);
    String k();
    void k(String priceText);
    String l();
    void l(String currency);
    String m();
    void m(String target);
    String n();
    void n(String couId);
    String o();
    void o(String usable);
}

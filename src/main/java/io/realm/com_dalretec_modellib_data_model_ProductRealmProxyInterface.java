package io.realm;


/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (com_dalretec_modellib_data_model_ProductRealmProxy).
 */
public interface com_dalretec_modellib_data_model_ProductRealmProxyInterface {
    String a();
    void a(String value);
    String au_();
    String b();
    void b(String value);
    void c(String value);
    String d();
    void d(String value);
    String e();
    void e(String value);
    String f();
    void f(String value);
    String g();
    void g(String value);
    String h();
    void h(String value);
    String i();
    void i(String value);
    String j();
    void j(String value);
    String k();
    void k(String value);
    String l();
    void l(String value);
    String m();
    void m(String value);
    String n();
    void n(String value);
    String o();
    void o(String value);
}

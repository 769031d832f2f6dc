/*
 * Declares an accessor contract with no behaviour of its own: no-argument getters returning
 * String, int, WealthLevel, LiveInfo or ci of ImageInfo or String, and void one-argument setters
 * overloaded on those same types. A getter and a setter with the same letter need not share a
 * type; for example d() returns String while d(int) and d(String) are both setters.
 */
package io.realm;

/**
 * Since a(...) and b(...) are each overloaded on several reference types, a literal null passed to
 * either is ambiguous and must be cast to pick an overload.
 */
public interface em {
    public String A();
    public String B();
    public String C();
    public int D();
    public void a(int value);
    public void a(com.dalretec.modellib.data.model.LiveInfo value);
    public void a(com.dalretec.modellib.data.model.WealthLevel value);
    public void a(ci<com.dalretec.modellib.data.model.ImageInfo> value);
    public void a(String value);
    public String ad_();
    public String b();
    public void b(int value);
    public void b(com.dalretec.modellib.data.model.WealthLevel value);
    public void b(ci<com.dalretec.modellib.data.model.ImageInfo> value);
    public void b(String value);
    public void c(int value);
    public void c(ci<String> value);
    public void c(String value);
    public String d();
    public void d(int value);
    public void d(String value);
    public String e();
    public void e(int value);
    public void e(String value);
    public int f();
    public void f(int value);
    public void f(String value);
    public int g();
    public void g(int value);
    public void g(String value);
    public String h();
    public void h(String value);
    public int i();
    public void i(String value);
    public int j();
    public void j(String value);
    public String k();
    public void k(String value);
    public String l();
    public void l(String value);
    public String m();
    public void m(String value);
    public com.dalretec.modellib.data.model.WealthLevel n();
    public void n(String value);
    public com.dalretec.modellib.data.model.WealthLevel o();
    public void o(String value);
    public int p();
    public void p(String value);
    public String q();
    public String r();
    public ci<com.dalretec.modellib.data.model.ImageInfo> s();
    public ci<com.dalretec.modellib.data.model.ImageInfo> t();
    public com.dalretec.modellib.data.model.LiveInfo u();
    public String v();
    public int w();
    public String x();
    public String y();
    public ci<String> z();
}

/*
 * Declares accessors for two BlogLabelInfo values, a RealmList of ImageInfo, one int pair, d() and
 * a(int), and a long run of String getters and setters. Getters and setters sit side by side, but
 * a setter's letter often differs from the getter next to it: v() is followed by j(String), and
 * l() is preceded by m(String). So which setter writes the value a given getter reads cannot be
 * taken from the letters alone.
 */
package io.realm;

import com.dalretec.modellib.data.model.dynamic.BlogLabelInfo;
import com.dalretec.modellib.data.model.ImageInfo;

public interface hr {
    public BlogLabelInfo t();

    public void a(BlogLabelInfo value);

    public BlogLabelInfo s();

    public void b(BlogLabelInfo value);

    public RealmList<ImageInfo> u();

    public void a(RealmList<ImageInfo> value);

    public String aI_();

    public void b(String value);

    public String a();

    public void a(String value);

    public String b();

    public void c(String value);

    public String f();

    public void f(String value);

    public String v();

    public void j(String value);

    public String h();

    public void h(String value);

    public void m(String value);

    public String l();

    public void a(int value);

    public int d();

    public void l(String value);

    public String e();

    public void k(String value);

    public String g();

    public void d(String value);

    public String i();

    public void i(String value);

    public String j();

    public void g(String value);

    public String k();

    public void e(String value);

    public void o(String value);

    public String p();

    public void p(String value);

    public String q();

    public void q(String value);

    public String r();

    public void r(String value);

    public void n(String value);

    public String n();

    public String o();

    public String m();
}

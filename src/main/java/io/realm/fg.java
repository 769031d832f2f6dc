/*
 * Declares the read and write methods a model exposes to the helpers that work with it. These are
 * eleven string getters and eleven string setters, one int getter f() with its setter a(int), and
 * a RealmList of MsgIconInfo that is read by l() and set by a(RealmList).
 */
package io.realm;

import com.dalretec.modellib.data.model.MsgIconInfo;

public interface fg {

    public String a();
    public void a(int value);
    public void a(RealmList<MsgIconInfo> value);
    public void a(String value);
    public String al_();
    public String b();
    public void b(String value);
    public void c(String value);
    public String d();
    public void d(String value);
    public String e();
    public void e(String value);
    public int f();
    public void f(String value);
    public String g();
    public void g(String value);
    public String h();
    public void h(String value);
    public String i();
    public void i(String value);
    public String j();
    public void j(String value);
    public String k();
    public void k(String value);
    public RealmList<MsgIconInfo> l();
    public String m();
}

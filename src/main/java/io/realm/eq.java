/*
 * Declares getters and overloaded setters for an object holding Beauty, Csj, UpgradeInfo,
 * ConfigSettings, an int, and ci collections of GridItem, Reportlist, ProductRealm, LabeledPayload
 * and String. Four setters (a, b, d, e) take ci of GridItem and four getters (f, g, i, j) return
 * it, and UpgradeInfo has two setters and two getters, so same-typed values are told apart only by
 * letter.
 */
package io.realm;

import com.dalretec.modellib.data.model.Beauty;
import com.dalretec.modellib.data.model.Csj;

/**
 * a alone names six setters, so a null argument to a must be cast to choose one of them.
 */
public interface eq {
    public void a(int value);
    public void a(Beauty value);
    public void a(Csj value);
    public void a(com.dalretec.modellib.data.model.UpgradeInfo value);
    public void a(com.dalretec.modellib.data.model.ConfigSettings value);
    public void a(ci<com.dalretec.modellib.data.model.GridItem> value);
    public int af_();
    public void b(com.dalretec.modellib.data.model.UpgradeInfo value);
    public void b(ci<com.dalretec.modellib.data.model.GridItem> value);
    public void c(ci<com.dalretec.modellib.data.model.Reportlist> value);
    public com.dalretec.modellib.data.model.ConfigSettings d();
    public void d(ci<com.dalretec.modellib.data.model.GridItem> value);
    public com.dalretec.modellib.data.model.UpgradeInfo e();
    public void e(ci<com.dalretec.modellib.data.model.GridItem> value);
    public ci<com.dalretec.modellib.data.model.GridItem> f();
    public void f(ci<com.dalretec.modellib.data.model.ProductRealm> value);
    public ci<com.dalretec.modellib.data.model.GridItem> g();
    public void g(ci<String> value);
    public ci<com.dalretec.modellib.data.model.Reportlist> h();
    public void h(ci<com.dalretec.modellib.data.model.LabeledPayload> value);
    public ci<com.dalretec.modellib.data.model.GridItem> i();
    public ci<com.dalretec.modellib.data.model.GridItem> j();
    public ci<com.dalretec.modellib.data.model.ProductRealm> k();
    public ci<String> l();
    public Beauty m();
    public Csj n();
    public com.dalretec.modellib.data.model.UpgradeInfo o();
    public ci<com.dalretec.modellib.data.model.LabeledPayload> p();
}

/*
 * Realm- and Gson-mapped product with the same fifteen string fields and JSON keys as Product.
 * Each single-letter method reads or writes one field. The getFieldX and setFieldX methods
 * delegate straight to those methods, so an override of a single-letter method also changes what
 * its named wrapper returns or stores. toString joins title, subtitle, description and price text
 * into one line. Product.fromRealm reads this class through its single-letter getters.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.fa;
import io.realm.internal.RealmObjectProxy;

/**
 * 商品
 */
public class ProductRealm extends RealmObject implements fa {

    /**
     * Prints title and subtitle with no separator, then description and priceText after hyphens.
     * For example, "Gold", "Pack", "100 coins", "6.00" give "GoldPack-100 coins-6.00". Null parts
     * print as "null".
     */
    @Override
    public String toString() {

        return String.format("%s%s-%s-%s", e(), g(), i(), k());
    }


    @SerializedName("id")
    public String productId;
    @SerializedName("icon")
    public String icon;
    @SerializedName("appstore_buyid")
    public String appstoreBuyId;
    @SerializedName("pay_modes")
    public String payModes;
    @SerializedName("title")
    public String title;
    @SerializedName("title_color")
    public String titleColor;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("subtitle_color")
    public String subtitleColor;
    @SerializedName("description")
    public String description;
    @SerializedName("price")
    public String price;
    @SerializedName("price_text")
    public String priceText;
    @SerializedName("currency")
    public String currency;
    @SerializedName("target")
    public String target;
    @SerializedName("cou_id")
    public String couId;
    @SerializedName("usable")
    public String usable;

    /**
     * No constructor here sets any field, so a plain instance starts with all fifteen fields null.
     */
    public ProductRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String a() {
        return productId;
    }

    @Override
    public void a(String productId) {
        this.productId = productId;
    }

    @Override
    public String b() {
        return icon;
    }

    @Override
    public void b(String icon) {
        this.icon = icon;
    }

    /**
     * appstoreBuyId is the only field whose getter letter differs from its setter's: ai_() reads
     * it and c(String) writes it.
     */
    @Override
    public String ai_() {
        return appstoreBuyId;
    }

    @Override
    public void c(String appstoreBuyId) {
        this.appstoreBuyId = appstoreBuyId;
    }

    @Override
    public String d() {
        return payModes;
    }

    @Override
    public void d(String payModes) {
        this.payModes = payModes;
    }

    @Override
    public String e() {
        return title;
    }

    @Override
    public void e(String title) {
        this.title = title;
    }

    @Override
    public String f() {
        return titleColor;
    }

    @Override
    public void f(String titleColor) {
        this.titleColor = titleColor;
    }

    @Override
    public String g() {
        return subtitle;
    }

    @Override
    public void g(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public String h() {
        return subtitleColor;
    }

    @Override
    public void h(String subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    @Override
    public String i() {
        return description;
    }

    @Override
    public void i(String description) {
        this.description = description;
    }

    @Override
    public String j() {
        return price;
    }

    @Override
    public void j(String price) {
        this.price = price;
    }

    @Override
    public String k() {
        return priceText;
    }

    @Override
    public void k(String priceText) {
        this.priceText = priceText;
    }

    @Override
    public String l() {
        return currency;
    }

    @Override
    public void l(String currency) {
        this.currency = currency;
    }

    @Override
    public String m() {
        return target;
    }

    @Override
    public void m(String target) {
        this.target = target;
    }

    @Override
    public String n() {
        return couId;
    }

    @Override
    public void n(String couId) {
        this.couId = couId;
    }

    @Override
    public String o() {
        return usable;
    }

    @Override
    public void o(String usable) {
        this.usable = usable;
    }

    @Override
    public String getFieldA() {
        return a();
    }

    /**
     * There is no getFieldC; the appstoreBuyId value written by setFieldC is read back through
     * this method.
     */
    @Override
    public String getFieldAi() {
        return ai_();
    }

    @Override
    public String getFieldB() {
        return b();
    }

    @Override
    public String getFieldD() {
        return d();
    }

    @Override
    public String getFieldE() {
        return e();
    }

    @Override
    public String getFieldF() {
        return f();
    }

    @Override
    public String getFieldG() {
        return g();
    }

    @Override
    public String getFieldH() {
        return h();
    }

    @Override
    public String getFieldI() {
        return i();
    }

    @Override
    public String getFieldJ() {
        return j();
    }

    @Override
    public String getFieldK() {
        return k();
    }

    @Override
    public String getFieldL() {
        return l();
    }

    @Override
    public String getFieldM() {
        return m();
    }

    @Override
    public String getFieldN() {
        return n();
    }

    @Override
    public String getFieldO() {
        return o();
    }

    /**
     * Each setter forwards to the same-letter method, so setFieldC writes appstoreBuyId while the
     * other letters follow the mapping given for the getters.
     */
    @Override
    public void setFieldA(String value) {
        a(value);
    }

    @Override
    public void setFieldB(String value) {
        b(value);
    }

    @Override
    public void setFieldC(String value) {
        c(value);
    }

    @Override
    public void setFieldD(String value) {
        d(value);
    }

    @Override
    public void setFieldE(String value) {
        e(value);
    }

    @Override
    public void setFieldF(String value) {
        f(value);
    }

    @Override
    public void setFieldG(String value) {
        g(value);
    }

    @Override
    public void setFieldH(String value) {
        h(value);
    }

    @Override
    public void setFieldI(String value) {
        i(value);
    }

    @Override
    public void setFieldJ(String value) {
        j(value);
    }

    @Override
    public void setFieldK(String value) {
        k(value);
    }

    @Override
    public void setFieldL(String value) {
        l(value);
    }

    @Override
    public void setFieldM(String value) {
        m(value);
    }

    @Override
    public void setFieldN(String value) {
        n(value);
    }

    @Override
    public void setFieldO(String value) {
        o(value);
    }
}

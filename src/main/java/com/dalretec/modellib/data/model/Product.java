/*
 * Purchasable item model stored by Realm, parsed by Gson and open to Java serialization. fromRealm
 * builds one from a ProductRealm by passing that object's getters to the twelve-argument
 * constructor, which routes each value through the setter methods. The remaining methods each read
 * or write one field.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.gd;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 商品
 */
public class Product extends RealmObject implements gd, Serializable {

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
    /**
     * target, couId and usable have no constructor parameter, so objects built by the
     * twelve-argument constructor or by fromRealm leave them null until m, n or o setters run.
     */
    @SerializedName("target")
    public String target;
    @SerializedName("cou_id")
    public String couId;
    @SerializedName("usable")
    public String usable;

    public Product() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Arguments are matched by position to setters a through l. For example, the third argument
     * goes through c(String) into appstoreBuyId and the fifth through e(String) into title.
     */
    public Product(String productId, String icon, String appstoreBuyId, String payModes, String title, String titleColor, String
            subtitle, String subtitleColor, String description, String price, String priceText, String currency) {
        // Injection happens before the setters below, so in a proxy subclass any overridden setter
        // runs after the context is set.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        a(productId);
        b(icon);
        c(appstoreBuyId);
        d(payModes);
        e(title);
        f(titleColor);
        g(subtitle);
        h(subtitleColor);
        i(description);
        j(price);
        k(priceText);
        l(currency);
    }

    /**
     * Copies twelve fields from productRealm; target, couId and usable are not copied. The title
     * is ProductRealm's title followed directly by its subtitle: title "Gold" and subtitle "Pack"
     * give "GoldPack". The subtitle is also copied on its own. String.format prints a null part as
     * "null", so a null subtitle gives "Goldnull". A null productRealm throws NullPointerException
     * on the first getter call.
     */
    public static Product fromRealm(ProductRealm productRealm) {
        return new Product(productRealm.a(), productRealm.b(), productRealm.ai_(), productRealm.d(),
                String.format("%s%s", productRealm.e(),
                        productRealm.g()), productRealm.f(), productRealm.g(), productRealm
                .h(), productRealm.i(), productRealm.j(), productRealm.k(), productRealm
                .l());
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

    @Override
    public void c(String appstoreBuyId) {
        this.appstoreBuyId = appstoreBuyId;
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
    public String j() {
        return price;
    }

    @Override
    public void j(String price) {
        this.price = price;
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
    public String l() {
        return currency;
    }

    @Override
    public void l(String currency) {
        this.currency = currency;
    }

    @Override
    public void f(String titleColor) {
        this.titleColor = titleColor;
    }

    @Override
    public void d(String payModes) {
        this.payModes = payModes;
    }

    /**
     * appstoreBuyId is read by au_() here but by ai_() on ProductRealm, and set by c(String) in
     * both, so a getter and setter sharing a letter do not always touch one field.
     */
    @Override
    public String au_() {
        return appstoreBuyId;
    }

    @Override
    public String f() {
        return titleColor;
    }

    @Override
    public String h() {
        return subtitleColor;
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
    public String g() {
        return subtitle;
    }

    @Override
    public void g(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public String d() {
        return payModes;
    }

    @Override
    public void h(String subtitleColor) {
        this.subtitleColor = subtitleColor;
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
}

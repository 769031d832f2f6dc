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
     * Title and subtitle are joined with no separator, then description and priceText follow after
     * dashes, e.g. "VIP30 days-desc-¥30". A null part prints as "null".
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
     * Binds the Realm object context when this is a managed proxy.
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
     * Getter for appstoreBuyId; Product.fromRealm reads it through this name.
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
}

/*
 * Holds a room's activity data in three groups, as the field comments mark them: a link, a PK
 * result with two nested PkUserInfo sides, and a ranking banner. Gson fills every field and Realm
 * can store the object. Each ic method is a one-line getter or setter. Colours, times and rank
 * values all arrive as text, and data is the only numeric field.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ic;

import java.io.Serializable;

/**
 * description：广告相关字段
 */
public class LiveAdInfo extends RealmObject implements ic,Serializable  {

    /**
     *  活动外链
     */
    @SerializedName("type")
    public String type;
    /**
     * img and url sit in the link group with type. b() reads img and aR_() reads url.
     */
    @SerializedName("img")
    public String img;
    @SerializedName("url")
    public String url;

    /**
     *  pk
     */
    @SerializedName("results")
    public String results;
    @SerializedName("results_color")
    public String resultsColor;
    @SerializedName("details")
    public String details;
    @SerializedName("details_color")
    public String detailsColor;
    /**
     * Start and end times are Strings, so any comparison or arithmetic on them needs parsing
     * first.
     */
    @SerializedName("starttime_total")
    public String startTimeTotal;
    @SerializedName("endtime_total")
    public String endTimeTotal;
    @SerializedName("showtime")
    public String showtime;
    /**
     * 周星等广告
     */
    @SerializedName("name")
    public String name;
    @SerializedName("name_color")
    public String nameColor;
    /**
     * data is the only int field. m() returns it and a(int) writes it, while m(String) writes
     * dataColor.
     */
    @SerializedName("data")
    public int data;
    @SerializedName("data_color")
    public String dataColor;
    @SerializedName("data_name")
    public String dataName;
    @SerializedName("data_name_color")
    public String dataNameColor;

    @SerializedName("rank_name")
    public String rankName;
    @SerializedName("rank_color")
    public String rankColor;
    @SerializedName("rank_top")
    public String rankTop;
    @SerializedName("rank_top_color")
    public String rankTopColor;
    /**
     * our and enemy are nested PkUserInfo objects. a(PkUserInfo) and u() handle our; b(PkUserInfo)
     * and v() handle enemy.
     */
    @SerializedName("our")
    public PkUserInfo our;
    @SerializedName("enemy")
    public PkUserInfo enemy;

    /**
     * Up to l(), a getter and a setter with the same letter use the same field, except url, which
     * uses aR_() and c(String). From m on the letters shift by one: m(String) sets dataColor,
     * which n() returns, and so on through s(String), which sets rankTopColor, read by t().
     */
    @Override
    public String a() {
        return this.type;
    }

    /**
     * a has three overloads: int sets data, PkUserInfo sets our and String sets type, so the
     * argument type picks the field.
     */
    @Override
    public void a(int data) {
        this.data=data;
    }

    @Override
    public void a(PkUserInfo our) {
        this.our=our;
    }

    @Override
    public void a(String type) {
        this.type=type;
    }

    @Override
    public String aR_() {
        return url;
    }

    @Override
    public String b() {
        return img;
    }

    @Override
    public void b(PkUserInfo enemy) {
        this.enemy=enemy;
    }

    @Override
    public void b(String img) {
        this.img=img;
    }

    @Override
    public void c(String url) {
        this.url=url;
    }

    @Override
    public String d() {
        return this.results;
    }

    @Override
    public void d(String results) {
        this.results=results;
    }

    @Override
    public String e() {
        return resultsColor;
    }

    @Override
    public void e(String resultsColor) {
        this.resultsColor=resultsColor;
    }

    @Override
    public String f() {
        return this.details;
    }

    @Override
    public void f(String details) {
        this.details=details;
    }

    @Override
    public String g() {
        return detailsColor;
    }

    @Override
    public void g(String detailsColor) {
        this.detailsColor=detailsColor;
    }

    @Override
    public String h() {
        return startTimeTotal;
    }

    @Override
    public void h(String startTimeTotal) {
        this.startTimeTotal=startTimeTotal;
    }

    @Override
    public String i() {
        return endTimeTotal;
    }

    @Override
    public void i(String endTimeTotal) {
        this.endTimeTotal=endTimeTotal;
    }

    @Override
    public String j() {
        return showtime;
    }

    @Override
    public void j(String showtime) {
        this.showtime=showtime;
    }

    @Override
    public String k() {
        return name;
    }

    @Override
    public void k(String name) {
        this.name=name;
    }

    @Override
    public String l() {
        return nameColor;
    }

    @Override
    public void l(String nameColor) {
        this.nameColor=nameColor;
    }

    /**
     * Returns data, not dataColor; dataColor is set by m(String) and read by n().
     */
    @Override
    public int m() {
        return data;
    }

    @Override
    public void m(String dataColor) {
        this.dataColor = dataColor;
    }

    @Override
    public String n() {
        return dataColor;
    }

    @Override
    public void n(String dataName) {
        this.dataName = dataName;
    }

    @Override
    public String o() {
        return dataName;
    }

    @Override
    public void o(String dataNameColor) {
        this.dataNameColor = dataNameColor;
    }

    @Override
    public String p() {
        return dataNameColor;
    }

    @Override
    public void p(String rankName) {
        this.rankName = rankName;
    }

    @Override
    public String q() {
        return rankName;
    }

    @Override
    public void q(String rankColor) {
        this.rankColor = rankColor;
    }

    @Override
    public String r() {
        return rankColor;
    }

    @Override
    public void r(String rankTop) {
        this.rankTop = rankTop;
    }

    @Override
    public String s() {
        return rankTop;
    }

    @Override
    public void s(String rankTopColor) {
        this.rankTopColor = rankTopColor;
    }

    @Override
    public String t() {
        return rankTopColor;
    }

    @Override
    public PkUserInfo u() {
        return our;
    }



    @Override
    public PkUserInfo v() {
        return enemy;
    }
}

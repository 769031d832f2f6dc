/*
 * Realm- and Gson-mapped upgrade prompt: an int flag from the JSON key "upgrade" plus title,
 * description, download, button and version strings, each reached by single-letter accessors.
 * getTitle and getVersion return the same fields as b() and f().
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.fe;
import io.realm.internal.RealmObjectProxy;

public class UpgradeInfo extends RealmObject implements fe {

    /**
     * When "upgrade" is absent, upgradeFlag stays at the int default 0.
     */
    @SerializedName("upgrade")
    public int upgradeFlag;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("download")
    public String download;
    @SerializedName("button")
    public String button;
    @SerializedName("version")
    public String version;

    public UpgradeInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int a() {
        return upgradeFlag;
    }

    @Override
    public void a(int upgradeFlag) {
        this.upgradeFlag = upgradeFlag;
    }

    /**
     * Past a(int), each setter trails its getter by one letter: a(String) sets title (read by
     * b()), b(String) sets description (read by ak_()), c(String) sets download (read by d()),
     * d(String) sets button (read by e()), and e(String) sets version (read by f()).
     */
    @Override
    public void a(String title) {
        this.title = title;
    }

    @Override
    public String ak_() {
        return description;
    }

    @Override
    public String b() {
        return title;
    }

    @Override
    public void b(String description) {
        this.description = description;
    }

    @Override
    public void c(String download) {
        this.download = download;
    }

    @Override
    public String d() {
        return download;
    }

    @Override
    public void d(String button) {
        this.button = button;
    }

    @Override
    public String e() {
        return button;
    }

    @Override
    public void e(String version) {
        this.version = version;
    }

    @Override
    public String f() {
        return version;
    }

    public String getTitle() {
        return title;
    }

    public String getVersion() {
        return version;
    }
}

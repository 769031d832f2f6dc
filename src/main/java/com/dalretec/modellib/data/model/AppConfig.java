package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import com.dalretec.modellib.data.action.Deletable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored model (Realm table of InitConfigRealmProxy); fields as the table declares them.
 */
public class AppConfig extends RealmObject implements Deletable {

    @SerializedName("_id")
    public int _id;
    @SerializedName("config")
    public ConfigSettings config;
    @SerializedName("upgrade")
    public UpgradeInfo upgrade;
    @SerializedName("hometab")
    public RealmList<GridItem> hometab;
    @SerializedName("blogtab")
    public RealmList<GridItem> blogtab;
    @SerializedName("reportlists")
    public RealmList<Reportlist> reportlists;
    @SerializedName("livetab")
    public RealmList<GridItem> livetab;
    @SerializedName("liveshowtab")
    public RealmList<GridItem> liveshowtab;
    @SerializedName("products")
    public RealmList<ProductRealm> products;
    @SerializedName("hotcellbutton")
    public RealmList<java.lang.String> hotcellbutton;
    @SerializedName("beauty")
    public Beauty beauty;
    @SerializedName("csj")
    public Csj csj;
    @SerializedName("versionInfo")
    public UpgradeInfo versionInfo;
    @SerializedName("initConfigIcons")
    public RealmList<LabeledPayload> initConfigIcons;

    public AppConfig() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).c();
        }
    }

    /** The icons the app keeps with its settings (initConfigIcons). */
    public RealmList<LabeledPayload> getIconList() {
        return initConfigIcons;
    }

    public RealmList<GridItem> getBlogTabs() {
        return blogtab;
    }

    public UpgradeInfo getUpgrade() {
        return upgrade;
    }

    /** Removes the stored object; objects it holds are stored with it and go with it. */
    @Override
    public void delete() {
        deleteFromRealm();
    }

}

package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.eg;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored model (Realm table of ef); fields as the table declares them.
 */
public class CategoryItem extends RealmObject implements eg {

    @SerializedName("cid")
    public String cid;
    @SerializedName("name")
    public String name;
    @SerializedName("desc")
    public String desc;
    @SerializedName("extdesc")
    public String extdesc;
    @SerializedName("selected")
    public int selected;
    @SerializedName("type")
    public int type;

    public CategoryItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).c();
        }
    }

    @Override
    public String getCid() {
        return this.cid;
    }

    @Override
    public void setCid(String value) {
        this.cid = value;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setName(String value) {
        this.name = value;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }

    @Override
    public void setDesc(String value) {
        this.desc = value;
    }

    @Override
    public String getExtDesc() {
        return this.extdesc;
    }

    @Override
    public void setExtDesc(String value) {
        this.extdesc = value;
    }

    @Override
    public int getSelected() {
        return this.selected;
    }

    @Override
    public void setSelected(int value) {
        this.selected = value;
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    public void setType(int value) {
        this.type = value;
    }

    public String id;
    public String level;
    public String priceText;
    /** 0: not available to this user, 1: available, 2: the chosen one. */
    public int state;

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getPriceText() {
        return priceText;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}

package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ei;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored model (Realm table of FloatAdInfoRealmProxy); fields as the table declares them.
 */
public class PopupInfo extends RealmObject implements ei {

    @SerializedName("adId")
    public String adId;
    @SerializedName("allowClose")
    public String allowClose;
    @SerializedName("target")
    public String target;
    @SerializedName("iconInfo")
    public ImageInfo iconInfo;
    @SerializedName("bgImge")
    public ImageInfo bgImge;
    @SerializedName("callback")
    public String callback;

    public PopupInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).c();
        }
    }

    @Override
    public ImageInfo getSource() {
        return this.iconInfo;
    }

    @Override
    public void setSource(ImageInfo value) {
        this.bgImge = value;
    }

    @Override
    public String getTitle() {
        return this.adId;
    }

    @Override
    public void setTitle(String value) {
        this.adId = value;
    }

    @Override
    public String getLabel() {
        return this.allowClose;
    }

    @Override
    public void setLabel(String value) {
        this.allowClose = value;
    }

    @Override
    public String getIcon() {
        return this.target;
    }

    @Override
    public void setIcon(String value) {
        this.target = value;
    }

    @Override
    public String getIconUrl() {
        return this.callback;
    }

    @Override
    public void setIconUrl(String value) {
        this.callback = value;
    }

    @Override
    public ImageInfo getTarget() {
        return this.bgImge;
    }

    @Override
    public void setTarget(ImageInfo value) {
        this.iconInfo = value;
    }

    /** The ad image (iconInfo). */
    public ImageInfo getImage() {
        return iconInfo;
    }

    /** The background image (bgImge). */
    public ImageInfo getBgImg() {
        return bgImge;
    }

    public String getCallback() {
        return callback;
    }
}

/*
 * Realm object holding one string that Gson reads from the JSON key "video". The a/b methods and
 * the videoMode accessors all read or write that single field.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import com.dalretec.modellib.data.action.Deletable;
import io.realm.RealmObject;
import io.realm.eu;
import io.realm.internal.RealmObjectProxy;

public class VideoInfo extends RealmObject implements Deletable, eu {

    public VideoInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @SerializedName("video")
    public String video;

    @Override
    public void delete() {
        // Removes this object itself from its Realm.
        deleteFromRealm();
    }

    @Override
    public void a(String video) {
        this.video = video;
    }

    @Override
    public String b() {
        return video;
    }

    /**
     * Despite the videoMode name, this pair reads and writes the video field.
     */
    @Override
    public String realmGet$videoMode() {
        return video;
    }

    @Override
    public void realmSet$videoMode(String videoMode) {
        this.video = videoMode;
    }
}

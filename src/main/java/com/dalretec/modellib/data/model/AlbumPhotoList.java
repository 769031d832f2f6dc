package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import com.dalretec.modellib.data.action.Deletable;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm-persisted wrapper around a list of Plist entries read from the JSON "list" key.
 */
public class AlbumPhotoList extends RealmObject implements Deletable {

    @SerializedName("list")
    public RealmList<Plist> list;

    @Override
    public void delete() {
        // Calls deleteAllFromRealm() on the list only when it is not null. The wrapper object itself
        // is not removed here, so the caller must delete it.
        if (null != getAlbum()) getAlbum().deleteAllFromRealm();
    }

    public void setAlbum(RealmList album) {
        this.list = album;
    }

    public RealmList getAlbum() {
        return list;
    }

}

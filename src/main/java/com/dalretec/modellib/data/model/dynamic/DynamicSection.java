/*
 * Groups posts under a title and subtitle, stored as a Realm object. It has no primary key and
 * does not implement Deletable, so removing a section leaves its DynamicModel rows in place.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class DynamicSection extends RealmObject {

    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    /**
     * Links to the same DynamicModel rows a DynamicBlogList may also hold, so deleting a post
     * through one list also removes it from this one.
     */
    @SerializedName("list")
    public RealmList<DynamicModel> list;

    public String getTitle() {
        return title;
    }

    public void setList(RealmList<DynamicModel> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RealmList<DynamicModel> getList() {
        return list;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

}

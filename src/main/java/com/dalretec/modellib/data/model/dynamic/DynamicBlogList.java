/*
 * Caches one list of posts in Realm under a caller-chosen key. delete() removes the posts and then
 * the list row itself.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.action.Deletable;

import io.realm.RealmList;
import io.realm.RealmObject;

public class DynamicBlogList extends RealmObject implements Deletable {
    /**
     * Excluded from Gson in both directions, so it is never read from JSON. The caller must set it
     * with setKey before storing, and as the primary key it must be unique per cached list.
     */
    @Expose(deserialize = false, serialize = false)
    @io.realm.annotations.PrimaryKey
    public String key;
    @SerializedName("blogs")
    public RealmList<DynamicModel> blogs;

    /**
     * Runs through deleteFromRealm calls, which must happen inside a Realm write transaction. It
     * deletes each post's own row first, then anything the list still holds, and finally this list
     * object.
     */
    @Override
    public void delete() {
        if (getBlogs() != null) {
            // Walks from the end because getBlogs() returns the live list, which shrinks on delete.
            for (int i = getBlogs().size() - 1; i >= 0; i--) {
                DynamicModel dynamicModel = getBlogs().get(i);
                if (dynamicModel != null) {
                    dynamicModel.delete();
                }
            }
            // Clears whatever the list still holds after the per-item loop, such as entries the
            // loop skipped.
            getBlogs().deleteAllFromRealm();
        }
        deleteFromRealm();
    }

    public void setBlogs(RealmList<DynamicModel> blogs) {
        this.blogs = blogs;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public RealmList<DynamicModel> getBlogs() {
        return blogs;
    }

    public String getKey() {
        return key;
    }

}

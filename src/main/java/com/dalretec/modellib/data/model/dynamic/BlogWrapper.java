/*
 * Gson envelope whose "blog" key unwraps to a single DynamicModel; it is not stored in Realm.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

public class BlogWrapper {

    @SerializedName("blog")
    public DynamicModel blog;

}

/*
 * Maps a message of type "ENTER_SCENE" whose scene is a raw string.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class SceneMsg extends BaseCustomMsg {
    @SerializedName("scene")
    public String scene;

    public SceneMsg() {
        super("ENTER_SCENE");
    }
}

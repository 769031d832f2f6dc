/*
 * A Serializable share request that the QQ and WX action activities receive as an intent extra;
 * the Gson names map JSON keys such as "img" and "share_type" onto these fields.
 */
package com.dorrerex.yl.thirdparty.wx;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareInfo implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("img")
    public String imageUrl;
    @SerializedName("type")
    public int contentType = ShareStatus.STATUS_TEXT;
    @SerializedName("share_type")
    public int shareType;
    @SerializedName("target_url")
    public String targetUrl;


    /**
     * 分享文案和类型
     */
    public interface ShareStatus {
        int STATUS_OK = 0, STATUS_TEXT = 1, STATUS_WEBPAGE = 2;
    }

    public interface ShareMode {
        /**
         * shareType is read against these values: 1 selects the WX timeline and 3 selects Qzone.
         */
        int SESSION = 0, TIMELINE = 1, FAVORITE = 2, QZONE = 3;
    }
}

/*
 * Gson model for a search reply. It holds the search hits, a separate list of top hits, banner
 * entries and an optional floating ad, and any of these may be null when its key is absent.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.PopupInfo;
import com.dalretec.modellib.data.model.UserFullInfo;

import java.util.List;

public class SearchResult {
    @SerializedName("search")
    public List<UserFullInfo> searchList;
    @SerializedName("searchTop")
    public List<UserFullInfo> searchTopList;
    @SerializedName("banner")
    public List<BannerInfo> bannerList;
    @SerializedName("float_ad")
    public PopupInfo floatAd;
}

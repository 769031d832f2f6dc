package com.dalretec.modellib.data.model.live;

import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.PopupInfo;
import com.dalretec.modellib.data.model.UserFullInfo;

import java.util.List;

/**
 * What the live tab shows, joined from the search result, the banners and the top list.
 */
public class LiveSearchResult {
    public List<UserFullInfo> searchList;
    public PopupInfo floatAd;
    public List<BannerInfo> bannerList;
    public List<UserFullInfo> searchTopList;
}

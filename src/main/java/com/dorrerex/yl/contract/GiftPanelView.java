/*
 * View contract for a gift panel: it receives panel item lists, a ranking of users, a single gift
 * and messages, with a boolean flag alongside one message variant.
 */
package com.dorrerex.yl.contract;

import com.dorrerex.baselibs.base.mvp.view.MvpView;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.PopupInfo;
import com.dalretec.modellib.data.model.UserFullInfo;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.multiitem.MultiItemModel;

import java.util.List;

public interface GiftPanelView extends MvpView {
    /**
     * Delivers four data sets in a single call: item models, banners, users and a PopupInfo, so
     * the view gets them all at once rather than one by one.
     */
    void showGiftPanel(List<MultiItemModel> models, List<BannerInfo> banners, List<UserFullInfo> users, PopupInfo result);

    void showRanking(List<UserFullInfo> items);

    void showPanelMessage(String msg);

    void setPanelMessageVisible(String msg, boolean b);

    void showPanelGift(Gift gift);

    void showPanelGiftList(List<MultiItemModel> items);
}

/*
 * View contract for gift actions: separate success and failure callbacks for sending, plus a shown
 * gift, messages, a record list or empty state, a user and loading end.
 */
package com.dorrerex.yl.contract;

import com.dorrerex.baselibs.base.mvp.view.MvpView;
import com.dalretec.modellib.data.model.GiftRecord;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.gift.Gift;

import java.util.List;

public interface GiftView extends MvpView {
    void showGift(Gift gift);

    void onGiftSent();
    void onGiftFailed();

    void showGiftMessage(String s);

    void showGiftList(List<GiftRecord> gifts);

    void showGiftEmpty();

    void showGiftUser(UserProfile userProfile);

    void hideGiftLoading();
}

/*
 * Sends a video room invite request for a user and refreshes the DynamicCommentListView page after
 * success in one case.
 */
package com.dorrerex.yl.presenter;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dorrerex.yl.contract.DynamicCommentListView;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.net.response.Singleton;
import com.dalretec.modellib.net.response.SafeSubscriber;

public class VideoInvitePresenter extends BasePresenter2<DynamicCommentListView> {

    public VideoInvitePresenter(DynamicCommentListView mView) {
        super(mView);
    }


    /**
     * The request carries the fixed type "video_joinroom_invite" together with flag. The page is
     * refreshed only when flag is "1". Since the comparison is "1".equals(flag), a null flag just
     * skips the refresh.
     */
    public void sendVideoInvite(String userId, final String flag) {
        addSubscribe(ApiRepository.fetchCheckList(userId, "video_joinroom_invite", flag).subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onNext(Singleton baseWrapper) {
                super.onNext(baseWrapper);
                if ("1".equals(flag)) {
                    mView.refreshPage();
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }
        }));
    }

}

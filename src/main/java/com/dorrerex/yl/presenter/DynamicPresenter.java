/*
 * Loads pages of dynamics and refreshes single entries for a DynamicDetailView. Both requests
 * become Flowables subscribed with a SafeSubscriber, registered through addSubscribe, and each
 * sends its result or error message to the view.
 */
package com.dorrerex.yl.presenter;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dorrerex.yl.contract.DynamicDetailView;
import com.dalretec.modellib.api.RemoteApi;
import com.dalretec.modellib.data.model.dynamic.BlogWrapper;
import com.dalretec.modellib.data.model.dynamic.MessageInfo2;
import com.dalretec.modellib.net.response.SafeSubscriber;

import java.util.List;

public class DynamicPresenter extends BasePresenter2<DynamicDetailView> {

    public DynamicPresenter(DynamicDetailView mView) {
        super(mView);
    }

    /**
     * Each page holds 20 items. The list, which may be empty, is passed to showItems unchanged.
     */
    public void loadDynamics(int page) {
        addSubscribe(RemoteApi.fetchDynamicList(page, 20).toFlowable().subscribeWith(new SafeSubscriber<List<MessageInfo2>>() {
            @Override
            public void onNext(List<MessageInfo2> messageInfo2s) {
                super.onNext(messageInfo2s);
                mView.showItems(messageInfo2s);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.showMessage(message);
            }
        }));
    }

    /**
     * The position is passed back so that the view can replace that row.
     */
    public void loadDynamicDetail(String blogId, final int position) {
        addSubscribe(RemoteApi.fetchDynamicCById(blogId).toFlowable().subscribeWith(new SafeSubscriber<BlogWrapper>() {
            @Override
            public void onNext(BlogWrapper oReactPageBlogWrapper) {
                super.onNext(oReactPageBlogWrapper);
                // A response without a wrapper or without its blog is dropped, so the row keeps
                // its old content.
                if (oReactPageBlogWrapper != null && oReactPageBlogWrapper.blog != null) {
                    mView.onItemChanged(oReactPageBlogWrapper, position);

                }
            }

            // This handler shows the error through onTipMsg but does not call super.onError.
            @Override
            public void onError(String message) {
                mView.onTipMsg(message);
            }
        }));
    }

}

/*
 * Drives a list of dynamics: it loads feed pages, likes an entry, reloads a single entry and
 * deletes one, with results going to a DynamicListView. Calls that need a row to change carry the
 * adapter position through the request, so the callback can name the same row. All subscriptions
 * go through addSubscribe, and the presenter keeps no state of its own.
 */
package com.dorrerex.yl.presenter;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dorrerex.yl.contract.DynamicListView;
import com.dalretec.modellib.api.RemoteApi;
import com.dalretec.modellib.data.model.dynamic.BlogWrapper;
import com.dalretec.modellib.data.model.dynamic.DynamicBlogList;
import com.dalretec.modellib.net.response.Singleton;
import com.dalretec.modellib.net.response.SafeSubscriber;

public class DynamicDetailPresenter extends BasePresenter2<DynamicListView> {

    public DynamicDetailPresenter(DynamicListView mView) {
        super(mView);
    }

    /**
     * Asks for 20 items per page. This call is subscribed directly, without toFlowable, so
     * fetchDynamicCachedOrRemote already returns a type that SafeSubscriber accepts.
     */
    public void loadFeed(String dynamicId, int page) {
        addSubscribe(RemoteApi.fetchDynamicCachedOrRemote(dynamicId, page, 20, false).subscribeWith(new SafeSubscriber<DynamicBlogList>() {
            @Override
            public void onNext(DynamicBlogList dynamicBlogList) {
                super.onNext(dynamicBlogList);
                // A null result is ignored, so no list update is sent. The blogs list itself is
                // passed on unchecked.
                if (dynamicBlogList != null) {
                    mView.showDynamics(dynamicBlogList.getBlogs());
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.showMessage(message);
            }

        }));

    }

    public void likeDynamic(String dynamicId, final int position) {
        addSubscribe(RemoteApi.fetchResultByToken(dynamicId).toFlowable().subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onNext(Singleton baseWrapper) {
                super.onNext(baseWrapper);
                mView.showPosition(position);
            }

            // Like failures are swallowed, and the row keeps its previous state.
            @Override
            public void onError(String message) {}
        }));
    }


    /**
     * Fetches one entry again by id so that the row at position can be replaced with fresh data.
     */
    public void loadDynamicDetail(String dynamicId, final int position) {
        addSubscribe(RemoteApi.fetchDynamicCById(dynamicId).toFlowable().subscribeWith(new SafeSubscriber<BlogWrapper>() {
            @Override
            public void onNext(BlogWrapper oReactPageBlogWrapper) {
                super.onNext(oReactPageBlogWrapper);
                // The row is updated only when both the wrapper and its blog are present.
                // Otherwise the response is dropped with no message.
                if (oReactPageBlogWrapper != null && oReactPageBlogWrapper.blog != null) {
                    mView.updateItem(oReactPageBlogWrapper, position);
                }
            }

            @Override
            public void onError(String message) {
                mView.onTipMsg(message);
            }
        }));
    }


    public void deleteDynamic(String dynamicId) {
        addSubscribe(RemoteApi.fetchResultByAlias(dynamicId).toFlowable().subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onNext(Singleton baseWrapper) {
                mView.hideLoading();
            }

            @Override
            public void onError(String message) {
                mView.onTipMsg(message);
            }
        }));
    }

}

/*
 * Loads, adds, likes and deletes comments through RemoteApi, reporting each result back to a
 * DynamicCommentView. Every request is converted to a Flowable and subscribed with a
 * SafeSubscriber, and the subscription is registered through addSubscribe. Each callback sends its
 * outcome to one fixed view method, and no state is kept between calls.
 */
package com.dorrerex.yl.presenter;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dorrerex.yl.contract.DynamicCommentView;
import com.dalretec.modellib.api.RemoteApi;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.net.response.Singleton;
import com.dalretec.modellib.net.response.SafeSubscriber;

import java.util.List;

public class CommentPresenter extends BasePresenter2<DynamicCommentView> {

    public CommentPresenter(DynamicCommentView mView) {
        super(mView);
    }

    /**
     * Requests one page of 20 comments, so page 2 asks for the second block of 20. The list goes
     * to onUsersUpdated, and a failure message goes to onCallStart.
     */
    public void loadComments(String dynamicId, int page) {
        addSubscribe(RemoteApi.fetchDynamicListBy(dynamicId, page, 20).toFlowable().subscribeWith(new SafeSubscriber<List<BlogCommentInfo>>() {
            @Override
            public void onNext(List<BlogCommentInfo> commentInfos) {
                super.onNext(commentInfos);
                mView.onUsersUpdated(commentInfos);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onCallStart(message);
            }

        }));
    }


    /**
     * On success the view's getThemeRes is called. The server's error message is shown through
     * onTipMsg.
     */
    public void addComment(String blogId, String alias, String code) {
        addSubscribe(RemoteApi.fetchHResultWithTripleB(blogId, alias, code).toFlowable().subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onNext(Singleton baseWrapper) {
                super.onNext(baseWrapper);
                mView.getThemeRes();
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onTipMsg(message);
            }
        }));
    }


    /**
     * The final position is captured so that the success callback can name the list row to update
     * through showCommentCount.
     */
    public void likeComment(String publishDynamic, final int position) {
        addSubscribe(RemoteApi.fetchResultByToken(publishDynamic).toFlowable().subscribeWith(new SafeSubscriber<Singleton>() {
            @Override
            public void onNext(Singleton baseWrapper) {
                super.onNext(baseWrapper);
                mView.showCommentCount(position);
            }

            // A failed like is silent: nothing reaches the base subscriber or the view.
            @Override
            public void onError(String message) {}
        }));
    }

    public void deleteComment(String commentId) {
        addSubscribe(RemoteApi.fetchResultByAlias(commentId).toFlowable().subscribeWith(new SafeSubscriber<Singleton>() {
            // Unlike the other handlers here, this one does not call super.onNext before notifying
            // the view.
            @Override
            public void onNext(Singleton baseWrapper) {
                mView.getGravity();
            }

            @Override
            public void onError(String message) {
                mView.onTipMsg(message);
            }
        }));
    }

}

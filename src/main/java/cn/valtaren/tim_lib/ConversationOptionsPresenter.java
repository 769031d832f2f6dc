/*
 * Sends the close-friend set and remove requests for ConversationOptionsDialog. Each method builds
 * a RemoteApi request for the friend ID, converts it with toFlowable, subscribes a SafeSubscriber
 * and registers the subscription through addSubscribe. Results come back to the view: success goes
 * to the matching Success callback with the ApiResult, and failure goes to the matching Error
 * callback with the message.
 */
package cn.valtaren.tim_lib;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dalretec.modellib.api.RemoteApi;
import com.dalretec.modellib.data.model.ApiResult;
import com.dalretec.modellib.net.response.SafeSubscriber;

public class ConversationOptionsPresenter extends BasePresenter2<ConversationOptionsView> {
    public ConversationOptionsPresenter(ConversationOptionsView view) {
        super(view);
    }

    /**
     * Uses fetchBhById; the dialog wires this only for conversations opened as non-close-friends.
     */
    public void setCloseFriend(String friendId) {
        addSubscribe(
                RemoteApi.fetchBhById(friendId)
                        .toFlowable()
                        .subscribeWith(new SafeSubscriber<ApiResult>() {
                            @Override
                            public void onNext(ApiResult apiResult) {
                                // onNext delegates to onCloseFriendSet, which runs the base
                                // SafeSubscriber onNext before notifying the view.
                                onCloseFriendSet(apiResult);
                            }

                            @Override
                            public void onError(String msg) {
                                // The base error handler runs first, then the view's error
                                // callback.
                                super.onError(msg);
                                mView.onSetCloseFriendError(msg);
                            }

                            public void onCloseFriendSet(ApiResult info) {
                                super.onNext(info);
                                mView.onSetCloseFriendSuccess(info);
                            }

                        })


        );
    }

    /**
     * Same flow as setCloseFriend, but with fetchBhByKey and the removal callbacks; the dialog
     * wires it only when opened for a close friend.
     */
    public void removeCloseFriend(String friendId) {
        addSubscribe(
                RemoteApi.fetchBhByKey(friendId)
                        .toFlowable()
                        .subscribeWith(new SafeSubscriber<ApiResult>() {
                            @Override
                            public void onNext(ApiResult apiResult) {
                                onCloseFriendRemoved(apiResult);
                            }

                            @Override
                            public void onError(String msg) {
                                super.onError(msg);
                                mView.onRemoveCloseFriendError(msg);
                            }

                            public void onCloseFriendRemoved(ApiResult info) {
                                super.onNext(info);
                                mView.onRemoveCloseFriendSuccess(info);
                            }

                        })


        );
    }
}

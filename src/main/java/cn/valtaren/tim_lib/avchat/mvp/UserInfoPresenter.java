/*
 * Presenter that loads a user's profile and a chat request record for a UserInfoView. Profile
 * results or string errors go through SafeSubscriber, while the chat request uses a plain
 * DisposableSubscriber whose error and completion handlers do nothing.
 */
package cn.valtaren.tim_lib.avchat.mvp;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.api.RemoteApi;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.net.response.SafeSubscriber;

import io.reactivex.subscribers.DisposableSubscriber;

public class UserInfoPresenter extends BasePresenter2<UserInfoView> {

    public UserInfoPresenter(UserInfoView view) {
        super(view);
    }

    /**
     * 请求用户信息
     */
    public void loadUserInfo(String userId) {
        addSubscribe(ApiRepository.fetchProfile(userId).toFlowable()
                .subscribeWith(new SafeSubscriber<UserProfile>() {
                    @Override
                    public void onNext(UserProfile UserProfile) {
                        super.onNext(UserProfile);
                        mView.getUserSuccess(UserProfile);


                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        mView.getUserFailed(e);
                    }
                }));
    }

    /**
     * 请求亲密度信息
     */
    public void loadIntimacy(String userId) {
        // On failure the view gets no callback, so callers must not wait for getUsetIntimacy to
        // arrive.
        addSubscribe(  RemoteApi.postChatRequest(userId).toFlowable().subscribeWith(new DisposableSubscriber<ChatRequest>() {
            @Override
            public void onNext(ChatRequest chatRequest) {
                mView.getUsetIntimacy(chatRequest);
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        }));
    }
}

package com.dorrerex.yl.presenter;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dorrerex.yl.contract.ErrorDialogView;
import com.dalretec.modellib.api.ApiClient;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.api.PaymentRepository;
import com.dalretec.modellib.api.RemoteApi;
import com.dalretec.modellib.data.model.ActionResult;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.MessageList;
import com.dalretec.modellib.data.model.ResultInfo;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.net.response.SafeSubscriber;

/**
 * Presenter that loads account, payment and config data and reports to an ErrorDialogView.
 */
public class UserInfoPresenter extends BasePresenter2<ErrorDialogView> {
    public UserInfoPresenter(ErrorDialogView view) {
        super(view);
    }

    public void loadUserInfo() {
        addSubscribe(ApiClient.getApi().l()
                .f(new SafeSubscriber<AppConfig>() {
                    @Override
                    public void onNext(AppConfig contact) {
                        super.onNext(contact);
                        mView.showRoomNotice(contact);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }
                }));
    }

    public void loadBalances(){
        // Waits for both requests. The view is called once with both results inside the combiner,
        // which returns true only so the stream emits a value.
        addSubscribe(io.reactivex.j.b(RemoteApi.fetchMessageList().l(),
                RemoteApi.fetchActionResult().l(), new io.reactivex.c.c<MessageList, ActionResult, Boolean>() {
                    @Override
                    public Boolean a(MessageList mySubscribes, ActionResult userManageResult) throws Exception {
                        mView.showErrorDialog(mySubscribes,null,userManageResult);
                        return true;
                    }
                })
                .f(new SafeSubscriber<Boolean>(){
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        // On failure of either request, the dialog is still shown, with all
                        // arguments null.
                        mView.showErrorDialog(null,null,null);
                    }
                }));
    }

    public void loadAccount() {
        addSubscribe(RemoteApi.fetchActionResult().l()
                .f(new SafeSubscriber<ActionResult>() {
                    @Override
                    public void onNext(ActionResult actionResult) {
                        // A null result is ignored without calling the view.
                        if (actionResult != null) {
                            mView.showOrder(actionResult);
                        }

                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.onTipMsg(message);
                    }
                }));
    }

    public void loadVipInfo() {
        addSubscribe(RemoteApi.fetchResultInfo().l()
                .f(new SafeSubscriber<ResultInfo>() {
                    @Override
                    public void onNext(ResultInfo resultInfo) {
                        if (resultInfo != null) {
                            mView.showPayment(resultInfo);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.onTipMsg(message);
                    }
                }));
    }

    public void loadUserBrief(String loadUid) {
        addSubscribe(io.reactivex.j.b(
                ApiRepository.refreshProfile(loadUid).l().o(io.reactivex.j.b())
                        .g(new io.reactivex.c.g<UserProfile>() {
                            @Override
                            public void accept(UserProfile userProfile) throws Exception {
                                mView.showUserStatus(userProfile);
                            }
                        }),
                PaymentRepository.fetchPayInfo().l().o(io.reactivex.j.b()))
                .f(new SafeSubscriber<Object>() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        // Only reached if the merge itself errors, since both sources already
                        // swallow their own errors.
                        com.elvishew.xlog.h.f(message);
                    }
                }));
    }


}

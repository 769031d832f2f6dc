/*
 * Loads data for an ErrorDialogView from RemoteApi, ApiRepository, ApiClient and
 * PaymentRepository. loadUserInfo, loadAccount and loadVipInfo each forward one reply to one view
 * method; loadBalances pairs a message list with fetchCaInfo through zip and calls showErrorDialog
 * from inside the zip function; loadUserBrief merges a profile refresh with fetchConfig, shielding
 * each from the other's failure.
 */
package com.dorrerex.yl.presenter;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dorrerex.yl.contract.ErrorDialogView;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.api.PaymentRepository;
import com.dalretec.modellib.api.RemoteApi;
import com.dalretec.modellib.data.model.ActionResult;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.MessageList;
import com.dalretec.modellib.data.model.ResultInfo;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.net.response.SafeSubscriber;

public class UserInfoPresenter extends BasePresenter2<ErrorDialogView> {
    public UserInfoPresenter(ErrorDialogView view) {
        super(view);
    }

    public void loadUserInfo() {
        // Failures only reach the base handler; the view gets no call.
        addSubscribe(ApiClient.getApi().toFlowable()
                .subscribeWith(new SafeSubscriber<AppConfig>() {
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
        // zip waits for one value from each source; if either fails, the pair fails and onError
        // shows the dialog with all three arguments null.
        addSubscribe(io.reactivex.Flowable.zip(RemoteApi.fetchMessageList().toFlowable(),
                RemoteApi.fetchCaInfo().toFlowable(), new io.reactivex.functions.BiFunction<MessageList, ActionResult, Boolean>() {
                    @Override
                    public Boolean apply(MessageList mySubscribes, ActionResult userManageResult) throws Exception {
                        // The view is called here in the combiner, so the subscriber needs no
                        // onNext; the middle argument is always null, and the returned true only
                        // feeds the subscriber.
                        mView.showErrorDialog(mySubscribes,null,userManageResult);
                        return true;
                    }
                })
                .subscribeWith(new SafeSubscriber<Boolean>(){
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.showErrorDialog(null,null,null);
                    }
                }));
    }

    public void loadAccount() {
        addSubscribe(RemoteApi.fetchCaInfo().toFlowable()
                .subscribeWith(new SafeSubscriber<ActionResult>() {
                    @Override
                    public void onNext(ActionResult actionResult) {
                        // A null reply is dropped silently; only failures produce a tip message.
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
        addSubscribe(RemoteApi.fetchCbInfo().toFlowable()
                .subscribeWith(new SafeSubscriber<ResultInfo>() {
                    @Override
                    public void onNext(ResultInfo resultInfo) {
                        // Same null rule as loadAccount.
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
        addSubscribe(io.reactivex.Flowable.merge(
                ApiRepository.refreshProfile(loadUid).toFlowable().onErrorResumeNext(io.reactivex.Flowable.<UserProfile>empty())
                        .doOnNext(new io.reactivex.functions.Consumer<UserProfile>() {
                            @Override
                            public void accept(UserProfile userProfile) throws Exception {
                                // Errors thrown from this consumer come after onErrorResumeNext,
                                // so they are not swallowed and end in the logging onError below.
                                mView.showUserStatus(userProfile);
                            }
                        }),
                PaymentRepository.fetchConfig().toFlowable().onErrorResumeNext(io.reactivex.Flowable.empty()))
                .subscribeWith(new SafeSubscriber<Object>() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        // Failures are only logged with XLog, never shown to the user.
                        com.elvishew.xlog.XLog.e(message);
                    }
                }));
    }


}

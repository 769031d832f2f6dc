/*
 * Saves a remark for a user ID via RemoteApi.fetchBhByPair, subscribing a SafeSubscriber and
 * registering it with addSubscribe. Success runs the base onNext and then onRemarkSuccess. Failure
 * runs the base onError and then onRemarkError.
 */
package cn.valtaren.tim_lib;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dalretec.modellib.api.RemoteApi;
import com.dalretec.modellib.data.model.ApiResult;
import com.dalretec.modellib.net.response.SafeSubscriber;

public class RemarkPresenter extends BasePresenter2<RemarkView> {

    public RemarkPresenter(RemarkView view) {
        super(view);
    }

    /**
     * remark may be empty; RemarkDialog sends an empty string to clear the remark.
     */
    public void setRemark(String remarkId, String remark) {
        addSubscribe(
                RemoteApi.fetchBhByPair(remarkId, remark)
                        .toFlowable()
                        .subscribeWith(new SafeSubscriber<ApiResult>() {
                            @Override
                            public void onNext(ApiResult apiResult) {
                                onRemarkSaved(apiResult);
                            }

                            @Override
                            public void onError(String msg) {
                                super.onError(msg);
                                mView.onRemarkError(msg);
                            }

                            // Runs the base onNext before the view callback, so the base handling
                            // always precedes onRemarkSuccess.
                            public void onRemarkSaved(ApiResult info) {
                                super.onNext(info);
                                mView.onRemarkSuccess(info);
                            }

                        })


        );
    }
}

/*
 * Makes a raw HTTP call through HttpClient and turns a non-empty response into a
 * PaymentRepository.createTransfer request, whose returned url is shown via showText. The two
 * requestWxApi overloads differ in using sendRequest with three extra strings or sendGet; both
 * pass the request headers, the response headers and the body on to requestPrePay. Every failure
 * step, from the network through an empty body to a null prepay result, is posted to the crash
 * reporter, and only requestPrePay errors also reach the user through onTipMsg.
 */
package com.dorrerex.yl.presenter;

import android.text.TextUtils;

import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.dorrerex.yl.contract.SingleTextView;
import com.dalretec.modellib.api.PaymentRepository;
import com.dalretec.modellib.data.model.PrepayInfo;
import com.dalretec.modellib.net.HttpClient;
import com.dalretec.modellib.net.response.DisposableObserver;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class WxPayPresenter extends BasePresenter2<SingleTextView> {
    public void requestWxApi(String paymentValues, String message, final String description, String areaCode, String title, String text) {
        HttpClient.getInstance().sendRequest(paymentValues, message, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onFailure:%s", e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The try block turns any exception from reading or forwarding the body into a
                // crash report instead of letting it escape the callback.
                try {
                    if (response.body() != null) {
                        // The body is read into jsonStr once, since an OkHttp response body can be
                        // consumed only one time.
                        String jsonStr = response.body().string();
                        if (!TextUtils.isEmpty(jsonStr)) {
                            String mTransId;
                            String mReqHead;
                            // Despite the names, mReqHead holds the response headers and mTransId
                            // the request headers; both are JSON-encoded with GsonUtils and sent
                            // in that order as the first two requestPrePay arguments.
                            mReqHead = response.headers().toString();
                            mTransId = response.request().headers().toString();
                            // description becomes the fourth argument, shopInfo, of requestPrePay.
                            requestPrePay(GsonUtils.toJson((Object) mTransId), GsonUtils.toJson((Object) mReqHead), jsonStr, description);
                        } else {
                            CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", "TextUtils.isEmpty(jsonStr)")));
                        }
                    } else {
                        CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", "response.body()==null")));
                    }
                } catch (Exception e) {
                    CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", e.getMessage())));
                }
            }
        }, areaCode, title, text);
    }

    public void requestWxApi(String piece, String backAttach
            , final String token) {
        // Same flow as the overload above, via sendGet and with token as the fourth requestPrePay
        // argument.
        HttpClient.getInstance().sendGet(piece, backAttach, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onFailure:%s", e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.body() != null) {
                        String jsonStr = response.body().string();
                        if (!TextUtils.isEmpty(jsonStr)) {
                            String mTransId;
                            String mReqHead;
                            mReqHead = response.headers().toString();
                            mTransId = response.request().headers().toString();
                            requestPrePay(GsonUtils.toJson((Object) mTransId), GsonUtils.toJson((Object) mReqHead), jsonStr, token);
                        } else {
                            CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", "TextUtils.isEmpty(jsonStr)")));
                        }
                    } else {
                        CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", "response.body()==null")));
                    }
                } catch (Exception e) {
                    CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", e.getMessage())));
                }
            }
        });
    }

    public void requestPrePay(String reqType, String housePhotos, String gender, String shopInfo) {
        PaymentRepository.createTransfer(reqType, housePhotos, gender, shopInfo)
                .subscribe(new DisposableObserver<PrepayInfo>() {
                    @Override
                    public void onSuccess(PrepayInfo prepayInfo) {
                        // A null result is reported to the crash reporter only; the user sees no
                        // message.
                        if (prepayInfo != null) {
                            mView.showText(prepayInfo.url);
                        } else {
                            CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestPrePay.onSuccess:%s", "prePayResult == null")));
                        }
                    }

                    @Override
                    public void onErrorMessage(String s) {
                        // Errors go both to the crash reporter, tagged with the method name, and
                        // to the view as a tip.
                        CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestPrePay.onError:%s", s)));
                        mView.onTipMsg(s);
                    }
                });
    }
}

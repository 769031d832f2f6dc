/*
 * Starts a WeChat Pay request and turns its answer into a toast, a success callback to the app
 * navigator and the end of the activity. The launching intent carries either a Product, for which
 * a server order is created first, or ready-made WxpayArgs that are used at once; both paths build
 * a PayReq and send it through the static wxApi. WeChat answers with an intent back to this
 * activity, which handleIntent, called from onNewIntent or from init of a fresh instance, passes
 * to onResp. The field is static so it can be shared across instances, and onDestroy releases it
 * except during a configuration change.
 */
package com.dorrerex.apppublicmodule.thirdparty.wx;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.elvishew.xlog.XLog;
import com.dorrerex.apppublicmodule.R;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;
import com.dorrerex.apppublicmodule.widget.LoadingDialog2;
import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dalretec.modellib.api.PaymentRepository;
import com.dalretec.modellib.data.model.OrderInfo;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.WxpayArgs;
import com.dalretec.modellib.net.response.DisposableObserver;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    public static final String PRODUCT_EXTRA = "product";
    public static final String PAYARGS_EXTRA = "payargs";

    private static IWXAPI wxApi;
    private LoadingDialog2 loadingDialog;

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void init() {
        loadingDialog = new LoadingDialog2(this);
        // If the launching intent is a WeChat callback, handleIntent consumes it and no new
        // payment is started; a screen restored after rotation or reclaim waits for that answer.
        if (isExceptionStart || (wxApi != null && wxApi.handleIntent(getIntent(), this))) {
            return;
        }
        startPay();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same name as the isExceptionStart flag tested in init, which skips
        // starting a second payment when set.
        outState.putBoolean("isExceptionStart", true);
    }

    private void startPay() {
        Intent intent = getIntent();
        Product product = (Product) intent.getSerializableExtra(PRODUCT_EXTRA);
        WxpayArgs payArgs = (WxpayArgs) intent.getSerializableExtra(PAYARGS_EXTRA);
        // At least one extra is required. When both are present, the Product branch below is taken
        // and the extra args are ignored.
        if (product == null && payArgs == null) {
            ToastUtil2.showToast(R.string.param_error);
            finish();
            return;
        }

        // The dialog stays up through the round trip to WeChat; only onResp or an order error
        // dismisses it.
        loadingDialog.show();
        if (product != null) {
            PaymentRepository.createPayment(product.productId, "wxpay", 1, null, null)
                    .subscribe(new DisposableObserver() {
                        @Override
                        public void onSuccess(Object o) {
                            handleOrder((OrderInfo) o);
                        }

                        @Override
                        public void onErrorMessage(String message) {
                            // Order creation failed, so no request reaches WeChat and onResp will
                            // not be called; the activity closes here.
                            loadingDialog.dismiss();
                            ToastUtil2.showToast(R.string.pay_failed);
                            finish();
                        }

                        public void handleOrder(OrderInfo orderInfo) {
                            // The API is bound to the app id returned with this order, with
                            // signature checking on, and is registered before sendReq.
                            wxApi = WXAPIFactory.createWXAPI(AppContext.getContext(), orderInfo.wxpayArgs.appid, true);
                            wxApi.registerApp(orderInfo.wxpayArgs.appid);
                            final PayReq request = new PayReq();
                            request.appId = orderInfo.wxpayArgs.appid;
                            request.partnerId = orderInfo.wxpayArgs.partnerId;
                            request.prepayId = orderInfo.wxpayArgs.prepayId;
                            // These order arguments name their fields appid and packageName,
                            // unlike the WxpayArgs extra below with appId and packageValue; keep
                            // each mapping tied to its own source.
                            request.packageValue = orderInfo.wxpayArgs.packageName;
                            request.nonceStr = orderInfo.wxpayArgs.nonceStr;
                            request.timeStamp = orderInfo.wxpayArgs.timestamp;
                            request.sign = orderInfo.wxpayArgs.sign;
                            // Returns at once; the payment result arrives later as an intent to
                            // this activity.
                            wxApi.sendReq(request);
                        }
                    });
        } else {
            // payArgs is non-null here because the both-null case has already finished the
            // activity.
            wxApi = WXAPIFactory.createWXAPI(AppContext.getContext(), payArgs.appId, true);
            wxApi.registerApp(payArgs.appId);
            final PayReq request = new PayReq();
            request.appId = payArgs.appId;
            request.partnerId = payArgs.partnerId;
            request.prepayId = payArgs.prepayId;
            request.packageValue = payArgs.packageValue;
            request.nonceStr = payArgs.nonceStr;
            request.timeStamp = payArgs.timestamp;
            request.sign = payArgs.sign;
            wxApi.sendReq(request);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With no API there is nothing to decode the callback, so the screen closes. Otherwise
        // handleIntent leads to onResp, which finishes it.
        if (wxApi != null) {
            wxApi.handleIntent(intent, this);
        } else {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        int errCode = baseResp.errCode;
        XLog.d("onPayFinish, errCode = %s", errCode);

        // Shows a toast only for pay responses; any other response type still reaches the dismiss
        // and finish below.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (errCode) {
                // 0 and -2 are the SDK's success and user-cancel codes; every other code, such as
                // -1, is reported as a failure. Only success notifies the navigator.
                case 0:
                    ToastUtil2.showToast(R.string.pay_success);
                    Log.d("wwwdd", "onSuccess: 微信支付成功");
                    AppNavigatorHolder.getNavigator().onPayResult(this, true,"");
                    break;
                case -2:
                    Log.d("wwwdd", "onSuccess: 用户取消");
                    ToastUtil2.showToast(R.string.pay_cancel);
                    break;
                default:
                    ToastUtil2.showToast(R.string.pay_failed);
                    Log.d("wwwdd", "onSuccess: 支付失败");
                    break;
            }
        }
        loadingDialog.dismiss();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wxApi != null && !isChangingConfigurations()) {
            wxApi.unregisterApp();
            // Detach and null the static so a later launch creates a fresh API rather than reusing
            // this one; a rotation keeps it for the restored screen, which waits for the answer.
            wxApi.detach();
            wxApi = null;
        }
    }
}

/*
 * Starts a payment described by a link's query parameters. It chooses among a direct WeChat pay
 * screen, the Alipay helper, or a server request made through WxPayPresenter. The presenter has
 * this action attached as its view and reports back through showText with a URL or scheme string.
 * That string launches a WeChat mini program when an id was given, or is otherwise opened as a
 * view intent. Tip messages become toasts, and launch failures become an alert dialog.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.dorrerex.apppublicmodule.alipay.AlipayHelper;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.contract.SingleTextView;
import com.dorrerex.yl.presenter.WxPayPresenter;
import com.dalretec.modellib.data.model.WxpayArgs;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Implements SingleTextView so the presenter can call back into this action with tips and the
 * returned text.
 */
public class PayAction extends BaseAction implements SingleTextView {

    private String url;
    private String referer;
    private String payMode;
    private String alipaySign;
    private String body;
    private String method;
    private String head;
    private String miniProgramId;
    private String miniProgramPath;
    private String wxpayArgs;

    /**
     * Created and attached in the constructor, so each instance can send requests from its first
     * execute.
     */
    private WxPayPresenter payPresenter;

    private static final String ALIPAY_TYPE = "alipay";
    private static final String WXPAY_TYPE  = "wxpay";

    public PayAction(Activity activity, String url, String referer, String payMode,
                      String alipaySign, String body, String method, String head,
                      String miniProgramId, String miniProgramPath, String wxpayArgs) {
        super(activity);
        this.url = url;
        Log.d("wwwdd", "CustomPayAction: " + url);
        this.referer = referer;
        this.payMode = payMode;
        this.alipaySign = alipaySign;
        this.body = body;
        this.method = method;
        this.head = head;
        this.miniProgramId = miniProgramId;
        this.miniProgramPath = miniProgramPath;
        this.wxpayArgs = wxpayArgs;
        payPresenter = new WxPayPresenter();
        // From here on, this action receives the presenter's tip and text callbacks.
        payPresenter.attachView(this);
    }

    public static PayAction create(Activity activity, Uri uri) {
        return new PayAction(activity,
                uri.getQueryParameter("url"),
                uri.getQueryParameter("referer"),
                uri.getQueryParameter("paymode"),
                uri.getQueryParameter("alipay_sign"),
                uri.getQueryParameter("body"),
                uri.getQueryParameter("method"),
                uri.getQueryParameter("head"),
                uri.getQueryParameter("xcxid"),
                uri.getQueryParameter("xcxpath"),
                uri.getQueryParameter("wxpay_args")
        );
    }

    @Override
    public void execute() {
        // Branch order matters. wxpay with JSON args wins first, and wxpay without args falls to
        // the third branch. alipay uses only the sign. Any other mode, including a null one, sends
        // the full request with head, body and method. For example, paymode=wxpay with empty
        // wxpay_args calls requestWxApi(url, referer, payMode).
        if (WXPAY_TYPE.equals(payMode) && !TextUtils.isEmpty(wxpayArgs)) {
            // The wxpay_args parameter must be JSON shaped like WxpayArgs.
            WxpayArgs args = GsonUtils.fromJson(wxpayArgs, WxpayArgs.class);
            ActivityNavigator.openWxPay(activity, args);
        } else if (ALIPAY_TYPE.equals(payMode)) {
            AlipayHelper helper = new AlipayHelper(activity);
            helper.pay(alipaySign);
        } else if (WXPAY_TYPE.equals(payMode)) {
            payPresenter.requestWxApi(url, referer, payMode);
        } else {
            payPresenter.requestWxApi(url, referer, payMode, head, body, method);
        }
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil2.show(msg);
    }

    @Override
    public void onTipMsg(int resId) {
        ToastUtil2.show(resId);
    }

    @Override
    public void showText(String text) {
        // Empty text, or an activity that is null or finishing, ends the callback because there is
        // nothing to open or no screen to open it from.
        if (TextUtils.isEmpty(text) || activity == null || activity.isFinishing()) {
            return;
        }

        // Both the launch and any error dialog are posted to the UI thread, so this callback can
        // be invoked from any thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 优先启动小程序
                if (!TextUtils.isEmpty(miniProgramId)) {
                    // When a mini program id is present, the returned text only acts as the signal
                    // to proceed and is not opened itself.
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
                    api.registerApp("YOUR_WX_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = miniProgramId; // 小程序原始ID
                    req.path = miniProgramPath;   // 小程序页面路径
                    // 正式版
                    req.miniprogramType = 0;
                    api.sendReq(req);
                } else { // 启动支付
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(text));
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        // Having no app for the URI, or any other launch failure, lands here. The
                        // tip names the payment client by scheme prefix and falls back to a
                        // generic tip for other schemes.
                        String errorTip = "无法启动支付";
                        if (text.startsWith("weixin://")) {
                            errorTip = "无法打开微信客户端，请检查是否已安装微信";
                        } else if (text.startsWith("alipays://")) {
                            errorTip = "无法打开支付宝客户端，请检查是否已安装支付宝";
                        }
                        showErrorDialog(activity, errorTip);
                    }
                }
            }
        });
    }

    /**
     * Builds a one-button alert showing the tip; the button only dismisses it.
     */
    private void showErrorDialog(Context context, String tip) {
        new AlertDialog.Builder(context)
                .setMessage(tip)
                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}

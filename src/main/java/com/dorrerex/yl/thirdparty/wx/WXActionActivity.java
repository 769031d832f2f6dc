/*
 * Runs a single WX login or share through the WX open SDK and also receives the SDK's response
 * intents. onCreate registers the app and first lets handleIntent consume an incoming response;
 * otherwise it sends an auth or share request. Responses reach onResp through onCreate or
 * onNewIntent, and the action field decides how each is read. A successful login trades the auth
 * code for a token and then user info over ApiClient with RxJava. handleUserInfo puts the
 * WXUserInfo in the result intent.
 */
package com.dorrerex.yl.thirdparty.wx;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.elvishew.xlog.XLog;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.R;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.data.model.WxTokenResponse;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.api.SystemService;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;

/**
 * This Activity is a middleman that deals with the UI events.
 */
public class WXActionActivity extends BaseActivity implements IWXAPIEventHandler {
    public static final String EXTRA_ACTION = "action", EXTRA_APP_ID = "appId", EXTRA_SHARE_INFO = "shareInfo";
    private static final String SCOPE_USER_INFO = "snsapi_userinfo";

    /**
     * Created and registered in onCreate; onNewIntent relies on it already existing.
     */
    private IWXAPI api;
    private SendMessageToWX.Req request;
    /**
     * Stays null when contentType is neither 0 nor 2, and sendShareRequest tests for that to
     * detect an unsupported share.
     */
    private WXMediaMessage mediaMessage;
    private ShareInfo shareInfo;
    /**
     * The full decoded image, used as the image payload, while a scaled copy serves as the
     * thumbnail.
     */
    private Bitmap bitmap;
    /**
     * Login is the default when the intent or its action extra is missing.
     */
    private int action = WXActionType.ACTION_LOGIN;
    private String appId = "YOUR_WX_APP_ID";

    public WXActionActivity() {
        mediaMessage = null;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {
        setBack();
    }

    @Override
    public void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            action = intent.getIntExtra(EXTRA_ACTION, WXActionType.ACTION_LOGIN);
            appId = intent.getStringExtra(EXTRA_APP_ID);
            shareInfo = (ShareInfo) intent.getSerializableExtra(EXTRA_SHARE_INFO);
        }
        // A null or empty app id from the intent falls back to the fixed one before the API object
        // is created.
        if (TextUtils.isEmpty(appId)) {
            appId = "YOUR_WX_APP_ID";
        }

        api = WXAPIFactory.createWXAPI(this, appId, true);
        api.registerApp(appId);
        // When the intent carries an SDK response, handleIntent delivers it to onResp and no new
        // request is sent.
        if (api.handleIntent(getIntent(), this)) {
            return;
        }
        if (action == WXActionType.ACTION_LOGIN) {
            setTitle(R.string.login_wenxin);
            sendLoginRequest();
        } else {
            setTitle(R.string.share_weixin);
            // A share needs a ShareInfo, and for shareType 0 (SESSION) it also needs a non-empty
            // imageUrl.
            if (shareInfo == null || (shareInfo.shareType == 0 && TextUtils.isEmpty(shareInfo.imageUrl))) {
                ToastUtil2.showToast(R.string.param_error);
                finish();
                return;
            }
            sendShareRequest();
        }
    }

    private void sendShareRequest() {
        request = new SendMessageToWX.Req();

        // imageUrl is read as a local file path; BitmapFactory returns null when the file cannot
        // be decoded, and then no thumbnail is made.
        bitmap = BitmapFactory.decodeFile(shareInfo.imageUrl);

        Bitmap thumb = null;
        if (bitmap != null) {
            // The longer side is scaled to at most 150 px, never enlarged. Example: 600x300 gives
            // scale 0.25 and 150x75; 100x80 keeps scale 1. Math.max(1, …) stops a thin side from
            // rounding to 0, as with 3000x8, where 8×0.05=0.4 rounds to 0 and becomes 1.
            float scale = Math.min(1f, 150f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }

        if (shareInfo.contentType == 0) {
            mediaMessage = new WXMediaMessage();
            if (thumb != null) {
                mediaMessage.setThumbImage(thumb);
                mediaMessage.mediaObject = new WXImageObject(bitmap);
            }
            // Image shares take their title and description from the "share" string resource, not
            // from ShareInfo.
            mediaMessage.title = getString(R.string.share);
            mediaMessage.description = getString(R.string.share);
            request.transaction = buildTransaction("img");
        } else if (shareInfo.contentType == 2) {
            WXWebpageObject wxWebpage = new WXWebpageObject();
            wxWebpage.webpageUrl = shareInfo.targetUrl;

            byte[] byteThumb = null;
            if (thumb != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // The thumbnail goes into thumbData as JPEG bytes at quality 100.
                thumb.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byteThumb = byteArrayOutputStream.toByteArray();
            }

            mediaMessage = new WXMediaMessage(wxWebpage);
            if (byteThumb != null)
                mediaMessage.thumbData = byteThumb;
            mediaMessage.title = shareInfo.title;
            mediaMessage.description = shareInfo.content;
            request.transaction = buildTransaction("webpage");
        }

        // Any contentType other than 0 or 2 leaves mediaMessage null and ends with a failure
        // toast.
        if (mediaMessage == null) {
            ToastUtil2.showToast(R.string.share_failed);
            finish();
            return;
        }

        request.message = mediaMessage;
        // Only shareType 1 (TIMELINE) posts to the timeline; every other value, FAVORITE and QZONE
        // included, sends to a chat session.
        request.scene = shareInfo.shareType == ShareInfo.ShareMode.TIMELINE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // When sendReq succeeds, the activity stays open until onResp reports the outcome.
        if (!api.sendReq(request)) {
            ToastUtil2.showToast(R.string.share_failed);
            finish();
        }
    }

    private String buildTransaction(final String type) {
        // The transaction tag is the type followed by the current millisecond clock, or the clock
        // alone when type is null.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void sendLoginRequest() {
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo lets the returned code be exchanged for profile data in
        // fetchAccessToken.
        req.scope = SCOPE_USER_INFO;
        if (!api.sendReq(req)) {
            ToastUtil2.showToast(R.string.login_failed);
            finish();
        }
    }

    // 从微信向应用发送请求或数据是时微信会调用这个方法
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Responses sent to an activity that is already running arrive here and are passed to this
        // instance's onReq or onResp.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming SDK requests are only logged.
        XLog.e(baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Every path ends the activity except a successful login, which stays open until
        // fetchAccessToken finishes.
        boolean finish = true;
        final int errorCode = baseResp.errCode;
        // Mini program launch responses skip the error-code switch and just finish.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProgramResp.extMsg;
        } else {
            switch (errorCode) {
                case BaseResp.ErrCode.ERR_OK:
                    if (WXActionType.ACTION_LOGIN == action) {
                        // In login mode a successful response is a SendAuth.Resp, whose code
                        // starts the token exchange.
                        SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                        fetchAccessToken(authResp.code);
                        finish = false;
                    } else {
                        ToastUtil2.showToast(R.string.share_success);
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    if (WXActionType.ACTION_LOGIN == action) {
                        ToastUtil2.showToast(R.string.auth_cancel);
                    } else {
                        ToastUtil2.showToast(R.string.cancel_share);
                    }
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    // A denied response shows a toast only for login; a share in that case
                    // finishes without one.
                    if (WXActionType.ACTION_LOGIN == action) {
                        ToastUtil2.showToast(R.string.auth_denied);
                    }
                    break;
                default:
                    if (WXActionType.ACTION_LOGIN == action) {
                        ToastUtil2.showToast(R.string.login_failed);
                    } else {
                        ToastUtil2.showToast(R.string.share_failed);
                    }
                    break;
            }
        }
        if (finish)
            finish();
    }

    private void fetchAccessToken(String code) {
        SystemService systemService = ApiClient.createService(SystemService.class);
        // The token request uses fixed app credentials and the auth code; its result feeds the
        // user-info request in flatMap.
        systemService.getWeixinAccessToken("YOUR_WX_APP_ID",
                "YOUR_WX_APP_SECRET", code, "authorization_code")
                .flatMap(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        WxTokenResponse tokenResponse = (WxTokenResponse) o;
                        // A non-zero errCode throws ApiError, so the user-info call is skipped and
                        // the chain goes to onError.
                        if (tokenResponse.errCode != 0) {
                            throw new ApiError(tokenResponse.errCode, tokenResponse.errMsg);
                        }
                        return systemService.getWeixinUserInfo(tokenResponse.accessToken, tokenResponse.openId);
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleUserInfo((WXUserInfo) o);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any network or ApiError failure ends the login with a toast and no
                        // result.
                        ToastUtil2.showToast(R.string.auth_failed);
                        finish();
                    }
                });
    }

    private void handleUserInfo(WXUserInfo info) {
        // errCode 0 returns the WXUserInfo under "userInfo"; otherwise the call is logged and the
        // caller gets no result data.
        if (info.errCode == 0) {
            // Success!
            setResult(RESULT_OK, new Intent().putExtra("userInfo", info));
        } else {
            XLog.e("wx auth error, errorCode: %s, msg: %s",
                    info.errCode, info.errMsg);
            ToastUtil2.showToast(R.string.auth_failed);
        }
        finish();
    }

    public interface WXActionType {
        /**
         * Only ACTION_LOGIN (1) is tested for; 0 and any other value mean share.
         */
        int ACTION_SHARE = 0, ACTION_LOGIN = 1;
    }
}

/*
 * Runs a single QQ login or share through the Tencent SDK and then finishes. The launching intent
 * supplies the action, the app id and a ShareInfo. onCreate builds the Tencent instance and four
 * listeners, then starts login or sends the share to QQ or Qzone; onActivityResult hands the SDK
 * result to the login or share listener according to the action. Login is a chain: LoginListener
 * stores the token on the shared Tencent instance, UserInfoListener requests the union id, and
 * UnionIdListener fetches the profile and returns a QQUserInfo in the result intent. onDestroy
 * releases the SDK and nulls tencent, which later callbacks check.
 */
package com.dorrerex.yl.thirdparty.qq;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.elvishew.xlog.XLog;
import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.R;
import com.dorrerex.yl.thirdparty.wx.ShareInfo;
import com.google.gson.Gson;
import com.dalretec.modellib.data.model.QQTokenResponse;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.tencent.connect.UnionInfo;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * This Activity is a middleman that deals with the UI events.
 */
public class QQActionActivity extends BaseActivity {
    /**
     * Intent extra keys that callers use to pick the action, override the app id and pass the
     * share payload.
     */
    public static final String EXTRA_ACTION = "action", EXTRA_APP_ID = "appId", EXTRA_SHARE_INFO = "shareInfo";
    private static final String LOGIN_SCOPE = "all";

    /**
     * Shared by all listeners, which reach it through the activity; LoginListener writes the open
     * id and token into it, and the later steps read them back through getQQToken.
     */
    private Tencent tencent;
    /**
     * Each listener is created once in onCreate, and the same instance is given to the SDK call
     * and to onActivityResultData, so both delivery paths reach one handler.
     */
    private IUiListener loginListener, userInfoListener, unionIdListener, shareListener;
    /**
     * Filled only by the last step of the login chain and then returned to the caller under the
     * "userInfo" extra.
     */
    private QQUserInfo userInfo;
    private ShareInfo shareInfo;
    /**
     * Copied from shareInfo.imageUrl in share mode and read only by shareToQQ; shareToQzone reads
     * shareInfo.imageUrl directly.
     */
    private String imagePath;
    /**
     * Login is the default when the intent or its action extra is missing.
     */
    private int action = QQActionType.ACTION_LOGIN;
    /**
     * Fallback app id, also restored in onCreate when the intent gives a null or empty one.
     */
    private String appId = "YOUR_QQ_APP_ID";
    /**
     * Used by the listeners, through their activity reference, to turn SDK JSON into model
     * objects.
     */
    private Gson gson = new Gson();

    @Override
    public View getContentView() {
        // No view and no layout id are supplied; this activity only drives the SDK flow.
        return null;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {
        // Only the back control is set up, because the screen has no content of its own.
        setBack();
    }

    @Override
    public void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before createInstance because the Tencent instance is built from the
        // resolved appId.
        Intent intent = getIntent();
        if (intent != null) {
            action = intent.getIntExtra(EXTRA_ACTION, QQActionType.ACTION_LOGIN);
            // getStringExtra gives null when the key is absent; the isEmpty check below maps null
            // and "" to the fallback id.
            appId = intent.getStringExtra(EXTRA_APP_ID);
            shareInfo = (ShareInfo) intent.getSerializableExtra(EXTRA_SHARE_INFO);
        }
        if (TextUtils.isEmpty(appId)) {
            appId = "YOUR_QQ_APP_ID";
        }
        // The instance and the listeners must exist before startLogin or dispatchShare, because
        // both hand them straight to the SDK.
        tencent = Tencent.createInstance(appId, this);
        shareListener = new ShareListener(this);
        loginListener = new LoginListener(this);
        userInfoListener = new UserInfoListener(this);
        unionIdListener = new UnionIdListener(this);
        // Any action value other than ACTION_LOGIN, not just ACTION_SHARE, takes the share branch.
        if (action == QQActionType.ACTION_LOGIN) {
            setTitle(R.string.login_qq);
            startLogin();
        } else {
            setTitle(R.string.share_qq);
            if (shareInfo == null) {
                ToastUtil2.showToast(R.string.param_error);
                finish();
                // The return keeps dispatchShare from reading a null shareInfo after finish has
                // been requested.
                return;
            }
            imagePath = shareInfo.imageUrl;
            dispatchShare();
        }
    }

    private void dispatchShare() {
        // shareType 3 equals ShareInfo.ShareMode.QZONE; every other value, such as SESSION,
        // TIMELINE or FAVORITE, goes to QQ.
        if (shareInfo.shareType == 3) {
            shareToQzone();
        } else {
            shareToQQ();
        }
    }

    private void shareToQQ() {
        Bundle shareParams = new Bundle();
        // contentType 0 sends imagePath as a local image; 2 sends a web link with title, summary
        // and image. Example: contentType 1, the ShareInfo default, falls to the else branch and
        // finishes with a failure toast.
        if (shareInfo.contentType == 0) {
            shareParams.putInt("req_type", 5);
            shareParams.putString("imageLocalUrl", imagePath);
        } else if (shareInfo.contentType == 2) {
            shareParams.putInt("req_type", 1);
            shareParams.putString("imageUrl", imagePath);
            shareParams.putString("targetUrl", shareInfo.targetUrl);
            shareParams.putString("title", shareInfo.title);
            shareParams.putString("summary", shareInfo.content);
        } else {
            XLog.e("Unsupported content, finish.");
            ToastUtil2.showToast(R.string.share_failed);
            finish();
            return;
        }

        // Reached only for contentType 0 or 2; the outcome comes back through shareListener.
        tencent.shareToQQ(this, shareParams, shareListener);
    }

    private void shareToQzone() {
        Bundle shareParams = new Bundle();
        // Qzone takes images as a list, so the single imageUrl is wrapped in a one-entry list used
        // by both branches.
        ArrayList<String> imgs = new ArrayList<>();
        imgs.add(shareInfo.imageUrl);
        if (shareInfo.contentType == 0) {
            shareParams.putInt("req_type", 3);
            shareParams.putStringArrayList("imageUrl", imgs);
            // Image-only content goes through publishToQzone, while link content below uses
            // shareToQzone.
            tencent.publishToQzone(this, shareParams, shareListener);
        } else if (shareInfo.contentType == 2) {
            shareParams.putInt("req_type", 1);
            shareParams.putString("title", shareInfo.title);
            shareParams.putString("summary", shareInfo.content);
            shareParams.putString("targetUrl", shareInfo.targetUrl);
            shareParams.putStringArrayList("imageUrl", imgs);
            tencent.shareToQzone(this, shareParams, shareListener);
        }
    }

    private void startLogin() {
        // Scope "all" is requested; the result reaches loginListener through onActivityResult.
        tencent.login(this, LOGIN_SCOPE, loginListener);
    }

    /**
     * 依然调用SDK的函数 这个方法在activity返回的时候被Activity调用
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Login and share results both come through this callback, so the action field decides
        // which listener receives them.
        Tencent.onActivityResultData(requestCode, resultCode, data,
                action == QQActionType.ACTION_LOGIN ? loginListener : shareListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, tencent is null; UserInfoListener and fetchUserInfo test for that and stop
        // instead of starting new requests.
        if (tencent != null) {
            tencent.releaseResource();
            tencent = null;
        }
    }

    public interface QQActionType {
        /**
         * Only ACTION_LOGIN (1) is tested for; 0 and any other value mean share.
         */
        int ACTION_SHARE = 0, ACTION_LOGIN = 1;
    }

    /**
     * 分享接口回调
     */
    static class ShareListener implements IUiListener {
        /**
         * A weak reference keeps a pending SDK callback from holding the activity; each callback
         * returns silently once it has been collected.
         */
        private final WeakReference<QQActionActivity> activityRef;

        public ShareListener(QQActionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onComplete(Object o) {
            if (activityRef.get() == null) {
                return;
            }
            ToastUtil2.showToast(R.string.share_success);
            activityRef.get().finish();
        }

        @Override
        public void onError(UiError uiError) {
            if (activityRef.get() == null) {
                return;
            }
            ToastUtil2.showToast(R.string.share_failed);
            activityRef.get().finish();
        }

        @Override
        public void onCancel() {
            if (activityRef.get() == null) {
                return;
            }
            ToastUtil2.showToast(R.string.cancel_share);
            activityRef.get().finish();
        }
    }

    /**
     * Listen Login event
     */
    static class LoginListener implements IUiListener {
        private final WeakReference<QQActionActivity> activityRef;

        public LoginListener(QQActionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onComplete(Object o) {
            if (activityRef.get() == null) {
                return;
            }
            // The SDK response is turned into text and parsed by Gson; returnCode 0 means the
            // token fields can be used.
            QQTokenResponse tokenResponse = activityRef.get().gson.fromJson(o.toString(), QQTokenResponse.class);
            if (tokenResponse.returnCode == 0) {
                // Open id and token must be set before getQQToken below, so that the UserInfo
                // request carries them; expiresIn is passed as a String because setAccessToken
                // takes one.
                activityRef.get().tencent.setOpenId(tokenResponse.openId);
                activityRef.get().tencent.setAccessToken(tokenResponse.accessToken, String.valueOf(tokenResponse.expiresIn));
                // fetch user info
                QQToken qqToken = activityRef.get().tencent.getQQToken();
                UserInfo info = new UserInfo(AppContext.getContext(), qqToken);
                // The activity stays open here; the chain continues in UserInfoListener and
                // UnionIdListener, which finish it.
                info.getUserInfo(activityRef.get().userInfoListener);
            } else {
                // A non-zero returnCode finishes without setResult, so the caller gets the default
                // RESULT_CANCELED.
                XLog.e("qq auth error, errorCode: %s, msg: %s",
                        tokenResponse.returnCode, tokenResponse.message);
                ToastUtil2.showToast(R.string.auth_failed);
                activityRef.get().finish();
            }
        }

        @Override
        public void onError(UiError uiError) {
            if (activityRef.get() == null) {
                return;
            }
            XLog.e("qq auth error, errorCode: %s, msg: %s, detail: %s",
                    uiError.errorCode, uiError.errorMessage, uiError.errorDetail);
            ToastUtil2.showToast(R.string.auth_failed);
            activityRef.get().finish();
        }

        @Override
        public void onCancel() {
            if (activityRef.get() == null) {
                return;
            }
            ToastUtil2.showToast(R.string.auth_cancel);
            activityRef.get().finish();
        }
    }

    /**
     * Receives the user info result, then requests the union id
     */
    static class UserInfoListener implements IUiListener {
        private final WeakReference<QQActionActivity> activityRef;

        public UserInfoListener(QQActionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onComplete(Object o) {
            // tencent is checked as well because onDestroy nulls it, and the union id request
            // needs its token.
            if (activityRef.get() == null || activityRef.get().tencent == null) {
                return;
            }
            QQToken qqToken = activityRef.get().tencent.getQQToken();
            // On success, the chain moves to the union id request with the same stored token; the
            // outcome goes to unionIdListener.
            UnionInfo unionInfo = new UnionInfo(AppContext.getContext(), qqToken);
            unionInfo.getUnionId(activityRef.get().unionIdListener);
        }

        @Override
        public void onError(UiError uiError) {
            if (activityRef.get() == null) {
                return;
            }
            XLog.e("qq auth error, errorCode: %s, msg: %s, detail: %s",
                    uiError.errorCode, uiError.errorMessage, uiError.errorDetail);
            ToastUtil2.showToast(R.string.auth_failed);
            activityRef.get().finish();
        }

        @Override
        public void onCancel() {
            if (activityRef.get() == null) {
                return;
            }
            ToastUtil2.showToast(R.string.auth_cancel);
            activityRef.get().finish();
        }
    }

    /**
     * Get union id
     */
    class UnionIdListener implements IUiListener {
        /**
         * A non-static inner class, so fetchUserInfo and its anonymous listener also use the outer
         * tencent, userInfo and finish() directly, besides activityRef.
         */
        private final WeakReference<QQActionActivity> activityRef;

        public UnionIdListener(QQActionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onComplete(Object o) {
            // A null response ends this step without a toast or finish.
            if (o == null) {
                return;
            }
            // The same response object is passed twice: as JSON to read "unionid", and as raw text
            // to parse into QQUserInfo.
            fetchUserInfo((JSONObject) o, o);
        }

        /**
         * Requests the profile once more, then combines its nickname and figureurl_qq_2 with the
         * union id and returnCode taken from the union id response.
         */
        private void fetchUserInfo(final JSONObject json, final Object response) {
            if (tencent == null) {
                return;
            }
            QQToken qqToken = tencent.getQQToken();
            UserInfo info = new UserInfo(QQActionActivity.this, qqToken);
            info.getUserInfo(new IUiListener() {

                @Override
                public void onComplete(Object o) {
                    JSONObject object = (JSONObject) o;
                    try {
                        String nickName = object.getString("nickname");
                        String figureUrl = object.getString("figureurl_qq_2");
                        Uri avatarUri = Uri.parse(figureUrl);
                        // getString throws if a key is absent; the catch then prints the
                        // trace, shows a failure and finishes the activity.
                        String unionId = json.getString("unionid");
                        // QQUserInfo is parsed from the union id response, not from the profile,
                        // so returnCode and message come from that response while nickname and
                        // figureUrl are overwritten from the profile.
                        userInfo = activityRef.get().gson.fromJson(response.toString(), QQUserInfo.class);
                        userInfo.nickname = nickName;
                        userInfo.figureUrl = figureUrl;
                        if (userInfo.returnCode == 0) {
                            // extraFieldOne holds the open id stored by LoginListener, and
                            // extraFieldTwo holds the union id.
                            userInfo.extraFieldOne = activityRef.get().tencent.getOpenId();
                            userInfo.extraFieldTwo = unionId;
                            activityRef.get().setResult(RESULT_OK, new Intent().putExtra("userInfo", userInfo));
                        } else {
                            XLog.e("qq auth error, errorCode: %s, msg: %s", userInfo.returnCode, userInfo.message);
                            ToastUtil2.showToast(R.string.auth_failed);
                        }
                        // Runs on both the success and the error-code path, so the caller always
                        // gets control back after this response.
                        activityRef.get().finish();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        ToastUtil2.showToast(R.string.auth_failed);
                        finish();
                    }
                }

                @Override
                public void onError(UiError uiError) {
                    // Profile errors and cancels call the outer finish() directly, with no
                    // activityRef check.
                    XLog.e("qq auth error, errorCode: %s, msg: %s, detail: %s",
                            uiError.errorCode, uiError.errorMessage, uiError.errorDetail);
                    ToastUtil2.showToast(R.string.auth_failed);
                    finish();
                }

                @Override
                public void onCancel() {
                    ToastUtil2.showToast(R.string.auth_cancel);
                    finish();
                }
            });
        }

        @Override
        public void onError(UiError uiError) {
            if (activityRef.get() == null) {
                return;
            }
            // A failed union id request ends the chain with a failure toast and no result.
            XLog.e("qq auth error, errorCode: %s, msg: %s, detail: %s",
                    uiError.errorCode, uiError.errorMessage, uiError.errorDetail);
            ToastUtil2.showToast(R.string.auth_failed);
            activityRef.get().finish();
        }

        @Override
        public void onCancel() {
            if (activityRef.get() == null) {
                return;
            }
            ToastUtil2.showToast(R.string.auth_cancel);
            activityRef.get().finish();
        }
    }
}

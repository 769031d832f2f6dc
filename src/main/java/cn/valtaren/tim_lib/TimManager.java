/*
 * Configures and starts the TUIKit chat SDK and signs the app's user in and out of it. init builds
 * the TUIKit configs, starts the SDK with SDK_APP_ID and then immediately signs in any cached
 * user, so it must run before the login calls. login is the reactive form of sign-in for callers
 * that need the result, while loginCachedUser and logout only log failures.
 */
package cn.valtaren.tim_lib;

import android.content.Context;
import android.os.Environment;

import com.dorrerex.apppublicmodule.BuildConfig;
import com.elvishew.xlog.XLog;
import com.dalretec.modellib.data.action.UserCache;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.net.ApiError;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Cancellable;

import java.io.File;

public class TimManager {

    public static final int SDK_APP_ID = 1400435428;

    public static void init(Context context) {
        TUIKitConfigs configs = TUIKit.getConfigs();
        // A fresh GeneralConfig is set here and then replaced below by the configured one, so only
        // the later setGeneralConfig takes effect.
        configs.setSdkConfig(new V2TIMSDKConfig());
        configs.setCustomFaceConfig(new CustomFaceConfig());
        configs.setGeneralConfig(new GeneralConfig());
        GeneralConfig generalConfig = new GeneralConfig();
        generalConfig.setShowRead(true);

        //TODO 测试环境开关配置
        if (BuildConfig.DEBUG && new File(Environment.getExternalStorageDirectory() + "").exists()) {
            generalConfig.setTestEnv(true);
        }
        configs.setGeneralConfig(generalConfig);
        TUIKit.init(context, SDK_APP_ID, configs);
        loginCachedUser();
    }

    /**
     * Nothing happens until the Single is subscribed. Each subscription calls TUIKit.login once
     * and emits true on success, or an ApiError carrying the SDK error code on failure.
     */
    public static Single<Boolean> login(UserAccount user) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                IUIKitCallBack callback = new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        emitter.onSuccess(true);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        XLog.e("im login failed, code: %s", errCode);
                        // Concatenating with "" turns a null errMsg into the text "null" rather
                        // than passing null to ApiError.
                        emitter.onError(new ApiError(errCode, "" + errMsg));
                    }
                };
                TUIKit.login(user.userId, user.imToken, callback);
                // Disposing the subscription does not stop the SDK login already in progress; a
                // later result is delivered to a disposed emitter.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        // nothing to release on cancel
                    }
                });
            }
        });
    }

    /**
     * 预先登录已缓存用户的im账号
     */
    public static void loginCachedUser() {
        // With no cached user there are no credentials to sign in with, so init simply continues.
        UserAccount user = UserCache.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }
        IUIKitCallBack callBack = new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                XLog.e("", errCode);
            }
        };

        // The result is not reported to any caller; errors are only logged.
        TUIKit.login(user.userId, user.imToken, callBack);
    }

    public static void logout() {
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                XLog.d("聊天服务器登出");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                XLog.e("聊天服务器登出失败, code: %s", errCode);
            }
        });
    }

}

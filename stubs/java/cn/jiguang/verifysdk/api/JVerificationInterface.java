// Stand-in for the JVerification SDK (not served): init succeeds; loginAuth answers code 6000
// with a one-time login token (the carrier page is not shown).
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class JVerificationInterface {
    /** Prefix of the tokens this stand-in hands out; the replacement backend's quick login accepts them. */
    public static final String TOKEN_PREFIX = "jv-";
    public static final int CODE_LOGIN_SUCCESS = 6000;
    public static final int CODE_NOT_INITIALIZED = 2016;
    public static final int EVENT_CHECKED = 6;

    private static boolean initialized;
    private static boolean debug;
    private static JVerifyUIConfig uiConfig;

    public static void init(Context context) {
        initialized = context != null;
    }

    public static void setDebugMode(boolean enable) {
        debug = enable;
    }

    public static boolean checkVerifyEnable(Context context) {
        return initialized;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
        uiConfig = portrait;
    }

    public static void dismissLoginAuthActivity() {
    }

    /** The user takes the one-tap button: the privacy box is ticked, then the token comes back. */
    public static void loginAuth(Context context, boolean autoFinish, final VerifyListener listener,
                                 final AuthPageEventListener eventListener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!initialized) {
            main.post(() -> listener.onResult(CODE_NOT_INITIALIZED, "not initialized", null));
            return;
        }
        final String token = TOKEN_PREFIX + UUID.randomUUID().toString().replace("-", "");
        main.post(() -> {
            if (eventListener != null && (uiConfig == null || !uiConfig.privacyState)) {
                eventListener.onEvent(EVENT_CHECKED, "checkbox checked");
            }
            if (listener != null) {
                listener.onResult(CODE_LOGIN_SUCCESS, token, "CM");
            }
        });
    }
}

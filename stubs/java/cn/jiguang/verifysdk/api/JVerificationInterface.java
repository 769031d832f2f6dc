// Stand-in for the JVerification SDK (not served): init succeeds; one-tap works when the SIM has a number
// (TelephonyManager's line-1 number, what the carrier's check reads); loginAuth then answers code 6000 with a
// one-time login token naming that number (the carrier page is not shown), without a number 6001.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class JVerificationInterface {
    /** Prefix of the tokens this stand-in hands out; the replacement backend's quick login accepts them. */
    public static final String TOKEN_PREFIX = "jv-";
    public static final int CODE_LOGIN_SUCCESS = 6000;
    public static final int CODE_LOGIN_FAILED = 6001;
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
        return initialized && simNumber(context) != null;
    }

    /** The number of the SIM, or null when there is none or it can't be read. */
    private static String simNumber(Context context) {
        try {
            TelephonyManager tm = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = tm == null ? null : tm.getLine1Number();
            if (number == null) return null;
            number = number.replaceAll("[^0-9]", "");
            if (number.startsWith("86") && number.length() == 13) number = number.substring(2);
            return number.length() == 11 ? number : null;
        } catch (SecurityException e) {
            return null;
        }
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
        final String number = simNumber(context);
        if (number == null) {
            main.post(() -> listener.onResult(CODE_LOGIN_FAILED, "no carrier number", null));
            return;
        }
        final String token = TOKEN_PREFIX + Base64.encodeToString((number + ":" + UUID.randomUUID().toString().replace("-", "")).getBytes(),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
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

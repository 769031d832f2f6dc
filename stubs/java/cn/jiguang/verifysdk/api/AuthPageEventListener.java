// Stand-in for the JVerification SDK (not served): events of the one-tap auth page.
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int code, String event);
}

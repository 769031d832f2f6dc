// Stand-in for the OPPO (HeyTap) push SDK (not served): registration result; code 0 is success.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int code, String registerId);
}

// Stand-in for the Tencent IM SDK (imsdk, native, not on the classpath): part of the in-process IM.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}

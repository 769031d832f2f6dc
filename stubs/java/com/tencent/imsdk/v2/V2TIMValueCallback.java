// Stand-in for the Tencent IM SDK (imsdk, native, not on the classpath): part of the in-process IM.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}

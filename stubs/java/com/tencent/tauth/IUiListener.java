// Stand-in for the QQ open SDK (not served): result listener of login, user info and share calls.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}

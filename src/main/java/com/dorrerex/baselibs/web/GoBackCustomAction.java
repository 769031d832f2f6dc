/*
 * Serializable callback that hands a WebView to its single onGoBack method.
 */
package com.dorrerex.baselibs.web;

import android.webkit.WebView;

import java.io.Serializable;

public interface GoBackCustomAction extends Serializable {

    void onGoBack(WebView webView);

}

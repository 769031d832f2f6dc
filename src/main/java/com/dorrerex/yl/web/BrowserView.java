/*
 * Hosts web pages in a WebView that routes loads through a Sonic session when one can be created,
 * and otherwise loads them directly with signed headers. loadPage builds a new session on each
 * call and binds a WebSessionClient to it. The WebViewClient installed at construction then feeds
 * page-finished events and resource requests back into whichever session is current. Each
 * navigation is checked first for the close scheme, then offered to ChatRouter, and otherwise
 * loaded here, with signed headers only for the app's own domain. A LoadListener hears finish and
 * close events, and release tears down the view, the client and the session.
 */
package com.dorrerex.yl.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elvishew.xlog.XLog;
import com.dalretec.modellib.net.ApiUrls;
import com.dalretec.modellib.util.SignUtil;
import com.dorrerex.yl.tag.ChatRouter;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

import java.lang.ref.WeakReference;

public class BrowserView extends WebView {


    /**
     * Client bound to the most recent session; release hands it back its WebView reference for
     * teardown.
     */
    private WebSessionClient sessionClient = null;
    /**
     * Session from the last loadPage call, or null when creation failed; the intercept and
     * page-finish callbacks always use whatever session is current.
     */
    private SonicSession session;
    /**
     * Reused across loadPage calls; its custom headers are overwritten on each call before build.
     */
    private SonicSessionConfig.Builder sessionConfigBuilder;

    /**
     * onClose fires both for a link to the close scheme and for any error reported by
     * onReceivedError.
     */
    public interface LoadListener {

        void onPageFinished2(String url);

        void onClose();
    }

    private LoadListener loadListener;

    /**
     * URL of the last finished page; it is passed to SignUtil.buildHeaders, so loads made before
     * any page finishes sign against null.
     */
    private String currentUrl;

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * The weak reference is dereferenced at once, so the context must still be reachable when this
     * constructor runs.
     */
    public BrowserView(WeakReference<Context> weakContext) {
        this(weakContext.get(), null);
    }

    public BrowserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrowserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupWebView(context);
    }

    /**
     * The context is captured by the WebViewClient and cast to Activity on every navigation, so
     * this view needs an Activity context for link handling to work.
     */
    private void setupWebView(Context context) {
        setBackgroundColor(Color.TRANSPARENT);
        configureSonic();
        // Consumes long presses so the WebView's own long-press handling does not run.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        setWebChromeClient(new WebChromeClient());
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                currentUrl = url;
                // Reports completion to the current session's client before the listener hears of
                // it.
                if (session != null) {
                    session.getSessionClient().pageFinish(url);
                }
                if (null != loadListener) {
                    loadListener.onPageFinished2(url);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // On API 23 and later this callback also runs for failed subresources, and each
                // such error closes through the listener.
                super.onReceivedError(view, request, error);
                if (null != loadListener) {
                    loadListener.onClose();
                }
            }

            /**
             * API 21 以上使用
             */
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Delegates to the string overload so both API paths share one interception route.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            /**
             * API 21 以下使用
             */
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // With a session, its client may return a prepared response; returning null lets
                // the WebView fetch the resource itself.
                if (session != null) {
                    return (WebResourceResponse) session.getSessionClient().requestResource(url);
                }
                return null;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The close scheme only closes when a listener exists; without one, the URL falls
                // through to ChatRouter like any other link.
                if (url.contains("valtaren://close") && null != loadListener) {
                    loadListener.onClose();
                } else if (!ChatRouter.handle((Activity) context, url)) {
                    // Signed headers go only to the app's domain, built from the page the link was
                    // followed from.
                    if (isAppHost(url)) {
                        view.loadUrl(url, SignUtil.buildHeaders(currentUrl));
                    } else {
                        view.loadUrl(url);
                    }
                }
                // Always returns true, so the WebView never navigates on its own and every load
                // goes through the explicit loadUrl calls above.
                return true;
            }

            /**
             * API 24 以上使用
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            /**
             * 证书错误时按默认处理，取消加载
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });

        WebSettings mWebAppSettings = getSettings();
        // Mixed content mode exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebAppSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebAppSettings.setJavaScriptEnabled(true); // 支持JavaScript
        mWebAppSettings.setAllowContentAccess(true); // 允许ContentProvider对资源进行访问
        mWebAppSettings.setDatabaseEnabled(true); // 允许本地存储操作
        mWebAppSettings.setDomStorageEnabled(true);
        mWebAppSettings.setAppCacheEnabled(true);
        mWebAppSettings.setSavePassword(false);
        mWebAppSettings.setSaveFormData(false);
        //自适应屏幕
        mWebAppSettings.setUseWideViewPort(true);
        mWebAppSettings.setLoadWithOverviewMode(true);
        mWebAppSettings.setBlockNetworkImage(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //按下时若已在顶部，先向下滚动1像素
        if (event.getAction() == MotionEvent.ACTION_DOWN && getScrollY() <= 0) {
            scrollTo(0, 1);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Compares the URL's host with ApiUrls.Domain, ignoring case, as the domain itself or a
     * subdomain of it. With domain example.com, API.example.com matches, but badexample.com does
     * not, because the suffix check needs the leading dot. An empty host or an empty domain
     * returns false.
     */
    static boolean isAppHost(String url) {
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(ApiUrls.Domain)) {
            return false;
        }
        host = host.toLowerCase();
        String domain = ApiUrls.Domain.toLowerCase();
        return host.equals(domain) || host.endsWith("." + domain);
    }

    private void configureSonic() {
        sessionConfigBuilder = new SonicSessionConfig.Builder();
        sessionConfigBuilder.setSupportLocalServer(true);
    }

    /**
     * An empty URL is logged and ignored. Otherwise the URL is rewritten, then loaded through a
     * new session when one is created, or directly when it is not.
     */
    public void loadPage(String url) {
        if (TextUtils.isEmpty(url)) {
            XLog.e("url is invalid!");
            return;
        }
        // Rewrites only the first occurrence of a fixed host text to ApiUrls.Domain, before the
        // session or the WebView sees the URL.
        final String zuUrl = url.replaceFirst("zumaz.cn", ApiUrls.Domain);
        sessionConfigBuilder.setCustomRequestHeaders(SignUtil.buildHeaders(currentUrl));
        // createSession may return null, which sends the load down the direct loadUrl path below.
        session = SonicEngine.getInstance().createSession(zuUrl, sessionConfigBuilder.build());
        if (null != session) {
            sessionClient = new WebSessionClient();
            session.bindClient(sessionClient);
        }
        // Only a session created by this call routes the load through its client; otherwise the
        // URL is loaded directly.
        if (null != session) {
            sessionClient.setWebView(this);
            // clientReady lets the session start loading through the bound client's loadUrl or
            // loadDataWithBaseUrl overrides, which needs the WebView to be set first.
            sessionClient.clientReady();
            if (null != loadListener) {
                // Called right after the hand-off, so for one load the listener can be notified
                // both here and later from onPageFinished.
                loadListener.onPageFinished2(zuUrl);
            }
        } else {
            loadUrl(zuUrl, SignUtil.buildHeaders(currentUrl));
        }
    }

    /**
     * Detaches and destroys this view, then releases the client's view reference and destroys the
     * session; the view must not be used afterwards.
     */
    public void release() {
        ViewParent parent = getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(this);
        }
        stopLoading();
        getSettings().setJavaScriptEnabled(false);
        clearHistory();
        destroy();
        if (sessionClient != null) {
            sessionClient.releaseWebView();
            sessionClient = null;
        }
        if (null != session) {
            session.destroy();
            session = null;
        }
        loadListener = null;
    }
}

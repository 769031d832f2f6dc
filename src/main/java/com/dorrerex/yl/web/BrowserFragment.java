/*
 * Embeds the same Sonic-backed browser as a fragment whose URL comes from its arguments. init
 * creates the global SonicEngine if none exists, then loadSonicPage rewrites the host, creates a
 * session and either hands the WebView to the session client or, when no session is returned,
 * loads the URL directly. Navigation goes through ChatRouter first; WeChat pay and Alipay links
 * open outside apps, and other URLs reload in the WebView, with signed headers only for the app
 * host. onDestroy destroys the session.
 */
package com.dorrerex.yl.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.elvishew.xlog.XLog;
import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.base.BaseFragment2;
import com.dorrerex.yl.R;
import com.dorrerex.yl.tag.ChatRouter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalretec.modellib.net.ApiUrls;
import com.dalretec.modellib.util.SignUtil;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

public class BrowserFragment extends BaseFragment2 {

    public static final String EXTRA_URL = "url";
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.btn_refresh)
    FloatingActionButton btnRefresh;
    private SonicSession sonicSession;
    private String currentUrl;

    /**
     * The URL goes into the arguments Bundle, which the fragment reads back in init.
     */
    public static BrowserFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(EXTRA_URL, url);
        BrowserFragment fragment = new BrowserFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView() {
        // Hidden in the fragment; its click listener runs only if the button is shown elsewhere.
        btnRefresh.setVisibility(View.GONE);
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sonicSession != null) {
                    sonicSession.refresh();
                }
            }
        });


        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Later navigations sign their headers with this URL; it stays null until the
                // first page finishes.
                currentUrl = url;
                if (sonicSession != null) {
                    sonicSession.getSessionClient().pageFinish(url);
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Null lets the WebView load the resource itself when there is no session or Sonic
                // has nothing for it.
                if (sonicSession != null) {
                    return (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
                }
                return null;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //拦截处理跳转的链接路由
                if (!ChatRouter.handle(getActivity(), url)) {
                    // Only WeChat pay URLs with this prefix go out; other weixin links load in the
                    // WebView. A missing app is caught and logged.
                    if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays://")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            XLog.e("no app to open url", e);
                        }
                    } else if (BrowserView.isAppHost(url)) {
                        // currentUrl is the page being left, so headers are built from the
                        // referring page rather than the target.
                        view.loadUrl(url, SignUtil.buildHeaders(currentUrl));
                    } else {
                        view.loadUrl(url);
                    }
                }

                // Always true, so the WebView never loads a URL on its own; every load above is
                // explicit.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }

        });
        WebSettings settings = webview.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 允许执行页面 js
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        // 启用数据库
        settings.setDatabaseEnabled(true);
        // 启用 DOM storage API
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        // 禁止保存密码
        settings.setSavePassword(false);
        // 禁止保存表单
        settings.setSaveFormData(false);
        // 允许宽视角
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 渲染图片期间不阻塞网络
        settings.setBlockNetworkImage(false);


    }

    @Override
    public void init() {
        // Creates the process-wide engine on first use, so getInstance below has an instance to
        // return.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new WebSonicRuntime(AppContext.getContext()), new SonicConfig.Builder().build());
        }
        Bundle bundle = getArguments();
        // Missing arguments give a null URL, which loadSonicPage rejects with a log entry.
        String url = bundle != null ? bundle.getString(EXTRA_URL) : null;
        loadSonicPage(url);

    }

    /**
     * 加载指定 url 的页面
     */
    public void loadSonicPage(String url) {
        // Null or empty URLs are logged and ignored, leaving the WebView unchanged.
        if (TextUtils.isEmpty(url)) {
            XLog.e("url is invalid!");
            return;
        }
        // Replaces the first match of that host with ApiUrls.Domain, as the activity does.
        url=url.replaceFirst("zumaz.cn", ApiUrls.Domain );
        SonicSessionConfig.Builder builder = new SonicSessionConfig.Builder();
        builder.setSupportLocalServer(true);
        builder.setCustomRequestHeaders(SignUtil.buildHeaders(currentUrl));
        // 创建并发起sonic请求
        sonicSession = SonicEngine.getInstance().createSession(url, builder.build());
        // Local only; unlike the activity, the fragment keeps no field for the client.
        WebSessionClient sessionClient = null;
        if (null != sonicSession) {
            sessionClient = new WebSessionClient();
            sonicSession.bindClient(sessionClient);
        } else {
            // The toast reports the failure, and the direct load below still shows the page.
            Toast.makeText(getActivity(), "create sonic session fail!", Toast.LENGTH_LONG).show();
        }

        // With a session, no loadUrl is called here; the page depends on the bound client once it
        // is marked ready.
        if (sessionClient != null) {
            sessionClient.setWebView(webview);
            sessionClient.clientReady();
        } else {
            // Fallback when Sonic returned no session; currentUrl is still null on the first load.
            webview.loadUrl(url, SignUtil.buildHeaders(currentUrl));
        }

    }

    @Override
    public void onDestroy() {
        // Destroyed before super.onDestroy and nulled so the refresh listener skips it afterwards.
        if (null != sonicSession) {
            sonicSession.destroy();
            sonicSession = null;
        }
        super.onDestroy();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_browser;
    }
}

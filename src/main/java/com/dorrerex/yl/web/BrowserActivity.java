/*
 * Full-screen browser for one URL passed in the Intent, backed by a Tencent VasSonic session that
 * serves or intercepts page resources. init reads the extras, creates and binds the session, and
 * loads the page with headers from SignUtil. Each in-page navigation goes first to ChatRouter,
 * then payment schemes go to outside apps, and other URLs are reloaded in the same WebView. Signed
 * headers are sent only for app-host URLs. Back walks WebView history before closing, and
 * onDestroy releases the client before the session.
 */
package com.dorrerex.yl.web;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.elvishew.xlog.XLog;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.baselibs.web.GoBackCustomAction;
import com.dorrerex.baselibs.widget.TitleLayout;
import com.dorrerex.yl.R;
import com.dorrerex.yl.tag.ChatRouter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalretec.modellib.net.ApiUrls;
import com.dalretec.modellib.util.SignUtil;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

/**
 * 浏览器 activity, 可以指定url、title、使用网页的title, 返回前自定义操作
 */
public class BrowserActivity extends BaseActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_USE_WEB_TITLE = "useWebTitle";
    public static final String EXTRA_GO_BACK_ACTION = "goBackCustomAction";
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.btn_refresh)
    FloatingActionButton btnRefresh;
    /**
     * Read from the Intent in init; when true, each finished page's title replaces the bar title.
     */
    private boolean useWebTitle;
    /**
     * When set, it takes over the back step whenever the WebView has history, in place of
     * goBack().
     */
    private GoBackCustomAction goBackAction;
    private SonicSession sonicSession;
    /**
     * Created only when Sonic returns a session; null otherwise.
     */
    private WebSessionClient sessionClient = null;
    /**
     * Last finished page URL, passed to SignUtil.buildHeaders for later loads; null until the
     * first page finishes.
     */
    private String currentUrl;
    /**
     * Exists only when the base class provides a title bar, so every use checks for null.
     */
    private TextView closeButton;

    @Override
    public void initView() {
        // The back view tv_title_back must exist in the title bar, because the close button is
        // laid out relative to it.
        setBack();
        TitleLayout titleLayout = getTitleBar();
        if (titleLayout != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.tv_title_back);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.space_10);
            closeButton = new TextView(this);
            closeButton.setText(R.string.close);
            closeButton.setTextSize(16);
            closeButton.setTextColor(ContextCompat.getColor(this, R.color.text_black_666666));
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Hidden at first; it appears after the first in-page navigation, giving a way to
            // leave without stepping back through history.
            closeButton.setVisibility(View.GONE);
            titleLayout.addView(closeButton, layoutParams);
        }

        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh button does nothing when no Sonic session was created.
                if (sonicSession != null) {
                    sonicSession.refresh();
                }
            }
        });


        // Returning true consumes long presses, so the WebView's default long-press handling does
        // not run.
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
                // Recorded before the Sonic notification so that navigations after this page build
                // their headers from it.
                currentUrl = url;
                if (sonicSession != null) {
                    sonicSession.getSessionClient().pageFinish(url);
                }
                if (useWebTitle) {
                    setTitle(view.getTitle());
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Newer WebViews call this overload; it delegates so both paths share the Sonic
                // lookup.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // A null return lets the WebView fetch the resource itself, which is also the
                // result when Sonic has nothing.
                if (sonicSession != null) {
                    return (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
                }
                return null;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation URL is logged at error level.
                XLog.e("shouldOverrideUrl", url);
                //拦截处理跳转的链接路由
                if (!ChatRouter.handle(BrowserActivity.this, url)) {
                    // Only these two schemes are handed to an outside app; a failed launch is
                    // caught and shown as a toast.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        } catch (Exception ex) {
                            if (url.startsWith("weixin://")) {
                                ToastUtil2.show("无法打开微信客户端，请检查是否已安装微信");
                            } else if (url.startsWith("alipays://")) {
                                ToastUtil2.show("无法打开支付宝客户端，请检查是否已安装支付宝");
                            } else {
                                ToastUtil2.show("无法启动支付");
                            }
                        }
                    } else {
                        // Other URLs are loaded here instead of by WebView, which is why this
                        // always returns true; only the app's own host gets the signed headers.
                        if (BrowserView.isAppHost(url)) {
                            view.loadUrl(url, SignUtil.buildHeaders(currentUrl));
                        } else {
                            view.loadUrl(url);
                        }
                        // Shown on every non-payment navigation, so after the first one the user
                        // can close the page directly.
                        if (closeButton != null) {
                            closeButton.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // True tells the WebView not to load the URL itself, including when ChatRouter
                // handled it.
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }

        });
        WebSettings settings = webview.getSettings();
        // setMixedContentMode exists only from API 21, so older devices keep the default.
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
        // initView has already run by this point, since webview must be configured before any
        // load.
        Intent intent = getIntent();
        String urlStr = intent.getStringExtra(EXTRA_URL);

        // Without a URL the activity shows an error and closes; the return stops session creation
        // and loading.
        if (TextUtils.isEmpty(urlStr)) {
            ToastUtil2.show(R.string.param_error);
            finish();
            return;
        }
        // Swaps the first match of that host for ApiUrls.Domain before the URL is used.
        urlStr=urlStr.replaceFirst("zumaz.cn", ApiUrls.Domain );
        setTitle(intent.getStringExtra(EXTRA_TITLE));
        useWebTitle = intent.getBooleanExtra(EXTRA_USE_WEB_TITLE, false);
        goBackAction = (GoBackCustomAction) intent.getSerializableExtra(EXTRA_GO_BACK_ACTION);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        SonicSessionConfig.Builder builder = new SonicSessionConfig.Builder();
        builder.setSupportLocalServer(true);
        // currentUrl is still null here because no page has finished yet.
        builder.setCustomRequestHeaders(SignUtil.buildHeaders(currentUrl));

        // The session starts for the rewritten URL; a null result leaves the page to load without
        // Sonic interception.
        sonicSession = SonicEngine.getInstance().createSession(urlStr, builder.build());
        if (null != sonicSession) {
            sessionClient = new WebSessionClient();

            sonicSession.bindClient(sessionClient);
        }

        // The client is tied to the WebView and marked ready before the explicit load below.
        if (sessionClient != null) {
            sessionClient.setWebView(webview);
            sessionClient.clientReady();
        }

        // The page loads here whether or not a Sonic session exists.
        webview.loadUrl(urlStr, SignUtil.buildHeaders(currentUrl));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_back:
                onBackPressed();
                break;
            default:
        }
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when there is no history; otherwise back stays inside the page.
        if (webview.canGoBack()) {
            // The custom action gets the WebView and decides the back step itself.
            if (goBackAction != null) {
                goBackAction.onGoBack(webview);
            } else {
                webview.goBack();
            }
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the client's hold on the WebView before the session it is bound to is
        // destroyed; both fields are nulled so later calls skip them.
        if (null != sessionClient) {
            sessionClient.releaseWebView();
            sessionClient = null;
        }
        if (null != sonicSession) {
            sonicSession.destroy();
            sonicSession = null;
        }
        goBackAction = null;
        super.onDestroy();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_browser;
    }
}

/*
 * Shows a follow-list web page whose host is taken from NetConfig, loaded in a WebView backed by a
 * Sonic session that may serve its resources. Resource requests are intercepted and passed to the
 * session client. Links go to ChatRouter first; if it does not take them, they either load in
 * place with request headers or, for two app URL schemes, open an outside app. currentUrl is
 * updated when each page finishes and feeds the headers of later loads. unbindViews releases the
 * Sonic client and session before the base unbinding.
 */
package com.dorrerex.yl.module.msg.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrerex.baselibs.base.BaseFrameView;
import com.dorrerex.baselibs.utils.ToastUtil;
import com.dorrerex.baselibs.web.GoBackCustomAction;
import com.dorrerex.yl.R;
import com.dorrerex.yl.tag.ChatRouter;
import com.dorrerex.yl.web.WebSessionClient;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalretec.modellib.net.NetConfig;
import com.dalretec.modellib.util.RequestHeaderUtil;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

public class VisitorFragment extends BaseFrameView {

    public static final String URL_KEY             = "url";                      //页面url
    public static final String TITLE_KEY           = "title";                   //标题
    public static final String USE_WEB_TITLE_KEY   = "useWebTitle";        //是否使用网页自带标题
    public static final String GO_BACK_CUSTOM_ACTION_KEY = "goBackCustomAction";//webview自定义回退行为

    @BindView(R.id.webview)
    WebView webview;
     @BindView(R.id.btn_refresh)
    FloatingActionButton btnRefresh;
    /**
     * Non-null only when a session was created and bound to it.
     */
    private WebSessionClient sonicClient = null;
    private SonicSession sonicSession;
    private TextView jumpTipView;
    private String targetUrl;
    /**
     * Set in onPageFinished; before any page finishes it is still null when headers are built.
     */
    private String currentUrl;
    private GoBackCustomAction goBackAction;
    private boolean sessionReady;

    public VisitorFragment(Context context) {
        super(context);
    }

    @Override
    protected int getViewId() {
        return R.layout.visitor_fragment;
    }

    /**
     * Reloads the target page with headers derived from the last finished URL; does nothing when
     * the view is not bound.
     */
    public void loadUrlWithHeaders() {
        if (webview != null) {
            webview.loadUrl(targetUrl, RequestHeaderUtil.createHeaders(currentUrl));
        }
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        targetUrl = "https://api.example/user/followlist/viewlist.php";
        targetUrl = targetUrl.replaceFirst("api.example", NetConfig.apiHost);

        // Create SonicSession
        SonicSessionConfig.Builder builder = new SonicSessionConfig.Builder();
        builder.setSupportLocalServer(true);
        builder.setCustomRequestHeaders(RequestHeaderUtil.createHeaders(currentUrl));
        // A null result means no session, so interception below returns null and the WebView
        // fetches everything itself.
        sonicSession = SonicEngine.getInstance().createSession(targetUrl, builder.build());

        if (null != sonicSession) {
            sonicSession.bindClient(sonicClient = new WebSessionClient());
        }

        // Attaches the WebView to the client and marks it ready only when a session was bound.
        if (null != sonicClient) {
            sonicClient.setWebView(webview);
            sonicClient.clientReady();
        }


        // The page is loaded directly as well; the Sonic client sees it through the interception
        // hooks set below.
        webview.loadUrl(targetUrl, RequestHeaderUtil.createHeaders(currentUrl));
        btnRefresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sonicSession != null) {
                    // Refresh goes through the session; with no session the button does nothing.
                    sonicSession.refresh();
                }
            }
        });
        webview.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the WebView's default long-press
                // handling never runs.
                return true;
            }
        });
        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                currentUrl = url;
                // Lets the session client know which page finished loading.
                if (null != sonicSession) {
                    sonicSession.getSessionClient().pageFinish(url);
                }

            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Delegates to the string overload so both callback forms share one path.
                return shouldInterceptRequest(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (null != sonicSession) {
                    // A null from the session client lets the WebView load the resource normally.
                    return (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
                }
                return null;
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Handled URLs stop here; the cast requires the hosting context to be an Activity.
                if (!ChatRouter.handle((Activity) getContext(), url)) {
                    if (!url.startsWith("weixin://") && !url.startsWith("alipays://")) {
                        // Loads in place with headers built from the last finished page, instead
                        // of letting the WebView navigate itself.
                        view.loadUrl(url, RequestHeaderUtil.createHeaders(currentUrl));
                        if (jumpTipView != null) {
                            jumpTipView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // 启动支付等app应用
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            // Hands the URL scheme to the system so an installed app can open it;
                            // failure falls to the toasts below.
                            intent.setData(Uri.parse(url));
                            ((Activity) getContext()).startActivity(intent);
                        } catch (Exception e) {
                            if (url.startsWith("weixin://")) {
                                ToastUtil.show("无法打开微信客户端，请检查是否已安装微信");
                            } else if (url.startsWith("alipays://")) {
                                ToastUtil.show("无法打开支付宝客户端，请检查是否已安装支付宝");
                            } else {
                                ToastUtil.show("无法启动支付");
                            }
                        }
                    }
                }

                // Always true, so the WebView never follows a link by itself; every outcome is
                // decided above.
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels that load.
                handler.cancel();
            }
        });
        WebSettings settings = webview.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content setting exists only from API 21, hence the version check.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);

        settings.setDatabaseEnabled(true);

        settings.setDomStorageEnabled(true);
// 开启 Application H5 Caches 功能
        settings.setAppCacheEnabled(true);

        settings.setSavePassword(false);//不保存账号密码
        settings.setSaveFormData(false);//不保存自动填充表单
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setBlockNetworkImage(false);//图片是否自动加载
    }


    @Override
    public void unbindViews() {
        // Releases the client's hold on the WebView before destroying the session, and both happen
        // before the base unbinding.
        if (null != sonicClient) {
            sonicClient.releaseWebView();
            sonicClient = null;
        }
        if (null != sonicSession) {
            sonicSession.destroy();
            sonicSession = null;
        }
        goBackAction = null;
        super.unbindViews();

    }

}

/*
 * Sends HTTP requests asynchronously through OkHttp, with every request drawing on one builder
 * configured once: timeouts, an interceptor from ApiClient, and a TLS context from the platform
 * trust store. getInstance creates the shared instance lazily on its first call. sendRequest adds
 * default browser-style headers plus any passed as a JSON object, then chooses POST or GET;
 * sendGet adds a fixed header set aimed at wx.tenpay.com and always uses GET. Each send builds an
 * OkHttpClient from the builder and enqueues the call, so the Callback runs later on OkHttp's
 * worker threads.
 */
package com.dalretec.modellib.net;

import com.google.gson.Gson;
import com.dalretec.modellib.util.SignUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpClient {

    private static HttpClient instance;
    /**
     * Shared configuration; every send calls build() on it, so each new OkHttpClient carries
     * whatever the builder holds at that moment.
     */
    private OkHttpClient.Builder clientBuilder;

    public static HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    /**
     * Sets timeouts of 15 s to connect, 30 s to read and 15 s to write, adds the yl.server redirect
     * (ApiClient.ServerInterceptor), then installs a TLS
     * context backed by the platform trust store.
     */
    public HttpClient() {
        clientBuilder = new OkHttpClient.Builder()
                                        .connectTimeout(15, TimeUnit.SECONDS)
                                        .readTimeout(30, TimeUnit.SECONDS)
                                        .writeTimeout(15, TimeUnit.SECONDS)
                                        .addInterceptor(new ApiClient.ServerInterceptor());

        // These stay null if trust setup throws before they are assigned, and the check below then
        // leaves OkHttp's own TLS defaults in place.
        X509TrustManager xtm = null;
        SSLContext sslContext = null;
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            // The first manager is cast to X509TrustManager; the same object goes to the
            // SSLContext and to sslSocketFactory, since OkHttp needs the trust manager alongside
            // the socket factory.
            xtm = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{xtm}, new SecureRandom());
        } catch (Exception e) {
            // possible exception: KeyManagementException, NoSuchAlgorithmException, KeyStoreException
            Throwable T = new Throwable(String.format("WxPayGenerator.WxPayGenerator():%s", e.getMessage()));
            // The failure is reported through Bugly and then swallowed, so the constructor still
            // completes.
            CrashReport.postCatchedException(T);
        }

        if (sslContext != null) {
            clientBuilder.sslSocketFactory(sslContext.getSocketFactory(), xtm);
        }
    }

    /**
     * Sends asynchronously. The method parameter: only the exact string "POST"
     * sends post as a JSON body; anything else sends GET. content is a JSON object of extra
     * headers.
     */
    public void sendRequest(String url, String Referer, Callback callback, String content, String post, String method) {
        OkHttpClient newClient = clientBuilder.build();
        Request.Builder requestBuilder = new Request.Builder();
        applyHeaders(Referer, requestBuilder, content);
        Request request;
        // method must be non-null; the match is case-sensitive, so "post" or "Post" takes the GET
        // branch and the post string is ignored.
        if (method.equals("POST")) {
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), post);
            request = requestBuilder.url(url).post(body).build();
        } else {
            request = requestBuilder.url(url).get().build();
        }
        Call newCall = newClient.newCall(request);
        // Returns at once; the callback later gets onFailure for network errors or timeouts, or
        // onResponse otherwise.
        newCall.enqueue(callback);
    }

    private void applyHeaders(String Referer, Request.Builder requestBuilder, String headerGetStr){
        // Referer must be non-null, because OkHttp rejects a null header value and this call sits
        // outside the try.
        requestBuilder.header("Referer", Referer);
        requestBuilder.header("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8");
        requestBuilder.header("Accept-Language", "zh-CN,zh;q=0.9");
        requestBuilder.header("Cache-Control", "max-age=0");
        requestBuilder.header("Connection", "keep-alive");
        requestBuilder.header("User-Agent", SignUtil.buildUserAgent());
        try {
            Gson gsonObject = new Gson();
            // Gson yields an insertion-ordered map, and null input yields null, in which case no
            // extra headers are added.
            Map map = gsonObject.fromJson(headerGetStr, Map.class);
            if (map != null) {
                Set set = map.keySet();
                for (Object key : set) {
                    // header() replaces earlier values, so a JSON key such as User-Agent overrides
                    // the default above; for {"A":"x","B":1}, A is set, then casting the parsed
                    // Double 1.0 to String throws, the catch logs it, and B and any later keys are
                    // skipped.
                    requestBuilder.header((String) key, (String) map.get(key));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendGet(String url, String Referer, Callback callback) {
        OkHttpClient newClient = clientBuilder.build();
        Request.Builder requestBuilder = new Request.Builder();
        applyWxHeaders(Referer, requestBuilder);

        Request request = requestBuilder.url(url).get().build();
        Call newCall = newClient.newCall(request);
        newCall.enqueue(callback);
    }

    private void applyWxHeaders(String Referer, Request.Builder requestBuilder){
        requestBuilder.header("Referer", Referer);
        requestBuilder.header("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8");
        requestBuilder.header("Accept-Language", "zh-CN,zh;q=0.9");
        requestBuilder.header("Cache-Control", "max-age=0");
        requestBuilder.header("Connection", "keep-alive");
        // This overrides the host OkHttp would derive from url; unlike applyHeaders, no
        // caller-supplied headers are accepted.
        requestBuilder.header("Host", "wx.tenpay.com");
        requestBuilder.header("User-Agent", SignUtil.buildUserAgent());
    }

}

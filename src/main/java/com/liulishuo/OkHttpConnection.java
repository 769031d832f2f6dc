/*
 * Adapts OkHttp to okdownload's DownloadConnection interface. One object first collects headers
 * and the method on a Request.Builder, then execute builds the request, runs it synchronously and
 * returns itself as the Connected view for reading status, headers and body. The response getters
 * need execute to have run, and release closes the response and clears both request and response.
 * Factory lazily builds one OkHttpClient, with ApiClient.ServerInterceptor added, and shares it
 * across every connection it creates.
 */
package com.liulishuo;

import com.liulishuo.okdownload.RedirectUtil;
import com.liulishuo.okdownload.core.connection.DownloadConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpConnection implements DownloadConnection, DownloadConnection.Connected {
    private Request request;
    Response response;

    private final Request.Builder requestBuilder;
    final OkHttpClient client;

    OkHttpConnection(OkHttpClient client, Request.Builder builder) {
        this.client = client;
        this.requestBuilder = builder;
    }

    OkHttpConnection(OkHttpClient client, String url) {
        this(client, new Request.Builder().url(url));
    }

    @Override
    public void addHeader(String name, String value) {
        requestBuilder.addHeader(name, value);
    }

    @Override
    public DownloadConnection.Connected execute() throws IOException {
        // The built request is kept so the property getters report what was actually sent rather
        // than a fresh build of the builder.
        request = requestBuilder.build();
        response = client.newCall(request).execute();

        return this;
    }

    @Override
    public void release() {
        // 必须清空request，否则会影响getRequestProperty
        request = null;

        // Closing frees the underlying connection; a second release finds response null and does
        // nothing.
        if (response != null) response.close();
        response = null;
    }

    @Override
    public Map<String, List<String>> getRequestProperties() {
        // Before execute or after release, the headers come from a fresh build of the builder,
        // reflecting every header added so far.
        if (request != null) return request.headers().toMultimap();

        return requestBuilder.build().headers().toMultimap();
    }

    @Override
    public String getRequestProperty(String name) {
        if (request != null) return request.header(name);

        return requestBuilder.build().header(name);
    }

    @Override
    public int getResponseCode() throws IOException {
        if (response == null) throw new IOException("Please invoke execute first!");
        return response.code();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (response == null) throw new IOException("Please invoke execute first!");

        ResponseBody responseBody = response.body();
        if (responseBody == null) throw new IOException("no body found on response!");

        return responseBody.byteStream();
    }

    @Override
    public boolean setRequestMethod(String method) throws ProtocolException {
        // A null body means OkHttp rejects methods that require one, such as POST, with
        // IllegalArgumentException; otherwise this always returns true.
        requestBuilder.method(method, null);

        return true;
    }

    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        // Returns null before execute instead of throwing, unlike getResponseCode and
        // getInputStream.
        if (response == null) return null;

        return response.headers().toMultimap();
    }

    @Override
    public String getResponseHeaderField(String name) {
        if (response == null) return null;
        return response.header(name);
    }

    @Override
    public String getRedirectLocation() {
        // When the client followed a redirect, the earlier hop is kept as priorResponse; for
        // example, a 302 followed by a 200 yields the URL of the 200's request.
        Response priorResponse = response.priorResponse();
        if (priorResponse != null && response.isSuccessful()
                && RedirectUtil.isRedirect(priorResponse.code())) {
            // the prior response was a redirect, so this response's URL is the redirect target
            return response.request().url().toString();
        }

        return null;
    }

    public static class Factory implements DownloadConnection.Factory {
        private volatile OkHttpClient client;
        private OkHttpClient.Builder clientBuilder;

        public Factory setClientBuilder(OkHttpClient.Builder builder) {
            clientBuilder = builder;
            return this;
        }

        public OkHttpClient.Builder getClientBuilder() {
            if (clientBuilder == null) clientBuilder = new OkHttpClient.Builder();
            return clientBuilder;
        }

        @Override
        public DownloadConnection create(String url) throws IOException {
            // Double-checked locking: the volatile read lets later calls skip the lock, and the
            // inner check stops two threads from both building a client.
            if (client == null) {
                synchronized (Factory.class) {
                    if (client == null) {
                        // Requests follow the yl.server setting (ApiClient.ServerInterceptor).
                        client = (clientBuilder != null ? clientBuilder : new OkHttpClient.Builder())
                                .addInterceptor(new com.dalretec.modellib.net.ApiClient.ServerInterceptor()).build();
                        // Once the client exists, builder changes made through setClientBuilder or
                        // getClientBuilder no longer affect connections from this factory.
                        clientBuilder = null;
                    }
                }
            }

            return new OkHttpConnection(client, url);
        }
    }
}

package com.dalretec.modellib.net;

import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.UpgradeInfo;
import com.dalretec.modellib.net.api.SystemService;
import com.dalretec.modellib.net.response.ResultTransformer;
import com.dalretec.modellib.net.response.Singleton;
import com.dalretec.modellib.util.SignUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口：所有接口服务都由同一个Retrofit(Gson + RxJava2)在同一个OkHttpClient上创建，
 * 每个请求都带上SignUtil.buildHeaders的请求头。
 */
public class ApiClient {

    /**
     * System property naming the server every request goes to (e.g. "http://127.0.0.1:54321").
     * When set, scheme, host and port of each request are replaced by it; path and query stay.
     */
    public static final String SERVER_PROPERTY = "yl.server";

    private static final String BASE_URL = "https://app.example/";

    private static ApiClient instance;
    private static Retrofit retrofit;

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(new HeaderInterceptor())
                    .addInterceptor(new ServerInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static <T> T createService(Class<T> service) {
        return getRetrofit().create(service);
    }

    /**
     * 获取系统参数 /sys/init.php
     */
    public static Single<AppConfig> fetchAppConfig() {
        return createService(SystemService.class).getInitConfig()
                .compose(ResultTransformer.<AppConfig>getInstance(AppConfig.class));
    }

    public static Single<AppConfig> getApi() {
        return fetchAppConfig();
    }

    public void fetchAppConfig(SingleObserver<AppConfig> observer) {
        fetchAppConfig().subscribe(observer);
    }

    public void request(SingleObserver<AppConfig> observer) {
        fetchAppConfig().subscribe(observer);
    }

    public Flowable<AppConfig> getService() {
        return fetchAppConfig().toFlowable();
    }

    /**
     * 上报设备信息 /sys/init/abc.php；成功即表示在线
     */
    public static Single<Singleton> requestOnlineStatus() {
        String device = SignUtil.encryptedInfo();
        String sign = SignUtil.signParams("device", device);
        return createService(SystemService.class).registerDevice(device, sign)
                .compose(ResultTransformer.<Singleton>getInstance(Singleton.class));
    }

    /**
     * 获取扩展信息(升级) /sys/ext/get_new.php
     */
    public static Single<UpgradeInfo> requestUpgradeInfo() {
        return createService(SystemService.class).getExtConfig()
                .compose(ResultTransformer.<UpgradeInfo>getInstance(UpgradeInfo.class));
    }

    /**
     * 下载文件到path，完成后onComplete
     */
    public static Flowable<ResponseBody> downloadFile(String url, final String path) {
        return createService(SystemService.class).downloadFile(url)
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        writeFile(body, new File(path));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static void writeFile(ResponseBody body, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        File tmp = new File(file.getPath() + ".tmp");
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(tmp);
        try {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            out.close();
            in.close();
        }
        if (!tmp.renameTo(file)) {
            throw new IOException("rename failed: " + file);
        }
    }

    /**
     * Adds the headers the app sends with every request (UA, UID, TOKEN).
     */
    static final class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            Map<String, String> headers = SignUtil.buildHeaders(null);
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry.getValue() != null) {
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
            return chain.proceed(builder.build());
        }
    }

    /**
     * Reads the system property yl.server on each request; when set, the request goes to that
     * scheme/host/port with path and query unchanged. When unset, the request is left alone.
     */
    public static final class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String server = System.getProperty(SERVER_PROPERTY);
            HttpUrl target = server == null || server.trim().isEmpty() ? null : HttpUrl.parse(server.trim());
            if (target == null) {
                return chain.proceed(request);
            }
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }
}

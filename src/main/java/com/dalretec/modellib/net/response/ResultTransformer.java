/*
 * Turns a Single of wrapped server responses into a Single of their payload, running the request
 * on the IO scheduler and delivering results on the Android main thread. Code 0 yields the data,
 * or the Singleton when data is null and the type is Singleton.class. Code 301 logs in again with
 * the stored account and resubscribes the same request. Codes 202, 303 and 207 also post a Message
 * to any registered handler. Every non-zero code except a 301 that can log in again fails with
 * ApiError. One transformer is cached per Type.
 */
package com.dalretec.modellib.net.response;

import android.os.Message;

import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.ErrorButtonInfo;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.net.ApiError;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 对服务器返回结果进行统一处理
 */
public class ResultTransformer<T> implements SingleTransformer<ApiResponse<T>, T> {

    /**
     * Shared by all callers, so each Type maps to one reused transformer.
     */
    private static Map<Type, ResultTransformer> instances = new HashMap<>();

    /**
     * Only compared with Singleton.class, to decide what a success with null data returns.
     */
    private final Type type;

    /**
     * The cached entry is returned through an unchecked cast, so the caller must pass a Type that
     * matches R.
     */
    public static <R> ResultTransformer<R> getInstance(Type type) {
        ResultTransformer<R> result = instances.get(type);
        if (result == null) {
            result = new ResultTransformer<>(type);
            instances.put(type, result);
        }
        return result;
    }

    private ResultTransformer(Type type) {
        this.type = type;
    }

    @Override
    public SingleSource<T> apply(final Single<ApiResponse<T>> upstream) {
        // The request and this flatMap run on an IO thread, so the blocking work here stays off
        // the main thread.
        return upstream.subscribeOn(Schedulers.io())
                .flatMap(new Function<ApiResponse<T>, SingleSource<? extends T>>() {
                    @Override
                    public SingleSource<? extends T> apply(ApiResponse<T> response) throws Exception {
                        int code = response.code;
                        if (code == 0) { //code = 0 成功
                            // A call that returns nothing may leave data out; it answers the Singleton.
                            if (response.data == null && type == Singleton.class) {
                                return Single.just((T) Singleton.getInstance());
                            }
                            return Single.just(response.data);
                        } else if (code == 301) { //自动重新登录
                            UserAccount account = ApiRepository.getAccount();
                            // With no stored account there is nothing to log in with, so the 301
                            // fails like any other error code.
                            if (account == null) {
                                throw new ApiError(code, response.info);
                            } else {
                                // The refreshed account is ignored, and a failed login passes its
                                // error downstream. The original upstream is resubscribed through
                                // this same transformer, so a further 301 starts another login.
                                return ApiRepository.loginByPassword(account.getUserId(), account.getPassword())
                                        .flatMap(new Function<UserAccount, SingleSource<T>>() {
                                            @Override
                                            public SingleSource<T> apply(UserAccount refreshedAccount) throws Exception {
                                                return upstream.compose(ResultTransformer.this);//重新发起关联请求
                                            }
                                        });
                            }
                        } else if (code == 202
                                || code == 303
                                || code == 207) {
                            // For 202 the message carries content and button, for 207 dataErr, and
                            // for 303 obj stays null. Either way the caller still gets an
                            // ApiError.
                            Message message = new Message();
                            message.what = code;
                            if (code == 202) {
                                ErrorButtonInfo errorButtonInfo = new ErrorButtonInfo();
                                errorButtonInfo.content = response.content;
                                errorButtonInfo.button = response.button;
                                message.obj = errorButtonInfo;
                            } else if (code == 207) {
                                message.obj = response.dataErr;
                            }
                            if (MessageHandlerHolder.getHandler() != null) {
                                MessageHandlerHolder.sendMessage(message);
                            }
                            throw new ApiError(code, response.info);
                        } else {
                            throw new ApiError(code, response.info);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()); //主线程执行
    }
}

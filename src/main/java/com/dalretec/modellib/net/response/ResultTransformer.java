package com.dalretec.modellib.net.response;

import android.os.Message;

import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.ErrorButtonInfo;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.net.ApiError;

import io.reactivex.ai;
import io.reactivex.ao;
import io.reactivex.ap;
import io.reactivex.c.h;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 对服务器返回结果进行统一处理
 */
public class ResultTransformer<T> implements ap<ApiResponse<T>, T> {

    private static Map<Type, ResultTransformer> instances = new HashMap<>();

    public static <R> ResultTransformer<R> getInstance(Type type) {
        ResultTransformer<R> result = instances.get(type);
        if (result == null) {
            result = new ResultTransformer<>();
            instances.put(type, result);
        }
        return result;
    }

    private ResultTransformer() {

    }

    @Override
    public ao<T> a(final ai<ApiResponse<T>> upstream) {
        return upstream.b(io.reactivex.f.b.b())
                .b(new h<ApiResponse<T>, ao<? extends T>>() {
                    @Override
                    public ao<? extends T> apply(ApiResponse<T> response) throws Exception {
                        int code = response.code;
                        if (code == 0) { //code = 0 成功
                            return ai.b(response.data);
                        } else if (code == 301) { //自动重新登录
                            UserAccount account = ApiRepository.getAccount();
                            if (account == null) {
                                throw new ApiError(code, response.info);
                            } else {
                                return ApiRepository.loginByPassword(account.getUserId(), account.getPassword())
                                        .b(new h<UserAccount, ao<T>>() {
                                            @Override
                                            public ao<T> apply(UserAccount refreshedAccount) throws Exception {
                                                return upstream.a(ResultTransformer.this);//重新发起关联请求
                                            }
                                        });
                            }
                        } else if (code == 202
                                || code == 303
                                || code == 207) {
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
                .a(io.reactivex.a.b.a_2.a()); //主线程执行
    }
}

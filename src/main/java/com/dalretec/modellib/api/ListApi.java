package com.dalretec.modellib.api;

import com.dalretec.modellib.data.model.GiftRecord;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.GiftService;
import com.dalretec.modellib.net.response.ResultTransformer;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;

import java.util.List;

/**
 * 列表类请求
 */
public class ListApi {

    /**
     * 获取用户收到的礼物列表 /gift/usergift.php
     */
    public static Single<List<GiftRecord>> fetchGiftRecords(String userId) {
        return ApiClient.createService(GiftService.class).getUserGifts(userId)
                .compose(ResultTransformer.<List<GiftRecord>>getInstance(new TypeToken<List<GiftRecord>>() {
                }.getType()));
    }
}

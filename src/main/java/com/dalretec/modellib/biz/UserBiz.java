package com.dalretec.modellib.biz;

import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserProfile;

import io.reactivex.Single;

/**
 * 用户相关业务
 */
public class UserBiz {

    /** 当前登录用户的资料(本地缓存) */
    public static UserProfile getCurrentUser() {
        return ApiRepository.getProfile();
    }

    /** 请求指定用户的资料 /user/viewinfo.php */
    public static Single<UserProfile> requestUserInfo(String userId) {
        return ApiRepository.fetchProfile(userId);
    }
}

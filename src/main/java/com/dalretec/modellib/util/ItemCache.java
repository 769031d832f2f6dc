package com.dalretec.modellib.util;

import com.dalretec.modellib.data.model.ImageInfo;
import com.dalretec.modellib.data.model.LabeledPayload;

import io.realm.Realm;

/**
 * 图标缓存：按id(如 vip_1、wealth_3、charm_2)查找系统参数中下发的图标
 */
public class ItemCache {

    private static final ItemCache instance = new ItemCache();

    public static ItemCache getInstance() {
        return instance;
    }

    private ItemCache() {
    }

    /**
     * Looks the icon up among the stored config icons (InitConfig_Icon rows, key = id); null when
     * the id is empty or unknown.
     */
    public ImageInfo findById(String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            LabeledPayload item = realm.where(LabeledPayload.class).equalTo("label", id).findFirst();
            if (item == null || item.payload == null) {
                return null;
            }
            return realm.copyFromRealm(item.payload);
        } finally {
            realm.close();
        }
    }
}

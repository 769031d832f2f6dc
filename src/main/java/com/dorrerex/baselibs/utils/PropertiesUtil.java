package com.dorrerex.baselibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrerex.baselibs.AppContext;

/**
 * Key-value settings of the app, kept in one SharedPreferences file.
 */
public class PropertiesUtil {
    private static final String SP_NAME = "app_properties";
    private static volatile PropertiesUtil instance;
    private final SharedPreferences sp;

    /**
     * Keys of the stored settings.
     */
    public static class SpKey {
        public static final String FIRST_START = "first_start";
        public static final String PHONE_FIRST_START = "phone_first_start";
        public static final String FIRST_IN_LOGIN = "first_in_login";
        public static final String FIRST_NOTIFY = "first_notify";
        public static final String APP_BACKGROUND = "app_background";
        public static final String DEVICE_TOKEN = "device_token";
        public static final String PERMISSION_STATE = "permission_state";
        public static final String INIT_AD_SUCESS = "init_ad_success";
        public static final String READ_CACHE = "read_cache";
        public static final String TEEN_MODE = "teen_mode";
        public static final String LIMITED = "limited";
        public static final String LIVING = "living";
        public static final String LOGIN_BY_FAST = "login_by_fast";
        public static final String SELECT_PIC = "select_pic";
        public static final String USER_NOTIFY = "user_notify_";
        public static final String HAS_SAY_HELLO = "_has_say_hello";
        public static final String LAST_TEAM_USER = "last_team_user";
        public static final String URL_DM = "url_dm";
        public static final String WEB_AD_IDS = "web_ad_ids";
        public static final String WEB_MESSAGE_AD_ID = "web_message_ad_id";
        public static final String BEAUTY_LEVEL = "beauty_level";
        public static final String RUDDY_LEVEL = "ruddy_level";
        public static final String WHITENING_LEVEL = "whitening_level";
    }

    private PropertiesUtil(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static PropertiesUtil getInstance() {
        if (instance == null) {
            synchronized (PropertiesUtil.class) {
                if (instance == null) {
                    instance = new PropertiesUtil(AppContext.getContext());
                }
            }
        }
        return instance;
    }

    /**
     * Reads a value of the type of the default (Boolean, Integer, Long, Float or String).
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defValue) {
        Object value;
        if (defValue instanceof Boolean) {
            value = sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            value = sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            value = sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            value = sp.getFloat(key, (Float) defValue);
        } else {
            value = sp.getString(key, defValue == null ? null : String.valueOf(defValue));
        }
        return (T) value;
    }

    /**
     * Stores a value by its type; null removes the key.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void setString(String key, String value) {
        putString(key, value);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}

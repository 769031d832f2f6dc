/*
 * Wraps one shared Gson instance to turn objects into JSON and JSON text into beans, lists and
 * maps. Each parse method catches every exception, logs its message and returns its default: null,
 * or a list for fromJsonArray.
 */
package com.dorrerex.baselibs.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GsonUtils {
	private static final String TAG = "GsonUtils";
    /**
     * Created once in the static initializer and shared by every method.
     */
    private static Gson gson = null;
    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    /**
     * 将对象转换成json格式
     */
    public static String toJson(Object ts) {
        String jsonStr = null;
        if (gson != null) {
            jsonStr = gson.toJson(ts);
        }
        return jsonStr;
    }

    /**
     * 转成bean
     */
    public static <T> T fromJson(String gsonString, Class<T> cls) {
        // Returns null for null or empty text, as well as for malformed JSON or a type mismatch.
        T t = null;
        try {
            if (gson != null && !TextUtils.isEmpty(gsonString)) {
                t = gson.fromJson(gsonString, cls);
            }
        } catch (Exception e) {
        	Log.e(TAG, String.valueOf(e.getMessage()));
        }
        return t;
    }

    /**
     * 转成list
     */
    public static <T> List<T> fromJsonArray(String gsonString, Class<T> cls) {
        // The list is created before parsing, so callers get a list rather than null; if one
        // element fails, the elements parsed before it are kept.
        List<T> list = new ArrayList<T>();
        try {
            if (gson != null && !TextUtils.isEmpty(gsonString)) {
                JsonParser parser = new JsonParser();
                for(JsonElement element : parser.parse(gsonString).getAsJsonArray()){
                    list.add(gson.fromJson(element, cls));
                }
            }
        } catch (Exception e) {
        	Log.e(TAG, String.valueOf(e.getMessage()));
        }
        return list;
    }

    /**
     * 转成list中有map的
     */
    public static <T> List<Map<String, T>> fromJsonToListMap(String gsonString) {
        List<Map<String, T>> list = null;
        try {
            if (gson != null && !TextUtils.isEmpty(gsonString)) {
                // T is erased at runtime, so Gson treats the map values as plain Object and
                // decodes them its default way, numbers as Double and objects as maps, whatever T
                // the caller names.
                list = gson.fromJson(gsonString,
                        new TypeToken<List<Map<String, T>>>() {
                        }.getType());
            }
        } catch (Exception e) {
        	Log.e(TAG, String.valueOf(e.getMessage()));
        }
        return list;
    }

    /**
     * 转成map的
     */
    public static <T> Map<String, T> fromJsonToMap(String gsonString) {
        Map<String, T> map = null;
        try {
            if (gson != null && !TextUtils.isEmpty(gsonString)) {
                map = gson.fromJson(gsonString,
                        new TypeToken<Map<String, T>>() {
                        }.getType());
            }
        } catch (Exception e) {
        	Log.e(TAG, String.valueOf(e.getMessage()));
        }
        return map;
    }

    /**
     * 比较两个对象是否相等(通过比较json字符串)
     */
    public static boolean jsonEquals(Object obj1,Object obj2){
    	// Compares the serialized forms, so two objects are equal when Gson writes the same text;
    	// a null argument serializes to the text null.
    	return toJson(obj1).equals(toJson(obj2));
    }

}

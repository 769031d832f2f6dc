// Stand-in for Realm (native core not loadable here): helpers the generated proxies use to fill value lists from JSON.
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

public class ProxyUtils {

    /** Fills a list of values from the JSON array under the field name; a JSON null empties it. */
    public static <E> void setRealmListWithJsonObject(Realm realm, RealmList<E> realmList, JSONObject jsonObject, String fieldName, boolean update) throws JSONException {
        if (realmList == null || !jsonObject.has(fieldName)) {
            return;
        }
        realmList.clear();
        if (jsonObject.isNull(fieldName)) {
            return;
        }
        JSONArray array = jsonObject.getJSONArray(fieldName);
        for (int i = 0; i < array.length(); i++) {
            @SuppressWarnings("unchecked")
            E value = array.isNull(i) ? null : (E) array.get(i);
            realmList.add(value);
        }
    }

    /** setRealmListWithJsonObject */
    public static <E> void a(Realm realm, RealmList<E> realmList, JSONObject jsonObject, String fieldName, boolean update) throws JSONException {
        setRealmListWithJsonObject(realm, realmList, jsonObject, fieldName, update);
    }

    /** Reads a JSON array of strings, numbers or booleans into a new list. */
    @SuppressWarnings("unchecked")
    public static <E> RealmList<E> createRealmListWithJsonStream(Class<E> elementClass, JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RealmList<E> list = new RealmList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                list.add(null);
            } else if (elementClass == String.class) {
                list.add((E) jsonReader.nextString());
            } else if (elementClass == Boolean.class) {
                list.add((E) Boolean.valueOf(jsonReader.nextBoolean()));
            } else if (elementClass == Long.class) {
                list.add((E) Long.valueOf(jsonReader.nextLong()));
            } else if (elementClass == Integer.class) {
                list.add((E) Integer.valueOf(jsonReader.nextInt()));
            } else if (elementClass == Double.class) {
                list.add((E) Double.valueOf(jsonReader.nextDouble()));
            } else {
                throw new IllegalArgumentException("Unsupported list element type " + elementClass);
            }
        }
        jsonReader.endArray();
        return list;
    }

    /** createRealmListWithJsonStream */
    public static <E> RealmList<E> a(Class<E> elementClass, JsonReader jsonReader) throws IOException {
        return createRealmListWithJsonStream(elementClass, jsonReader);
    }
}

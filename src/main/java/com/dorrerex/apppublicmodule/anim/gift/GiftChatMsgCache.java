package com.dorrerex.apppublicmodule.anim.gift;

import com.dorrerex.apppublicmodule.msg.custommsg.GiftChatMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gift messages with an animation that came in from a user whose chat was not open, kept per
 * user until that chat opens (ChatFragment plays them) or the app's main screen goes away.
 */
public class GiftChatMsgCache {
    /** Most messages kept per user; older ones are dropped first. */
    private static final int MAX_PER_USER = 20;
    private static GiftChatMsgCache instance;
    private final Map<String, List<GiftChatMsg>> cache = new HashMap<>();

    public static synchronized GiftChatMsgCache getInstance() {
        if (instance == null) {
            instance = new GiftChatMsgCache();
        }
        return instance;
    }

    public synchronized void cacheMsg(String userId, GiftChatMsg msg) {
        if (userId == null || msg == null) return;
        List<GiftChatMsg> list = cache.get(userId);
        if (list == null) {
            list = new ArrayList<>();
            cache.put(userId, list);
        }
        list.add(msg);
        while (list.size() > MAX_PER_USER) {
            list.remove(0);
        }
    }

    /** The messages kept for the user, taken out of the cache (null when none). */
    public synchronized List<GiftChatMsg> takeMsgs(String userId) {
        return cache.remove(userId);
    }

    public synchronized void release() {
        cache.clear();
    }
}

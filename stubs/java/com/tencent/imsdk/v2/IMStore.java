// Stand-in for the Tencent IM SDK (imsdk, native, not on the classpath): the in-process IM's "server":
// conversations per owner, user profiles and user sigs, shared by every V2TIM manager of the process.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class IMStore {
    static final Object LOCK = new Object();

    /** owner userID -> (peer userID -> conversation) */
    private static final Map<String, Map<String, V2TIMConversation>> CONVERSATIONS = new HashMap<>();
    private static final Map<String, V2TIMUserFullInfo> PROFILES = new HashMap<>();
    private static final Map<String, String> USER_SIGS = new HashMap<>();
    private static final AtomicLong SEQ = new AtomicLong();
    private static Handler mainHandler;

    private IMStore() {
    }

    static long nextSeq() {
        return SEQ.incrementAndGet();
    }

    static V2TIMConversation conversation(String owner, String peer, boolean create) {
        synchronized (LOCK) {
            Map<String, V2TIMConversation> map = CONVERSATIONS.get(owner);
            if (map == null) {
                if (!create) {
                    return null;
                }
                map = new LinkedHashMap<>();
                CONVERSATIONS.put(owner, map);
            }
            V2TIMConversation conversation = map.get(peer);
            if (conversation == null && create) {
                conversation = new V2TIMConversation(owner, peer);
                V2TIMUserFullInfo info = PROFILES.get(peer);
                if (info != null) {
                    conversation.showName = info.getNickName();
                    conversation.faceUrl = info.getFaceUrl();
                }
                map.put(peer, conversation);
            }
            return conversation;
        }
    }

    static List<V2TIMConversation> conversations(String owner) {
        synchronized (LOCK) {
            Map<String, V2TIMConversation> map = CONVERSATIONS.get(owner);
            return map == null ? new ArrayList<>() : new ArrayList<>(map.values());
        }
    }

    static boolean removeConversation(String owner, String peer) {
        synchronized (LOCK) {
            Map<String, V2TIMConversation> map = CONVERSATIONS.get(owner);
            return map != null && map.remove(peer) != null;
        }
    }

    static V2TIMUserFullInfo profile(String userID) {
        synchronized (LOCK) {
            V2TIMUserFullInfo info = PROFILES.get(userID);
            return info == null ? null : new V2TIMUserFullInfo(info);
        }
    }

    static void putProfile(String userID, String nickName, String faceUrl) {
        synchronized (LOCK) {
            V2TIMUserFullInfo info = PROFILES.get(userID);
            if (info == null) {
                info = new V2TIMUserFullInfo();
                info.userID = userID;
                PROFILES.put(userID, info);
            }
            if (nickName != null) {
                info.nickName = nickName;
            }
            if (faceUrl != null) {
                info.faceUrl = faceUrl;
            }
            // the peers' conversations show the new name and face
            for (Map<String, V2TIMConversation> map : CONVERSATIONS.values()) {
                V2TIMConversation conversation = map.get(userID);
                if (conversation != null) {
                    conversation.showName = info.nickName;
                    conversation.faceUrl = info.faceUrl;
                }
            }
        }
    }

    static void putUserSig(String userID, String userSig) {
        synchronized (LOCK) {
            USER_SIGS.put(userID, userSig);
        }
    }

    /** A user whose sig the server side registered must log in with that sig; others with any non-empty one. */
    static boolean checkUserSig(String userID, String userSig) {
        synchronized (LOCK) {
            String known = USER_SIGS.get(userID);
            return userSig != null && !userSig.isEmpty() && (known == null || known.equals(userSig));
        }
    }

    /** Runs on the main thread: at once when already there (or without a main looper), else posted. */
    static void runOnMain(Runnable runnable) {
        Looper main;
        try {
            main = Looper.getMainLooper();
        } catch (RuntimeException e) {
            main = null;
        }
        if (main == null || main.getThread() == Thread.currentThread()) {
            runnable.run();
            return;
        }
        synchronized (LOCK) {
            if (mainHandler == null) {
                mainHandler = new Handler(main);
            }
        }
        mainHandler.post(runnable);
    }

    static void runOnMainDelayed(Runnable runnable, long delayMillis) {
        Looper main;
        try {
            main = Looper.getMainLooper();
        } catch (RuntimeException e) {
            main = null;
        }
        if (main == null) {
            return;
        }
        synchronized (LOCK) {
            if (mainHandler == null) {
                mainHandler = new Handler(main);
            }
        }
        mainHandler.postDelayed(runnable, delayMillis);
    }
}

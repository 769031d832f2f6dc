/*
 * Callbacks the call screen's chat and message panel receive: avatar loading, scroll, keyboard and
 * input events, custom messages, appended text, user enter/leave, gift counts, top gifts,
 * intimacy, group messages, alerts, mute changes and send failures.
 */
package com.dorrerex.yl.module.fastav.trtc;

import android.graphics.Bitmap;

import com.dorrerex.apppublicmodule.msg.custommsg.BaseCustomMsg;

import java.util.List;
import java.util.Map;

public interface ChatMsgListener {
    void onAvatarLoaded(Bitmap bitmap);

    void onScrollToBottom();

    void onKeyboardHidden();

    void onInputCleared();

    // 消息面板
    void onCustomMsg(BaseCustomMsg msg);

    void onMsgAdded(String content);
    void onTextAppended(String string);

    void onUsersUpdated(List<String> gifts);
    void onUserStateChanged(String userId, boolean didEnter);

    void onGiftCountsUpdated(Map<String, Integer> giftCountsMap);

    void onTopGiftAdded(String msg);

    void onIntimacyUpdated(String msg);

    void onGroupMsg(String userId, List<String> param, boolean didEnter, int id);

    void onAlertShown(String text);

    void onMuteChanged(String msg, boolean didMute);
    void onSendFailed(int code, String error);

}

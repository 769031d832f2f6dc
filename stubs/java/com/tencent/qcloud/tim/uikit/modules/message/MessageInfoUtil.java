// Stand-in for the TUIKit fork (a source module, not served): builds MessageInfo objects for sending through
// the in-process IM and wraps received V2TIMMessages for display.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class MessageInfoUtil {

    public static MessageInfo buildTextMessage(String message) {
        MessageInfo info = new MessageInfo();
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(message);
        info.setExtra(message);
        info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
        return prepare(info, v2TIMMessage);
    }

    /** C2C chats have no @ list; the text is sent as is (the ids are only meaningful in groups). */
    public static MessageInfo buildTextAtMessage(List<String> atUserList, String message) {
        return buildTextMessage(message);
    }

    /** A custom message carrying the app's JSON untouched. */
    public static MessageInfo buildCustomMessage(String data) {
        MessageInfo info = new MessageInfo();
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8));
        info.setExtra(data);
        info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
        return prepare(info, v2TIMMessage);
    }

    public static MessageInfo buildCustomFaceMessage(int groupId, String faceName) {
        MessageInfo info = new MessageInfo();
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createFaceMessage(groupId,
                faceName == null ? new byte[0] : faceName.getBytes(StandardCharsets.UTF_8));
        info.setExtra("[自定义表情]");
        info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM_FACE);
        return prepare(info, v2TIMMessage);
    }

    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        MessageInfo info = new MessageInfo();
        String path = uri == null ? null : uri.getPath();
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createImageMessage(path);
        info.setDataUri(uri);
        info.setDataPath(path);
        info.setExtra("[图片]");
        info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
        return prepare(info, v2TIMMessage);
    }

    /** {@code duration} in milliseconds, as the recorder gives it. */
    public static MessageInfo buildAudioMessage(String recordPath, int duration) {
        MessageInfo info = new MessageInfo();
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createSoundMessage(recordPath, duration / 1000);
        info.setDataPath(recordPath);
        info.setExtra("[语音]");
        info.setMsgType(MessageInfo.MSG_TYPE_AUDIO);
        return prepare(info, v2TIMMessage);
    }

    /** {@code duration} in milliseconds. */
    public static MessageInfo buildVideoMessage(String imgPath, String videoPath, int width, int height, long duration) {
        MessageInfo info = new MessageInfo();
        String type = "mp4";
        if (videoPath != null && videoPath.lastIndexOf('.') >= 0) {
            type = videoPath.substring(videoPath.lastIndexOf('.') + 1);
        }
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createVideoMessage(videoPath, type, (int) (duration / 1000), imgPath);
        if (imgPath != null) {
            info.setDataUri(Uri.fromFile(new File(imgPath)));
        }
        info.setDataPath(imgPath);
        info.setImgWidth(width);
        info.setImgHeight(height);
        info.setExtra("[视频]");
        info.setMsgType(MessageInfo.MSG_TYPE_VIDEO);
        return prepare(info, v2TIMMessage);
    }

    private static MessageInfo prepare(MessageInfo info, V2TIMMessage v2TIMMessage) {
        info.setSelf(true);
        info.setTimMessage(v2TIMMessage);
        info.setFromUser(V2TIMManager.getInstance().getLoginUser());
        info.setMsgTime(System.currentTimeMillis() / 1000);
        return info;
    }

    /** Wraps a message the IM stored or delivered; null for a null message. */
    public static MessageInfo createMessageInfo(V2TIMMessage timMessage) {
        if (timMessage == null) {
            return null;
        }
        MessageInfo info = new MessageInfo();
        info.setTimMessage(timMessage);
        info.refresh();
        info.setGroup(!TextUtils.isEmpty(timMessage.getGroupID()));
        switch (timMessage.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(timMessage.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
                byte[] data = timMessage.getCustomElem().getData();
                info.setExtra(data == null ? "" : new String(data, StandardCharsets.UTF_8));
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
                info.setDataPath(timMessage.getImageElem().getPath());
                info.setExtra("[图片]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                info.setMsgType(MessageInfo.MSG_TYPE_AUDIO);
                info.setDataPath(timMessage.getSoundElem().getPath());
                info.setExtra("[语音]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                info.setMsgType(MessageInfo.MSG_TYPE_VIDEO);
                info.setDataPath(timMessage.getVideoElem().getSnapshotPath());
                info.setExtra("[视频]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FACE:
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM_FACE);
                info.setExtra("[自定义表情]");
                break;
            default:
                info.setMsgType(MessageInfo.MSG_TYPE_TIPS);
                info.setExtra("");
                break;
        }
        return info;
    }

    /**
     * True when the custom data is a dialing call signal: the IM's signaling JSON (businessID 1) sent to online
     * users only, or a call model (businessID "av_call") with action 1. Such a message raises no notice and is
     * not a chat message.
     */
    public static boolean isOnlineIgnoredDialing(byte[] data) {
        if (data == null || data.length == 0) {
            return false;
        }
        try {
            JsonElement element = JsonParser.parseString(new String(data, StandardCharsets.UTF_8));
            if (!element.isJsonObject()) {
                return false;
            }
            JsonObject object = element.getAsJsonObject();
            if (!object.has("businessID") || !object.get("businessID").isJsonPrimitive()) {
                return false;
            }
            String businessID = object.get("businessID").getAsString();
            if ("av_call".equals(businessID)) {
                // a call model's dialing signal (action 1)
                return object.has("action") && object.get("action").getAsInt() == 1;
            }
            return "1".equals(businessID) && object.has("onlineUserOnly") && object.get("onlineUserOnly").getAsBoolean();
        } catch (RuntimeException e) {
            return false;
        }
    }
}

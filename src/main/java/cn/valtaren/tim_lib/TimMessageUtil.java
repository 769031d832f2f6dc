/*
 * Turns IM SDK messages into the app's custom message objects, user models and short preview text,
 * and forwards server push codes to the app's message handler. dispatchServerMessage filters by a
 * numeric code range, parses the JSON payload into an ApiResponse and posts an android.os.Message
 * whose payload depends on the response code. The parseCustomMsg overloads decode the custom
 * element bytes of a message through CustomMsgParser. The summary methods build the preview
 * string: getMessageSummary branches on the element type and falls back to parseCustomMsg plus
 * getSummary for custom messages that are not call records.
 */
package cn.valtaren.tim_lib;

import android.os.Message;
import android.text.TextUtils;

import com.elvishew.xlog.XLog;
import com.dorrerex.apppublicmodule.msg.CustomMsgParser;
import com.dorrerex.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.CommonTextMsg;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.dalretec.modellib.data.model.ErrorButtonInfo;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.MessageHandlerHolder;
import com.dalretec.modellib.net.response.Singleton;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.CallModel;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

public class TimMessageUtil {

    /**
     * 分发系统消息
     */
    public static void dispatchServerMessage(int code, String content) {
        // Only codes from 120200 to 130000 inclusive are dispatched; anything outside is ignored
        // silently.
        if (code < 120200 || code > 130000) {
            return;
        }

        try {
            ApiResponse apiResponse = GsonUtils.fromJson(content, ApiResponse.class);
            // The parsed data field is replaced with the Singleton instance before the message is
            // built.
            apiResponse.data = Singleton.getInstance();
            int command = apiResponse.code;

            Message message = new Message();
            message.what = command;
            // Response codes 202, 207, 200 and 201 choose what goes into message.obj. Any other
            // code is still sent, with obj left null.
            if (command == 202) {
                ErrorButtonInfo errorButtonInfo = new ErrorButtonInfo();
                errorButtonInfo.content = apiResponse.content;
                errorButtonInfo.button = apiResponse.button;
                message.obj = errorButtonInfo;
            } else if (command == 207) {
                message.obj = apiResponse.dataErr;
            } else if (command == 200 || command == 201) {
                message.obj = apiResponse.info;
            }
            // Without a registered handler the message is dropped.
            if (MessageHandlerHolder.getHandler() != null) {
                MessageHandlerHolder.sendMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static BaseCustomMsg parseCustomMsg(V2TIMMessage timMessage) {
        try {
            // Custom data is decoded only when a custom element exists, it is not flagged as
            // ignorable online dialing data, and the element type is 2. Otherwise the method
            // returns null.
            if (timMessage.getCustomElem() != null && (!MessageInfoUtil.isOnlineIgnoredDialing(timMessage.getCustomElem().getData())) && timMessage.getElemType() == 2) {
                V2TIMCustomElem v2TIMCustomElem = timMessage.getCustomElem();
                // The bytes are decoded with the platform default charset.
                String customStr = new String(v2TIMCustomElem.getData());
                XLog.e("getSender = " + timMessage.getSender() + ",custom data = " + customStr);
                return CustomMsgParser.parse(customStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * A blank nickname falls back to the sender id, so userName is non-empty whenever the sender
     * id is.
     */
    public static UserModel toUserModel(V2TIMMessage timMessage) {
        if (timMessage == null) {
            return null;
        }
        UserModel userModel = new UserModel();
        userModel.userId = timMessage.getSender();
        userModel.userAvatar = timMessage.getFaceUrl();
        if (TextUtils.isEmpty(timMessage.getNickName())) {
            userModel.userName = timMessage.getSender();
        } else {
            userModel.userName = timMessage.getNickName();
        }
        return userModel;
    }

    public static BaseCustomMsg parseCustomMsg(MessageInfo messageInfo) {
        try {
            V2TIMMessage timMessage = messageInfo.getTimMessage();
            // A missing SDK message, status 4 or element type 0 yields null without attempting a
            // parse.
            if (timMessage == null || timMessage.getStatus() == 4
                    || timMessage.getElemType() == 0) {
                return null;
            }
            if (timMessage.getElemType() == 2) {
                V2TIMCustomElem v2TIMCustomElem = timMessage.getCustomElem();
                return CustomMsgParser.parse(new String(v2TIMCustomElem.getData()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static String getSummary(Object object) {
        // Dispatches on the runtime type; anything that is neither a BaseCustomMsg nor a
        // V2TIMMessage, including null, gives "".
        return object instanceof BaseCustomMsg ? getSummary((BaseCustomMsg) object) : (object instanceof V2TIMMessage ? getMessageSummary((V2TIMMessage) object) : "");
    }

    /**
     * For example, a parsed message whose command is "TEXT" returns its message text. A null
     * message or an unlisted command returns "【自定义消息】".
     */
    public static String getSummary(BaseCustomMsg msg) {
        //消息小红点预览内容
        if (msg != null) {
            if ("gift".equals(msg.command)) {
                return "";
            } else if ("TEXT".equals(msg.command)){
                return ((CommonTextMsg) msg).message;
            }else if("TIPS_TEXT".equals(msg.command)){
                return "";
            }
        }
        return "【自定义消息】";
    }

    public static String getMessageSummary(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage == null) {
            return "";
        }
        String summary = "";
        // Element types 5, 4 and 3 produce no preview text, type 1 uses the message text, and any
        // other type except 2 also returns the initial value.
        if (v2TIMMessage.getElemType() == 5) {
            summary = "";
        } else if (v2TIMMessage.getElemType() == 4) {
            summary = "";
        } else if (v2TIMMessage.getElemType() == 3) {
            summary = "";
        } else if (v2TIMMessage.getElemType() == 1) {
            summary = v2TIMMessage.getTextElem().getText();
        } else if (v2TIMMessage.getElemType() == 2) {
            // Type 2 is first tried as a call record. Only when that conversion returns null is it
            // treated as an app custom message through parseCustomMsg and getSummary.
            CallModel callModel = CallModel.convert2VideoCallData(v2TIMMessage);
            if (callModel != null) {
                switch (callModel.action) {
                    case 1:
                        summary = "";
                        break;
                    case 2:
                        summary = "";
                        break;
                    case 3:
                        summary = "";
                        break;
                    case 4:
                        summary = "";
                        break;
                    case 5:
                        // Action 5 is the only case whose text carries data, the call duration
                        // formatted by DateTimeUtil.formatSecondsTo00. Actions outside 1 to 7
                        // leave the initial value.
                        summary = "" + DateTimeUtil.formatSecondsTo00(callModel.duration) + "";
                        break;
                    case 6:
                        summary = "";
                        break;
                    case 7:
                        summary = "";
                        break;
                }
            } else {
                summary = getSummary(parseCustomMsg(v2TIMMessage));
            }
        }
        return summary;
    }
}

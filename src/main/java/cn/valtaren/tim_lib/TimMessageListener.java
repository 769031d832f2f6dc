/*
 * Receives new IM messages, logs each one as JSON and dispatches it to hook methods that
 * subclasses override; every hook here is empty. Messages from sender "1000" are deleted along
 * with the conversation "c2c_1000" and reach at most onRecNewNotifyMsg. All others go to
 * onNewMessage, then to onRecNewCustomMsg when they parse as a custom message, or to
 * onRecNewNormalMsg otherwise.
 */
package cn.valtaren.tim_lib;

import com.dorrerex.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.dorrerex.apppublicmodule.msg.custommsg.CommonTextMsg;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 消息监听器，过滤并删除系统账号发来的消息，其余消息按自定义消息和普通消息分发
 */
public class TimMessageListener extends V2TIMAdvancedMsgListener {
    @Override
    public void onRecvNewMessage(V2TIMMessage msg) {
        try {
            com.elvishew.xlog.XLog.e(GsonUtils.toJson(msg));

            UserModel userModel = TimMessageUtil.toUserModel(msg);

            BaseCustomMsg baseCustomMsg = TimMessageUtil.parseCustomMsg(msg);

            if ("1000".equals(msg.getSender()))// 系统消息
            {
                if (baseCustomMsg != null) {
                    onRecNewNotifyMsg(userModel, baseCustomMsg);
                }

                // 删除会话
                V2TIMManager.getConversationManager().deleteConversation("c2c_1000", null);

                // Deletes just this message. Both delete calls pass null callbacks, so their
                // results are not observed.
                List<V2TIMMessage> messageList = new ArrayList<>();
                messageList.add(msg);
                V2TIMManager.getMessageManager().deleteMessages(messageList, null);

                return;
            }

            onNewMessage(msg);

            if (baseCustomMsg != null) {
                // The cast requires the parser to return a CommonTextMsg for TEXT. Otherwise the
                // exception is caught below, and no custom hook runs.
                if ("TEXT".equals(baseCustomMsg.command)) {
                    ((CommonTextMsg) baseCustomMsg).sender = msg.getSender();
                }

                onRecNewCustomMsg(userModel, baseCustomMsg);
            } else {
                onRecNewNormalMsg(userModel, msg);
            }

        } catch (Exception ex) {
            // Any exception stops dispatch for that message and is only printed.
            ex.printStackTrace();
        }

    }

    protected void onNewMessage(V2TIMMessage msg) {
    }

    protected void onRecNewNormalMsg(UserModel userModel, V2TIMMessage msg) {

    }

    protected void onRecNewCustomMsg(UserModel userModel, BaseCustomMsg customMsg) {
    }

    /**
     * 接收通知类别消息
     */
    protected void onRecNewNotifyMsg(UserModel userModel, BaseCustomMsg baseCustomMsg) {

    }

}

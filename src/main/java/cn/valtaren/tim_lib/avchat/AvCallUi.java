package cn.valtaren.tim_lib.avchat;

import com.dorrerex.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;

/**
 * 音视频通话界面定义
 */
public interface AvCallUi {
    //获取通话类型
    int getCallType();
    //设置用户遮罩显示状态
    void setUserMaskShow(boolean isVisibility, String userId);
    //通话界面切换成悬浮窗
    void moveToFloatWindow();
    //退出界面
    void exitCall();
    //拒绝来电
    void rejectCall();
    //接听来电
    void acceptCall();
    //通话信息
    ITRTCAVCall getRtcCall();
    //打开本地摄像头
    void openLocalCamera();
    //关闭本地摄像头
    void closeLocalCamera();
    //通信助手
    C2CChatManagerKit getChatManager();
    //关闭页面
    void finish();
    //通话中收到的自定义命令消息
    void onNewCmdMsg(BaseCustomMsg msg);
}

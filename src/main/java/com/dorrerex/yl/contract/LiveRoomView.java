/*
 * View contract for a live room, extending ActivityStateListener: it is told when the room is
 * joined or left and receives user, invite, join, rate, call-record, match-start and tip data.
 */
package com.dorrerex.yl.contract;

import com.dorrerex.apppublicmodule.msg.custommsg.FastVideoInviteMsg;
import com.dorrerex.baselibs.base.mvp.view.ActivityStateListener;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.CallRecord2;
import com.dalretec.modellib.data.model.FeeRateResult;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.RoomRateInfo;
import com.dalretec.modellib.data.model.UserProfile;

public interface LiveRoomView extends ActivityStateListener {


    /**
     * Join and leave are separate parameterless callbacks; all data about the room arrives through
     * the other methods.
     */
    void onRoomJoined();

    void onRoomLeft();

    void showUserInfo(UserProfile userProfile);

    void showInvite(FastVideoInviteMsg m);

    void showJoinInfo(JoinInfo result);

    void showRoomInfo(RoomRateInfo result);

    void showRoomStatus(CallRecord2 result);

    /**
     * Matching started.
     */
    void showMatchStarted(FeeRateResult result);

    void showRoomTip(AppConfig result);
}

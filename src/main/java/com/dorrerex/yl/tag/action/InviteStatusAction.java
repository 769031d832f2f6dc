/*
 * Sends the inviteid and status parameters to the remote API and, when the reply names a room
 * target, routes the host activity there through the chat router. Request errors are shown as a
 * toast.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.tag.ChatRouter;
import com.dalretec.modellib.api.RemoteApi;
import com.dalretec.modellib.data.model.room.RoomTarget;
import com.dalretec.modellib.net.response.SafeSubscriber;

public class InviteStatusAction  extends BaseAction{

    private String inviteId;
    private String status;

    public InviteStatusAction(Activity activity,String inviteId,String status) {
        super(activity);
        this.inviteId=inviteId;
        this.status=status;
    }

    public static InviteStatusAction create(Activity activity, Uri uri) {
        return new InviteStatusAction(activity, uri.getQueryParameter("inviteid"),uri.getQueryParameter("status"));
    }

    @Override
    public void execute() {
        // The request is asynchronous; its reply and any error arrive through the subscriber
        // below.
        RemoteApi.fetchAResultWithPair(inviteId,status)
                .subscribeWith(new SafeSubscriber<RoomTarget>() {
                    @Override
                    public void onNext(RoomTarget roomTarget) {
                        super.onNext(roomTarget);
                        // A null reply or an empty target string is ignored, so nothing is opened.
                        if (roomTarget != null && !TextUtils.isEmpty(roomTarget.target)) {
                            ChatRouter.handle(
                                    activity,
                                    roomTarget.target
                            );
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // The base subscriber's error handling runs before the message is toasted.
                        super.onError(message);
                        ToastUtil2.show(message);
                    }
                });
    }


}

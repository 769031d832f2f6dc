/*
 * Opens the guard screens. loadAndShowDialog fetches a user's guard gift entry and profile at the
 * same time, then opens the gift dialog once both have arrived. startSuccessActivity launches the
 * success popup from any context with a guard message.
 */
package com.dorrerex.yl.module.mine.guard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dorrerex.apppublicmodule.msg.custommsg.GuardMsg;
import com.dorrerex.apppublicmodule.widget.LoadingDialog2;
import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.GiftEntry;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.net.response.BaseSubscriber;

public class GuardNavigator {
    public static void loadAndShowDialog(final Activity activity, String userId) {
        final LoadingDialog2 loadingDialog = new LoadingDialog2(activity);
        loadingDialog.show();
        // One-slot arrays act as holders the anonymous subscriber can write to, because captured
        // locals must be effectively final.
        GiftEntry[] guardInfo = new GiftEntry[1];
        UserProfile[] userProfile = new UserProfile[1];
        // The two requests are merged, so their results may arrive in either order.
        io.reactivex.Flowable.merge(ApiRepository.fetchMapByKey(userId).toFlowable(), ApiRepository.fetchProfile(userId).toFlowable())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    public void onNext(Object next) {
                        if (next == null) {
                            return;
                        }
                        if (next instanceof GiftEntry) {
                            guardInfo[0] = ((GiftEntry) next);
                        } else if (next instanceof UserProfile) {
                            userProfile[0] = (UserProfile) next;
                        }
                        // The dialog opens only once both results are present. The profile goes as
                        // JSON into the target argument, which GuardGiftDialog parses back. The
                        // activity must be a FragmentActivity for the cast.
                        if (guardInfo[0] != null && userProfile[0] != null) {
                            GuardGiftDialog.show2((FragmentActivity) activity, guardInfo[0], GsonUtils.toJson(userProfile[0]));
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // On error the message is shown and the loading dialog closed, without
                        // opening the gift dialog.
                        ToastUtil2.show(message);
                        loadingDialog.dismiss();
                    }
                });
    }

    public static void startSuccessActivity(GuardMsg guardMsg) {
        final Context context = AppContext.getContext();
        // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to start
        // one from it. The message travels as a JSON extra.
        Intent intent = new Intent(context, GuardSuccessDialogActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(GuardSuccessDialogActivity.EXTRA_GUARD_MSG, GsonUtils.toJson(guardMsg));
        context.startActivity(intent);
    }
}

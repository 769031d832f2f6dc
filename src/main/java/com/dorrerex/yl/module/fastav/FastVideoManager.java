/*
 * Shows incoming fast-video invites either in an overlay window or, without overlay permission, in
 * a dialog on the top activity, and records which channel ids have been shown. One lazily created
 * instance holds the window, the dialog, an on/off switch and the shown-id list, so all callers
 * share that state. showInvite creates or refreshes the display, and closeFloatAndGetMsg dismisses
 * it and returns the invite it held.
 */
package com.dorrerex.yl.module.fastav;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.valtaren.tim_lib.NotifyConfig;

import com.dorrerex.apppublicmodule.msg.custommsg.FastVideoInviteMsg;
import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.base.ActivityStack;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：小窗口管理
 */
public class FastVideoManager {
    // 配对邀请
    private FastVideoFloatDialog floatDialog;
    private FastVideoFloatWindow floatWindow;
    private boolean floatingEnabled = true;
    /**
     * Channel ids recorded by showInvite; the list is only appended to, and the same id can be
     * added more than once.
     */
    private List<String> shownMsgIds = new ArrayList<>();

    private static FastVideoManager instance;

    private FastVideoManager() {
    }

    public static FastVideoManager getInstance() {
        if (instance == null) {
            instance = new FastVideoManager();
        }
        return instance;
    }

    public boolean isShown(String channelId) {
        // An empty or null id counts as shown.
        return TextUtils.isEmpty(channelId) || shownMsgIds.contains(channelId);
    }

    public boolean isFloatingEnabled() {
        return floatingEnabled;
    }

    public void setFloatingEnabled(boolean floatingEnabled) {
        this.floatingEnabled = floatingEnabled;
    }

    public FastVideoInviteMsg closeFloatAndGetMsg() {
        FastVideoInviteMsg msg = null;
        // The window is checked first, and the dialog only when no window was ever created. The
        // message is returned even if the view is no longer showing, and neither reference is
        // cleared.
        if (floatWindow != null) {
            msg = floatWindow.getInviteMsg();
            if (floatWindow.isShowing())
                floatWindow.dismiss();
        } else if (floatDialog != null) {
            msg = floatDialog.getInviteMsg();
            if (floatDialog.isVisible())
                floatDialog.dismiss();
        }
        return msg;
    }

    public void showInvite(FastVideoInviteMsg msg) {
        if (floatingEnabled && msg != null && !TextUtils.isEmpty(msg.channelId)) {
            boolean fromFemale = "video_supei_valid".equals(msg.inviteType);
            // Invites of the female type are not recorded, so isShown keeps returning false for
            // them.
            if (!fromFemale) {
                shownMsgIds.add(msg.channelId);
            }
            if (NotifyConfig.getInstance().hasOverlayPermission()) {
                if (floatWindow == null) {
                    floatWindow = new FastVideoFloatWindow(AppContext.getContext());
                }
                floatWindow.showInvite(msg);
            } else {
                Activity activity = ActivityStack.getInstance().getTopActivity();
                if (activity == null || activity.isFinishing()) {
                    floatDialog = null;
                    return;
                }
                // A dialog already on screen is refreshed with the new invite instead of opening a
                // second one.
                if (floatDialog != null && !floatDialog.isDismissed2() && floatDialog.isVisible()) {
                    floatDialog.setInviteMsg(msg);
                    floatDialog.updateViews();
                } else
                if (fromFemale) {
                    floatDialog = new FastVideoFloatDialog();
                    // The top activity must be a FragmentActivity, or this cast throws
                    // ClassCastException.
                    floatDialog.setInviteMsg(msg)
                            .show(((FragmentActivity) activity).getSupportFragmentManager(), null);
                }
            }
        }
    }
}

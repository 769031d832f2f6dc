/*
 * Shows an incoming fast-video invite as a dialog anchored to the top, with a countdown that ends
 * in an automatic rejection. setInviteMsg must be called before the views are built. initViews
 * then fills the views and starts a Handler loop that redraws the remaining seconds once a second
 * and dismisses the dialog at zero. The buttons send a reply code through VideoInvitePresenter.
 * dismiss and onDismiss both run release, which stops the loop and sends code "3" if no reply was
 * sent.
 */
package com.dorrerex.yl.module.fastav;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valtaren.tim_lib.avchat.AVChatSoundPlayer;

import com.dorrerex.apppublicmodule.msg.custommsg.FastVideoInviteMsg;
import com.dorrerex.baselibs.base.ActivityStack;
import com.dorrerex.baselibs.base.BaseDialogFragment;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dorrerex.yl.presenter.VideoInvitePresenter;
import com.dorrerex.yl.contract.DynamicCommentListView;
import com.luck.picture.lib.tools.DoubleUtils;

/**
 * 功能：视频语音悬浮窗
 */
public class FastVideoFloatDialog extends BaseDialogFragment implements Handler.Callback, DynamicCommentListView {
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_nick)
    TextView tv_nick;
    @BindView(R.id.btn_accept)
    Button btn_accept;
    @BindView(R.id.btn_refuse)
    Button btn_refuse;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_count_down)
    TextView tv_count_down;
    private FastVideoInviteMsg inviteMsg;
    private Handler handler;
    private static final int TICK_INTERVAL_MS = 1000;
    /**
     * Total countdown time, reloaded by updateViews for each valid invite.
     */
    private static final long COUNT_DOWN_MS = 6000L;
    private long remainingMillis = 0L;
    /**
     * Set once a button sends a reply, so that release does not also send code "3".
     */
    private boolean responded;
    private VideoInvitePresenter presenter;
    private boolean isActive;

    public FastVideoInviteMsg getInviteMsg() {
        return inviteMsg;
    }

    public FastVideoFloatDialog setInviteMsg(FastVideoInviteMsg inviteMsg) {
        this.inviteMsg = inviteMsg;
        return this;
    }

    @Override
    protected int getThemeRes() {
        return R.style.top_float_dialog;
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_fast_video_float;
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth - ScreenUtil.dp2px(getContext(), 30.0F);
    }

    @Override
    protected int getDialogHeight() {
        return ScreenUtil.dp2px(getContext(), 165.0F);
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected void initViews() {
        isActive = true;
        presenter = new VideoInvitePresenter(this);
        handler = new Handler(this);
        // Without an invite no countdown starts, so the dialog stays open until something else
        // dismisses it.
        if (inviteMsg == null) {
            return;
        }
        updateViews();
        tv_count_down.setText(String.format("%ss后将自动拒绝", remainingMillis / 1000L));
        handler.sendEmptyMessage(0);
    }

    public void updateViews() {
        if (isActive) {
            boolean inviteValid = "video_supei_valid".equals(inviteMsg.inviteType);
            // Only a valid invite rings and resets the countdown. Any other type leaves
            // remainingMillis at 0 on first display, so the first tick dismisses the dialog at
            // once.
            if (inviteValid) {
                AVChatSoundPlayer.getInstance().play(AVChatSoundPlayer.RingerTypeEnum.NEW_MSG);
                remainingMillis = COUNT_DOWN_MS;
                responded = false;
            }
            GlideUtils.getInstance().display(inviteMsg.caller.avatar, iv_head);
            tv_nick.setText(inviteMsg.caller.nickname);
            tv_tips.setText(inviteMsg.message);
            // An invite that is no longer valid shows the expired label and makes the accept
            // button unclickable.
            btn_accept.setText(inviteValid ? "接受" : "已失效");
            btn_accept.setClickable(inviteValid);
            btn_accept.setTextColor(ContextCompat.getColor(getContext(), inviteValid ? R.color.blue_6A66F8 : R.color.white));
            btn_accept.setBackgroundResource(inviteValid ? R.drawable.common_bg_white_round30_sp : R.drawable.bg_tran30_white_r30);
        }
    }

    @OnClick({R.id.btn_accept, R.id.btn_refuse})
    public void click(View view) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        if (presenter == null || inviteMsg == null) {
            return;
        }
        Activity activity = ActivityStack.getInstance().getTopActivity();
        // When the call screen is already on top, the click only dismisses the dialog; release
        // then sends code "3" because no reply was recorded.
        if (activity != null && activity instanceof FastVideoActivity) {
            dismiss();
            return;
        }
        if (view.getId() == R.id.btn_refuse) {
            responded = true;
            presenter.sendVideoInvite(inviteMsg.channelId, "2");
            dismiss();
        } else if (view.getId() == R.id.btn_accept) {
            responded = true;
            presenter.sendVideoInvite(inviteMsg.channelId, "1");
        }
    }

    @Override
    public void refreshPage() {
        if (inviteMsg != null) {
            // Opens the invite screen only if FastVideoManager does not already show this channel.
            // Otherwise, or after release has cleared inviteMsg, the expired-call toast appears.
            if (!FastVideoManager.getInstance().isShown(inviteMsg.channelId)) {
                if (getContext() != null) {
                    ActivityNavigator.openFastVideoInvite(getContext(), true, inviteMsg.channelId, inviteMsg);
                }
                dismiss();
                return;
            }
        }
        ToastUtil2.show("当前通话已失效");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // release runs before the base class handles the dismissal, so inviteMsg is still set when
        // it decides whether to send "3".
        release();
        super.onDismiss(dialog);
    }

    @Override
    public void dismiss() {
        // One close can run both dismiss and onDismiss. The first release nulls inviteMsg, so the
        // second call sends nothing.
        release();
        super.dismiss();
    }

    private void release() {
        if (handler != null) {
            handler.removeMessages(0);
        }
        if (presenter != null && inviteMsg != null) {
            if (!responded) {
                presenter.sendVideoInvite(inviteMsg.channelId, "3");
            }
        }
        isActive = false;
        inviteMsg = null;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Trace: with 6000 left, the label shows 6, the next tick is queued and 5000 remains. At
        // 1000 it shows 1 and leaves 0, and the tick after that dismisses, about six seconds after
        // start.
        if (remainingMillis > 0) {
            updateCountDown(remainingMillis);
            handler.sendEmptyMessageDelayed(0, TICK_INTERVAL_MS);
            remainingMillis -= TICK_INTERVAL_MS;
            return false;
        } else {
            dismiss();
        }
        return false;
    }

    private void updateCountDown(final long remain) {
        // Keeps the label untouched once the dialog has closed or been released.
        if (isDismissed2() || !isActive) return;
        if (tv_count_down != null) tv_count_down.setText(String.format("%ss后将自动拒绝", remain / 1000L));
    }

    public boolean isDismissed2() {
        // Reads the dismissed flag inherited from BaseDialogFragment.
        return dismissed;
    }
}

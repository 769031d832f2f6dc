/*
 * Shows an incoming fast-video invite in a floating window whose size, position and timing are set
 * in adjustLayoutParams. showInvite shows the window and rings only for a valid invite, then binds
 * the invite into the views. The buttons send a reply code through VideoInvitePresenter, and the
 * base class's onTick and onTimeout callbacks drive the countdown label and the timeout reply.
 * dismiss clears the held invite, and the later steps check for it.
 */
package com.dorrerex.yl.module.fastav;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valtaren.tim_lib.avchat.AVChatSoundPlayer;

import com.dorrerex.apppublicmodule.msg.custommsg.FastVideoInviteMsg;
import com.dorrerex.baselibs.base.ActivityStack;
import com.dorrerex.baselibs.base.BaseFloatWindow;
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
public class FastVideoFloatWindow extends BaseFloatWindow implements DynamicCommentListView {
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
    private VideoInvitePresenter presenter = new VideoInvitePresenter(this);

    public FastVideoFloatWindow(Context context) {
        super(context);
    }

    public FastVideoInviteMsg getInviteMsg() {
        return inviteMsg;
    }

    @Override
    protected void adjustLayoutParams(View contentView, WindowManager.LayoutParams params) {
        // The height is 165dp and the width is the screen width minus 30dp, placed one status-bar
        // height from the top.
        params.height = ScreenUtil.dp2px(context, 165.0F);
        params.width = ScreenUtil.screenWidth - ScreenUtil.dp2px(context, 30.0F);
        params.y = ScreenUtil.getStatusBarHeight(context);
        // These are the same 1000 and 6000 values the dialog uses for its tick and its countdown.
        this.setTiming(1000, 6000L);
    }

    public void showInvite(FastVideoInviteMsg inviteMsg) {
        boolean inviteValid = "video_supei_valid".equals(inviteMsg.inviteType);
        // An invalid invite neither rings nor shows the window, so if the window is hidden,
        // bindInvite returns without storing the invite.
        if (inviteValid) {
            AVChatSoundPlayer.getInstance().play(AVChatSoundPlayer.RingerTypeEnum.NEW_MSG);
            setAutoDismiss(true);
            show();
        }
        bindInvite(inviteValid, inviteMsg);
    }

    @Override
    public void dismiss() {
        // Clearing inviteMsg first makes onTimeout and refreshPage skip this invite afterwards.
        inviteMsg = null;
        super.dismiss();
    }

    @Override
    protected void onTick(long timeToFinish) {
        super.onTick(timeToFinish);
        if (isShowing()) {
            // Integer division floors the time left, so 4500 ms shows 4.
            tv_count_down.setText(String.format("%ss后将自动拒绝", timeToFinish / 1000L));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    private void bindInvite(boolean inviteValid, FastVideoInviteMsg inviteMsg) {
        // Binds only while showing, so inviteMsg is set only for a displayed invite.
        if (!isShowing()) return;
        this.inviteMsg = inviteMsg;
        GlideUtils.getInstance().display(inviteMsg.caller.avatar, iv_head);
        tv_nick.setText(inviteMsg.caller.nickname);
        tv_tips.setText(inviteMsg.message);
        btn_accept.setText(inviteValid ? "接受" : "已失效");
        btn_accept.setClickable(inviteValid);
        btn_accept.setTextColor(ContextCompat.getColor(context, inviteValid ? R.color.blue_6A66F8 : R.color.white));
        btn_accept.setBackgroundResource(inviteValid ? R.drawable.common_bg_white_round30_sp : R.drawable.bg_tran30_white_r30);
    }

    @OnClick({R.id.btn_accept, R.id.btn_refuse})
    public void click(View view) {
        if (!isShowing()) return;
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        if (presenter == null) {
            return;
        }
        Activity activity = ActivityStack.getInstance().getTopActivity();
        // When the call screen is already on top, the click only closes the window and sends no
        // reply code.
        if (activity != null && activity instanceof FastVideoActivity) {
            dismiss();
            return;
        }
        // Refuse sends "2" and closes the window; accept sends "1" and leaves it up.
        if (view.getId() == R.id.btn_refuse) {
            presenter.sendVideoInvite(inviteMsg.channelId, "2");
            dismiss();
        } else if (view.getId() == R.id.btn_accept) {
            presenter.sendVideoInvite(inviteMsg.channelId, "1");
        }
    }

    @Override
    public void refreshPage() {
        if (inviteMsg != null) {
            // Opens the invite screen for the invite's roomName only if FastVideoManager does not
            // already show its channel. Otherwise, or once dismiss has cleared the invite, the
            // expired-call toast appears.
            if (!FastVideoManager.getInstance().isShown(inviteMsg.channelId)) {
                if (context != null) {
                    ActivityNavigator.openFastVideoInvite(context, true, inviteMsg.roomName, inviteMsg);
                }
                dismiss();
                return;
            }
        }
        ToastUtil2.show("当前通话已失效");
    }

    @Override
    protected void onTimeout() {
        // The base timeout handling runs first, and code "3" is then sent only if an invite is
        // still held.
        super.onTimeout();
        if (presenter != null && inviteMsg != null) {
            presenter.sendVideoInvite(inviteMsg.channelId, "3");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_fast_video_float;
    }
}

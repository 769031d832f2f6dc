/*
 * Shows a red packet in a fixed-size dialog and lets the user open it. The packet and an
 * already-opened flag come from the fluent setters or from the argument bundle read in
 * onReadArguments. initViews then shows one of three states: an error text when there is no
 * amount, the opened state with the amount, or the layout's initial state with the open button.
 * Tapping open asks ApiRepository to open the packet, and on success the dialog switches to the
 * opened state.
 */
package com.dorrerex.yl.module.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrerex.baselibs.base.BaseDialogFragment;
import com.dorrerex.baselibs.utils.PicassoUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.R;
import com.dorrerex.yl.tag.ChatRouter;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.RedPacketResult;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.response.DisposableObserver;

public class RedPacketDialog extends BaseDialogFragment {

    /**
     * Bundle keys: the packet is stored as a Serializable under RED_PACKET_KEY and the opened flag
     * as a boolean under RED_OPENED_KEY, and onReadArguments reads both back.
     */
    public static final String RED_PACKET_KEY = "red_packet";
    public static final String RED_ERROR_KEY = "red_error";
    public static final String RED_OPENED_KEY = "red_opened";

    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.btn_open)
    Button btnOpen;
    @BindView(R.id.tv_opened)
    TextView tvOpened;
    @BindView(R.id.btn_close)
    ImageButton btnClose;
    @BindView(R.id.layout_opened)
    View layoutOpened;
    @BindView(R.id.tv_detail_tips)
    TextView tv_detail_tips;

    /**
     * When null, initViews fills in nothing and the open and tips clicks do nothing.
     */
    private UserUpdateResp.Redpacket redPacket;
    /**
     * When true, initViews goes straight to the opened state and the open button is never offered.
     */
    private boolean opened = false;

    public RedPacketDialog setRedPacket(UserUpdateResp.Redpacket redPacket) {
        this.redPacket = redPacket;
        return this;
    }

    public RedPacketDialog setOpened(boolean opened) {
        this.opened = opened;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_packet;
    }

    @Override
    protected int getDialogWidth() {
        // Screen width less 150 dp; for example, if dp2px(150) yields 450 px, a 1080 px wide
        // screen gives a 630 px dialog.
        return ScreenUtil.screenWidth - ScreenUtil.dp2px(150);
    }

    @Override
    protected int getDialogHeight() {
        return ScreenUtil.dp2px(350);
    }

    @Override
    protected void onReadArguments(Bundle args) {
        super.onReadArguments(args);
        // A null bundle keeps whatever the setters stored; a missing key gives a null packet and a
        // false opened flag.
        if(args != null) {
            redPacket = (UserUpdateResp.Redpacket) args.getSerializable(RED_PACKET_KEY);
            opened = args.getBoolean(RED_OPENED_KEY, false);
        }
    }

    @Override
    public void initViews() {
        if(redPacket == null) {
            return ;
        }
        if(TextUtils.isEmpty(redPacket.money)) { // 无金额时显示错误信息
            btnOpen.setVisibility(View.GONE);
            layoutOpened.setVisibility(View.GONE);
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(redPacket.content);

        } else {
            if(opened) { //显示红包打开后的状态
                showOpenedState(redPacket.money);
            }
        }
        // The tips text is set only when the packet carries a button; otherwise the layout's own
        // text stays.
        if (redPacket.button!=null){
            tv_detail_tips.setText(redPacket.button.getText());
        }
        PicassoUtils.load(redPacket.avatar, ivHeader);
        tvName.setText(getString(R.string.format_red_packet_name, redPacket.nickname));
        tv_remark.setText(redPacket.description);
    }

    @OnClick({R.id.btn_close, R.id.btn_open, R.id.tv_detail_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_open: // 获取红包详情
                if(redPacket == null) {
                    return ;
                }
                // Each tap sends its own request with the packet's redpacketId. On success the
                // opened view shows the server's content field, not the packet's money. On error a
                // toast appears and the dialog stays as it was.
                ApiRepository.openRedPacket(redPacket.redpacketId, null).subscribe(new DisposableObserver<RedPacketResult>() {
                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtil2.show(message);
                    }

                    @Override
                    public void onSuccess(RedPacketResult data) {
                        showOpenedState(data.content);
                    }

                });
            break;
            case R.id.tv_detail_tips:
                // ChatRouter is called, with the button's tag, and the dialog closes only when the
                // packet has a button.
                if (redPacket!=null&&redPacket.button!=null){
                    ChatRouter.handle(getActivity(),redPacket.button.getTag());
                    dismiss();
                }
                break;
        }
    }

    /**
     * Shared by the preset opened state, which passes the packet's amount, and by a successful
     * open, which passes the server's text. It hides the open button and the error text so that
     * only the opened layout shows.
     */
    private void showOpenedState(String text) {
        btnOpen.setVisibility(View.GONE);
        layoutOpened.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.GONE);
        tvOpened.setText(text);
    }

}

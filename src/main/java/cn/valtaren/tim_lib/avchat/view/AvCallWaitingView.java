package cn.valtaren.tim_lib.avchat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valtaren.tim_lib.avchat.AvCallUi;

import com.dorrerex.baselibs.base.BaseFrameView;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dalretec.modellib.data.model.UserProfile;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.R2;

/**
 * Waiting screen for a call, showing the accept control only to the called side and the header
 * only for non-audio calls.
 */
public class AvCallWaitingView extends BaseFrameView {

    @BindView(R2.id.iv_video_head)
    ImageView ivVideoHead;
    @BindView(R2.id.tv_video_nick)
    TextView tvVideoNick;
    @BindView(R2.id.tv_label)
    TextView tvLabel;
    @BindView(R2.id.tv_tips)
    TextView tvTips;
    @BindView(R2.id.img_hangup)
    ImageView imgHangup;
    @BindView(R2.id.ll_hangup)
    LinearLayout llHangup;
    @BindView(R2.id.img_dialing)
    ImageView imgDialing;
    @BindView(R2.id.ll_dialing)
    LinearLayout llDialing;
    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R2.id.rl_head)
    View rl_head;

    private boolean beingCalled;

    private AvCallUi optionCallback;

    /**
     * Must be set before updateCallInfo, which reads the call type from it without a null check.
     */
    public void setOptionCallback(AvCallUi callback) {
        this.optionCallback = callback;
    }

    public AvCallWaitingView(Context context) {
        super(context);
    }

    public AvCallWaitingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvCallWaitingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getViewId() {
        return R.layout.view_av_waiting;
    }

    /**
     * The beingCalled flag is kept so later clicks on the hangup control can branch on it.
     */
    public void updateCallInfo(UserProfile receiver, boolean beingCalled) {
        this.beingCalled = beingCalled;
        llDialing.setVisibility(beingCalled ? VISIBLE : GONE);
        // Call type 1 is audio: no video header is shown
        if (optionCallback.getCallType() == 1) {
            rl_head.setVisibility(GONE);
            imgDialing.setImageResource(R.drawable.ic_av_audio_receive);
        } else {
            rl_head.setVisibility(VISIBLE);
            imgDialing.setImageResource(R.drawable.ic_av_video_receive);
            // Avatar and nickname are only read in the non-audio branch, so receiver is
            // dereferenced only there.
            GlideUtils.getInstance().display(receiver.avatar, ivVideoHead);
            tvVideoNick.setText(receiver.nickname);
        }
    }

    @OnClick({R2.id.ll_hangup, R2.id.ll_dialing})
    public void onClick(View view) {
        // Clicks before a callback is attached are ignored.
        if (optionCallback == null) return;
        int id = view.getId();
        // The hangup control's action depends on the stored beingCalled flag, not on the call type.
        if (id == R.id.ll_hangup) {
            if (beingCalled) {
                optionCallback.rejectCall();
            } else {
                optionCallback.exitCall();
            }
        } else if (id == R.id.ll_dialing) {
            optionCallback.acceptCall();
        }
    }
}

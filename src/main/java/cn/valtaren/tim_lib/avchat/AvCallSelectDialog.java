/*
 * Bottom sheet that offers a video or voice call to the user in a CallRecord, showing each
 * option's rate text when present. setCallInfo must be called before the dialog shows. A choice
 * goes to CallManager.call with type 2 for video or 1 for audio, and the dialog then closes.
 */
package cn.valtaren.tim_lib.avchat;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrerex.baselibs.base.BaseDialogFragment;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.luck.picture.lib.tools.DoubleUtils;
import com.dalretec.modellib.data.model.CallRecord;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.R2;

/**
 * 选择视频或语音通话
 */
public class AvCallSelectDialog extends BaseDialogFragment {

    private CallRecord callInfo;

    public AvCallSelectDialog setCallInfo(CallRecord callInfo) {
        this.callInfo = callInfo;
        return this;
    }

    @BindView(R2.id.tv_audio)
    TextView tvAudio;
    @BindView(R2.id.tv_video)
    TextView tvVideo;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;


    @Override
    protected int getThemeRes() {
        return R.style.ActionSheetDialogStyle;
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_av_call_select;
    }

    @Override
    protected void initViews() {
        if (callInfo == null) {
            // Without call info the dialog closes at once.
            dismiss();
            return;
        }
        // An empty rate text picks the label without the placeholder, and String.format ignores
        // the unused argument.
        tvVideo.setText(String.format(!TextUtils.isEmpty(callInfo.videoRateText) ? "视频通话（%s）" : "视频通话", callInfo.videoRateText));
        tvAudio.setText(String.format(!TextUtils.isEmpty(callInfo.audioRateText) ? "语音通话（%s）" : "语音通话", callInfo.audioRateText));
    }

    @OnClick({R2.id.tv_video, R2.id.tv_audio, R2.id.tv_cancel})
    public void onClick(View v) {
        // Two guards apply: the library's fast double-click check first, then isClickAllowed for
        // the call actions.
        if (DoubleUtils.isFastDoubleClick()) return;
        int id = v.getId();
        if (id == R.id.tv_video) {
            // 视频通话
            if (isClickAllowed()) {
                CallManager.getInstance().call(getActivity(), 2, callInfo.userId);
            }
        } else if (id == R.id.tv_audio) {
            // 语音通话
            if (isClickAllowed()) {
                CallManager.getInstance().call(getActivity(), 1, callInfo.userId);
            }
        }
        // Runs for every click that passes the double-click check, including cancel and throttled
        // clicks.
        dismiss();
    }

    /**
     * Static, so every instance of the dialog shares the one-second throttle. Example: an allowed
     * click at t=5000 stores 5000; a click at 5600 is refused and leaves it unchanged, and one at
     * 6000 is allowed.
     */
    private static long lastClickTime = 0L;

    public static boolean isClickAllowed() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime < 1000L) {
            return false;
        } else {
            lastClickTime = currentTimeMillis;
            return true;
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}

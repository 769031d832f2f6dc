package cn.valtaren.tim_lib.avchat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valtaren.tim_lib.avchat.view.AvCallWaitingView;
import cn.valtaren.tim_lib.avchat.view.AvChatControlView;

import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;
import com.tencent.qcloud.tim.uikit.R;

/**
 * Assigns the three bound views from the content view and nulls them on unbind.
 */
public class VideoCallActivity_ViewBinding implements Unbinder {
    private VideoCallActivity target;

    public VideoCallActivity_ViewBinding(VideoCallActivity target) {
        // The activity's decor view is used as the lookup root, so binding must run after
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public VideoCallActivity_ViewBinding(VideoCallActivity target, View source) {
        this.target = target;

        target.mLayoutManagerTrtc = Utils.findRequiredViewAsType(source, R.id.trtc_layout_manager, "field 'mLayoutManagerTrtc'", TRTCVideoLayoutManager.class);
        target.vWaiting = Utils.findRequiredViewAsType(source, R.id.v_waiting, "field 'vWaiting'", AvCallWaitingView.class);
        target.v_control = Utils.findRequiredViewAsType(source, R.id.v_control, "field 'v_control'", AvChatControlView.class);
    }

    @Override
    public void unbind() {
        VideoCallActivity target = this.target;
        if (target == null) {
            // unbind may run only once; a second call throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLayoutManagerTrtc = null;
        target.vWaiting = null;
        target.v_control = null;
    }
}

/*
 * Floating window for a video call. It moves the shared TXCloudVideoView from FloatWindowManager
 * into its own container and shows the elapsed time from the manager's ticks. While the manager's
 * maskVisible is false, it shows a blurred avatar. The mask view follows floatShowing when shown
 * and follows setMaskVisible calls after that, while the avatar follows maskVisible through
 * onMaskChanged. Tapping reopens VideoCallActivity, and dismiss unregisters from ticks.
 */
package cn.valtaren.tim_lib.avchat.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.valtaren.tim_lib.avchat.VideoCallActivity;

import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.R2;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class FloatVideoWindow extends FloatWindow implements FloatWindowManager.FloatTickListener {

    /**
     * A plain container that the video view is added into, not the video view itself.
     */
    @BindView(R2.id.trtc_tc_cloud_view)
    FrameLayout mTXCloudVideoView;
    @BindView(R2.id.iv_head)
    ImageView iv_head;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    /**
     * Looked up in adjustLayoutParams; setMaskVisible and getThemeRes rely on that having run.
     */
    private View mskView;

    public FloatVideoWindow(Context context) {
        super(context);
    }


    @Override
    protected boolean isCountdownEnabled() {
        return false;
    }

    @Override
    protected void adjustLayoutParams(View view, WindowManager.LayoutParams params) {
        super.adjustLayoutParams(view, params);
        // 96 by 136 dp, centred horizontally and placed at 20 percent of the height, as for the
        // audio badge.
        params.width = ScreenUtil.dp2px(96.0F);
        params.height = ScreenUtil.dp2px(136.0F);
        params.x = (screenWidth - params.width) >> 1;
        params.y = (int) (screenHeight * 0.2);
        mskView = view.findViewById(R.id.msk_view);
    }

    /**
     * Writes the manager's floatShowing, not maskVisible, so no onMaskChanged callbacks fire from
     * here.
     */
    public void setMaskVisible(boolean visible) {
        if (visible) {
            mskView.setVisibility(View.VISIBLE);
        } else {
            mskView.setVisibility(View.GONE);
        }
        FloatWindowManager.getInstance().setFloatShowing(visible);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.float_video_layout;
    }

    @Override
    public void getThemeRes() {
        // Clearing first means a repeated getThemeRes does not stack video views.
        mTXCloudVideoView.removeAllViews();
        TXCloudVideoView videoView = FloatWindowManager.getInstance().getVideoView();
        if (videoView != null) {
            // A View may have only one parent, so addView would throw if the view were still
            // attached to the call screen's layout.
            ViewGroup parent = (ViewGroup) videoView.getParent();
            if (parent != null) {
                parent.removeView(videoView);
            }
            mTXCloudVideoView.addView(videoView);
        }

        FloatWindowManager.getInstance().addFloatListener(this);

        refreshHeadImage();

        // The mask state is read from floatShowing, which setMaskVisible writes.
        if (FloatWindowManager.getInstance().isFloatShowing()) {
            mskView.setVisibility(View.VISIBLE);
        } else {
            mskView.setVisibility(View.GONE);
        }
        show();
    }

    @Override
    protected int getGravity2() {
        return Gravity.TOP;
    }

    private void refreshHeadImage() {
        // When maskVisible is false, the current user's avatar is loaded with a blur of radius 30
        // and shown; when it is true, the avatar is hidden. getCurrentUser must be non-null
        // whenever the mask is off.
        boolean visible = FloatWindowManager.getInstance().isMaskVisible();
        if (!visible) {
            GlideUtils.getInstance().displayWithTransform(FloatWindowManager.getInstance().getCurrentUser().avatar, iv_head, new BlurTransformation(30));
        }
        iv_head.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onWindowClick() {
        // Unlike the audio badge, a tap keeps the tick listener; it is removed in dismiss.
        Intent mIntent = new Intent(AppContext.getContext(), VideoCallActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(mIntent);

    }

    @Override
    public void onTick(int tickCount) {
        if (tvTime != null)
            tvTime.setText(DateTimeUtil.formatSecondsTo00(tickCount));
    }

    @Override
    public void onMaskChanged(boolean visible) {
        refreshHeadImage();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        FloatWindowManager.getInstance().removeFloatListener(this);
    }
}

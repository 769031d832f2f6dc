/*
 * Draws the small floating window shown during a minimized video call. When the base class calls
 * getThemeRes, the shared TXCloudVideoView from FloatWindowManager moves into this window's frame,
 * this window registers for tick and mask events, and the window is shown. The manager then pushes
 * elapsed seconds to onTick and mask changes to onMaskChanged. dismiss unregisters the window, so
 * the manager stops calling it once it is gone.
 */
package com.dorrerex.yl.module.fastav.trtc;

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

import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.yl.R;
import com.dorrerex.yl.R2;
import com.dorrerex.yl.module.fastav.FastVideoActivity;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;

import cn.valtaren.tim_lib.avchat.floatwindow.FloatWindow;
import cn.valtaren.tim_lib.avchat.floatwindow.FloatWindowManager;
import jp.wasabeef.glide.transformations.BlurTransformation;

public class FastFloatVideoWindow extends FloatWindow implements FloatWindowManager.FloatTickListener {
    @BindView(R2.id.trtc_tc_cloud_view)
    FrameLayout mTXCloudVideoView;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.iv_head)
    ImageView iv_head;

    public FastFloatVideoWindow(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.float_video_layout;
    }

    /**
     * The base countdown is off. Elapsed time arrives through onTick from FloatWindowManager
     * instead.
     */
    @Override
    protected boolean isCountdownEnabled() {
        return false;
    }

    @Override
    protected int getGravity2() {
        return Gravity.TOP;
    }

    @Override
    protected void adjustLayoutParams(View view, WindowManager.LayoutParams params) {
        super.adjustLayoutParams(view, params);
        params.width = ScreenUtil.dp2px(96.0F);
        params.height = ScreenUtil.dp2px(136.0F);
        params.x = (screenWidth - params.width) >> 1;
        params.y = (int) (screenHeight * 0.2);
    }

    @Override
    public void getThemeRes() {
        // Clears the frame first, so repeated calls never stack copies of the video view.
        mTXCloudVideoView.removeAllViews();
        TXCloudVideoView tXCloudVideoView = FloatWindowManager.getInstance().getVideoView();
        if (tXCloudVideoView != null) {
            // A View can have only one parent, so the shared view is detached from its previous
            // container before addView. Otherwise addView throws.
            ViewGroup parent = (ViewGroup) tXCloudVideoView.getParent();
            if (parent != null) {
                parent.removeView(tXCloudVideoView);
            }
            mTXCloudVideoView.addView(tXCloudVideoView);
        }
        // Registered before show, so ticks from then on reach this window. dismiss removes it
        // again.
        FloatWindowManager.getInstance().addFloatListener(this);
        refreshHeadAvatar();
        show();
    }

    private void refreshHeadAvatar() {
        // When the mask is visible, the avatar is hidden and no image is loaded. Otherwise the
        // current user's avatar is drawn with a blur radius of 30.
        boolean masked = FloatWindowManager.getInstance().isMaskVisible();
        if (!masked) {
            GlideUtils.getInstance().displayWithTransform(FloatWindowManager.getInstance().getCurrentUser().getAvatar(), iv_head, new BlurTransformation(30));
        }
        iv_head.setVisibility(masked ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onWindowClick() {
        // Tapping the window reopens the full video screen. The application context requires
        // NEW_TASK.
        Intent intent = new Intent(AppContext.getContext(), FastVideoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    @Override
    public void onTick(int seconds) {
        // tvTime is null once the binding is cleared, and a tick then does nothing.
        if (tvTime != null) {
            String hh = DateTimeUtil.formatSecondsTo00(seconds);
            tvTime.setText(hh);
        }
    }

    @Override
    public void onMaskChanged(boolean isMaskVisible) {
        refreshHeadAvatar();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistered after the base dismiss, ending the onTick and onMaskChanged callbacks added
        // in getThemeRes.
        FloatWindowManager.getInstance().removeFloatListener(this);
    }
}

/*
 * Small square floating badge for an audio call that shows the elapsed call time. getThemeRes
 * registers the window for FloatWindowManager ticks and shows it, and each tick writes the
 * formatted seconds into tvTime. Tapping it unregisters the window and reopens AudioCallActivity
 * in a new task.
 */
package cn.valtaren.tim_lib.avchat.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import cn.valtaren.tim_lib.avchat.AudioCallActivity;

import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.R2;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

public class FloatAudioWindow extends FloatWindow implements FloatWindowManager.FloatTickListener {

    /**
     * Filled by FloatAudioWindow_ViewBinding.
     */
    @BindView(R2.id.tv_time)
    TextView tvTime;

    public FloatAudioWindow(Context context) {
        super(context);
    }

    @Override
    protected int getGravity2() {
        return Gravity.TOP;
    }

    @Override
    protected boolean isCountdownEnabled() {
        return false;
    }

    @Override
    protected void adjustLayoutParams(View view, WindowManager.LayoutParams params) {
        super.adjustLayoutParams(view, params);
        // A 67 dp square, for example 201 px at a density of 3.
        params.width = ScreenUtil.dp2px(67.0F);
        params.height = ScreenUtil.dp2px(67.0F);
        // Centred horizontally: with screenWidth 1080 and width 201, x = 879 >> 1 = 439.
        params.x = (screenWidth - params.width) >> 1;
        // Placed at 20 percent of the screen height, for example 2340 * 0.2 = 468 px.
        params.y = (int) (screenHeight * 0.2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.float_audio_layout;
    }

    @Override
    public void getThemeRes() {
        FloatWindowManager.getInstance().addFloatListener(this);
        show();
    }

    @Override
    protected void onWindowClick() {
        // Removed before launching, so ticks stop reaching this window until getThemeRes registers
        // it again.
        FloatWindowManager.getInstance().removeFloatListener(this);
        Intent intent = new Intent(AppContext.getContext(), AudioCallActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    @Override
    public void onTick(int tickCount) {
        // Guarded because tvTime is null before binding and after unbind.
        if (tvTime != null)
            tvTime.setText(DateTimeUtil.formatSecondsTo00(tickCount));
    }

    /**
     * The mask has no effect on the audio badge.
     */
    @Override
    public void onMaskChanged(boolean visible) {

    }
}

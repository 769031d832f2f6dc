/*
 * Screen for starting a paired video match: it shows the user's avatar, a radio list of price
 * options and start/stop buttons, and reports the user's choices through the inherited callBack.
 * bindData fills the avatar and price list and picks the idle or background-waiting state from the
 * server flag. A start click reads the checked option's RateItem tag, shows a loading dialog and
 * calls onCallStart. onMatchResult then closes that dialog and either re-enables the start button
 * or switches the view into its waiting state with the wave animation running.
 */
package com.dorrerex.yl.module.fastav;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valtaren.tim_lib.avchat.CallManager;

import com.dorrerex.apppublicmodule.widget.LoadingDialog2;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.yl.R;
import com.dorrerex.yl.widget.WaveView;
import com.dalretec.modellib.data.model.RateItem;
import com.dalretec.modellib.data.model.RoomRateInfo;
import com.dalretec.modellib.data.model.UserProfile;
import com.tencent.qcloud.tim.uikit.utils.PermissionUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

/**
 * 描述：进入匹配视频通话界面
 */
public class PreFastVideoView extends BaseFastView {
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.v_wave)
    WaveView v_wave;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tips_title)
    TextView tvTipsTitle;
    @BindView(R.id.tv_tips_desc)
    TextView tvTipsDesc;
    @BindView(R.id.btn_start)
    Button btnStart;
    @BindView(R.id.btn_stop)
    Button btnStop;
    @BindView(R.id.rg_price)
    RadioGroup rgPrice;
    
    /**
     * Created on the first start click and reused; dismissed by onMatchResult and when the view
     * leaves the window.
     */
    private LoadingDialog2 matchDialog;
    private String matchStatus = "1"; // 1为后台匹配中   0 常规

    public PreFastVideoView(Context context) {
        super(context);
    }

    public PreFastVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreFastVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
    }

    @Override
    protected int getViewId() {
        return R.layout.view_pre_fast_video;
    }

    @OnClick({R.id.iv_close, R.id.btn_start, R.id.btn_stop})
    public void click(View v) {
        if (v.getId() == R.id.iv_close) {
            if (callBack != null) {
                callBack.getThemeRes();
            }
        } else if (v.getId() == R.id.btn_start) { // 开始速配
            if (CallManager.getInstance().isInCall()) {
                ToastUtil.toastShortMessage("当前正在通话中");
                return;
            }
            // Matching only starts while the button carries the idle label; under the
            // background-waiting label set by bindData or onMatchResult, the click goes to the
            // callback's getGravity instead.
            if (callBack != null && btnStart.getText().toString().equals("开始速配")) {
                String[] permission = new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO};
                // When the camera or microphone check fails, the click ends here with no dialog
                // and no callback.
                if (!PermissionUtils.checkPermission(getContext(), permission)) {
                    return;
                }
                RateItem rate = null;
                // The checked button's tag holds the RateItem placed there by setPriceList; with
                // no options or nothing checked, supeiId is sent as an empty string.
                if (rgPrice.getChildCount() > 0) {
                    int checkedRadioButtonId = rgPrice.getCheckedRadioButtonId();
                    RadioButton checkRB = rgPrice.findViewById(checkedRadioButtonId);
                    if (checkRB != null) {
                        rate = (RateItem)checkRB.getTag();
                    }
                }
                String supeiId = rate != null ? rate.supeiId : "";
                tvTipsDesc.setText((rate != null && !TextUtils.isEmpty(rate.successTips)) ? rate.successTips
                        : "配对成功后，将会立即开始视频通话");
                if (matchDialog == null) {
                    matchDialog = new LoadingDialog2(getContext());
                }
                matchDialog.show();
                callBack.onCallStart(supeiId);
            } else if (callBack != null) {
                callBack.getGravity();
            }
        } else if (v.getId() == R.id.btn_stop) { // 停止匹配
            if (callBack != null) {
                callBack.onCallEnd("0");
            }
        }
    }

    public void bindData(UserProfile user, RoomRateInfo info) {
        if (info == null) {
            return;
        }
        // A keepSupei of "1" gives the background-waiting state, and any other value, including
        // null, gives the idle state. A null info leaves the whole view unchanged.
        matchStatus = info.keepSupei;
        if (user != null) {
            GlideUtils.getInstance().displayCircle(user.getAvatar(),iv_head);
        }
        if (info.rateList != null) {
            setPriceList(info.rateList);
            // The female text is applied only when a rate list is present.
            if (!TextUtils.isEmpty(info.femaleText)) {
                tvTipsDesc.setText(info.femaleText);
            }
        }
        btnStart.setText("1".equals(matchStatus) ? "后台坐等速配" : "开始速配");
        btnStop.setVisibility("1".equals(matchStatus) ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置速配价格列表，默认选中第一项
     *
     * @param list 价格列表
     */
    private void setPriceList(List<RateItem> list) {
        rgPrice.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final RateItem data = list.get(i);
            // A null entry ends the loop, so later items are not added while the earlier buttons
            // stay.
            if (data == null) {
                return;
            }
            RadioButton rb = new RadioButton(getContext());
            rb.setText(data.priceText);
            rb.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.color_fast_video_price));
            rb.setButtonDrawable(R.drawable.selector_fast_video_price);
            // setTextSize without a unit uses scaled pixels, so 14 means 14sp.
            rb.setTextSize(14);
            rb.setTag(data);
            rb.setPadding(ScreenUtil.dp2px(5), ScreenUtil.dp2px(5),
                    ScreenUtil.dp2px(5), ScreenUtil.dp2px(5));
            rgPrice.addView(rb);
            if (i == 0) {
                // The button has no id until addView, where RadioGroup assigns a generated one, so
                // checking must come after adding.
                rgPrice.check(rb.getId());
            }
        }
    }

    /**
     * 匹配请求返回后更新界面
     *
     * @param result true 时仅恢复开始按钮可点击
     * @param status 为 1 时隐藏开始按钮
     */
    public void onMatchResult(Boolean result, int status) {
        if (matchDialog != null) {
            matchDialog.dismiss();
        }
        // result is unboxed here, so it must not be null. For example, result false with status 1
        // shows the waiting state with only the stop button.
        if (result) {
            btnStart.setClickable(true);
        } else {
            tvTipsTitle.setText("正在为您匹配");
            rgPrice.setVisibility(GONE);
            btnStart.setText("后台坐等速配");
            btnStop.setVisibility(VISIBLE);
            btnStart.setVisibility((status == 1) ? GONE : VISIBLE);
            v_wave.setColor(ContextCompat.getColor(getContext(), R.color.cl_fast_video_wave));//设置颜色
            v_wave.setSpeed(1000);// 设置大小变换速度
            v_wave.setDuration(4000);//设置波纹扩散速度
            v_wave.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dismissing here keeps the loading dialog from outliving the view.
        if (matchDialog != null) {
            matchDialog.dismiss();
        }
        super.onDetachedFromWindow();
    }
}

/*
 * Shows a popup-style activity that announces a completed guard between two users. The guard
 * message arrives as a JSON extra. init parses it, sizes the window and fills in both users'
 * avatars, their scores and the sum of the scores. If the message is missing, init finishes at
 * once. The bound click handler either opens the guard help page or closes the activity.
 */
package com.dorrerex.yl.module.mine.guard;

import android.content.Intent;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrerex.apppublicmodule.msg.custommsg.GuardMsg;
import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.dorrerex.baselibs.utils.PicassoUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.yl.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class GuardSuccessDialogActivity extends BaseActivity {
    /**
     * Extra key for the JSON guard message, written by GuardNavigator.startSuccessActivity.
     */
    public static final String EXTRA_GUARD_MSG = "guardMsg";

    @BindView(R.id.iv_user1)
    RoundedImageView ivUser1;
    @BindView(R.id.tv_guard_score_user1)
    TextView tvGuardScoreUser1;
    /**
     * ivUser and tvGuardScoreUser show the second user, bound to iv_user2 and
     * tv_guard_score_user2.
     */
    @BindView(R.id.iv_user2)
    RoundedImageView ivUser;
    @BindView(R.id.tv_guard_score_user2)
    TextView tvGuardScoreUser;
    @BindView(R.id.tv_guard_score)
    TextView tvGuardScore;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_see_details)
    TextView tvSeeDetails;
    @BindView(R.id.btn_close)
    Button btnClose;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    private GuardMsg guardMsg;

    @Override
    public int getContentViewId() {
        isStatusBarTextBlack = false;
        return R.layout.dialog_guard_success;
    }

    @Override
    public void initView() {

    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public void init() {
        getWindow().setBackgroundDrawable(null);
        Window window = getWindow();
        getWindowManager();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 80% of the screen, centered; for example, 1080 px gives 864 px.
        params.width = (int) (ScreenUtil.screenWidth * 0.8);
        params.gravity = Gravity.CENTER;

        Intent intent = getIntent();
        if (intent != null) {
            guardMsg = GsonUtils.fromJson(intent.getStringExtra(EXTRA_GUARD_MSG), GuardMsg.class);
        }
        // A missing extra, or JSON that parses to null, ends the activity before any view is
        // touched. Beyond this point firstUser and secondUser must both be present.
        if (guardMsg == null) {
            finish();
            return;
        }

        PicassoUtils.load(guardMsg.firstUser.avatarUrl, ivUser1);
        tvGuardScoreUser1.setText(String.valueOf(guardMsg.firstUser.guardScore));

        PicassoUtils.load(guardMsg.secondUser.avatarUrl, ivUser);
        tvGuardScoreUser.setText(String.valueOf(guardMsg.secondUser.guardScore));

        // Total score is the sum of both users' scores; for example, 30 + 45 = 75.
        tvGuardScore.setText(String.valueOf(guardMsg.secondUser.guardScore + guardMsg.firstUser.guardScore));
        tvMsg.setText(guardMsg.message);
        tvTips.setText(guardMsg.tips);

        // Underlined so the details text reads as a link.
        TextPaint tp = tvSeeDetails.getPaint();
        tp.setAntiAlias(true);
        tp.setUnderlineText(true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the newest intent so later getIntent calls return it; init is not run again here.
        setIntent(intent);
    }

    @OnClick({R.id.tv_see_details, R.id.btn_close})
    public void onViewClicked(View view) {
        // One handler serves both bound views, told apart by id. The help page opens only when a
        // navigator is registered.
        switch (view.getId()) {
            case R.id.tv_see_details: {
                AppNavigator navigator = AppNavigatorHolder.getNavigator();
                if (navigator != null) {
                    navigator.openWebViewWithBackAction(this, "https://app.example/user/guardhelp.php", null, true, null);
                }
            }
            break;
            case R.id.btn_close: {
                finish();
            }
            break;
        }
    }
}

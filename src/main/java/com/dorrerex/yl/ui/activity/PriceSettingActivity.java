/*
 * Shows the chat price settings: the current video and voice answer prices, and a toggle for
 * charging for private messages. The prices are read from the cached user profile on every
 * onResume, so a price chosen in PriceItemActivity appears on return. init loads the toggle state
 * into setting and shows it as a check or uncheck drawable at the end of the text. Each tap sends
 * the opposite value and updates setting and the drawable only after the server accepts it.
 */
package com.dorrerex.yl.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.dorrerex.apppublicmodule.widget.LoadingDialog2;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.baselibs.utils.ToastUtil;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dorrerex.yl.tag.ChatRouter;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.api.WalletRepository;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.net.response.BaseSubscriber;
import com.dalretec.modellib.net.response.DisposableObserver;
import com.dalretec.modellib.net.response.Singleton;

/**
 * description : 视频聊天设置页面
 */
public class PriceSettingActivity extends BaseActivity {

    @BindView(R.id.ll_video_answer)
    LinearLayout ll_video_answer;

    @BindView(R.id.tv_video_answer)
    TextView tvVideoAnswer;
    @BindView(R.id.tv_voice_answer)
    TextView tvVoiceAnswer;
    @BindView(R.id.ll_voice_answer)
    LinearLayout ll_voice_answer;

    @BindDrawable(R.mipmap.ic_uncheck)
    Drawable uncheck;
    @BindDrawable(R.mipmap.ic_check)
    Drawable check;
    @BindView(R.id.checkbox_private_letter)
    TextView checkboxPrivateLetter;

    /**
     * Last known settings. A msgcharge of 1 shows the toggle checked, and any other value shows it
     * unchecked.
     */
    private SystemSettings setting = new SystemSettings();
    private LoadingDialog2 loadingDialog;

    @Override
    public void initView() {
        setBack();
        setTitle(getString(R.string.price_setting));

        loadingDialog = new LoadingDialog2(this);
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void init() {
        // Until the load finishes, msgcharge is 2, so a tap before then sends 1. A load failure
        // leaves this default in place.
        setting.setMsgcharge(2);
        PropertiesUtil propertiesUtil = PropertiesUtil.getInstance();
        // The READ_CACHE flag, false when unset, is passed to getWallet. A loaded result replaces
        // setting entirely.
        WalletRepository.getWallet(propertiesUtil.getBoolean(PropertiesUtil.SpKey.READ_CACHE, false))
                .subscribe(new BaseSubscriber<SystemSettings>() {
                    @Override
                    public void onNext(SystemSettings systemSettings) {
                        onSettingLoaded(systemSettings);
                    }

                    @Override
                    public void onError(String msg) {
                    }

                    public void onSettingLoaded(SystemSettings systemSettings) {
                        setting = systemSettings;
                        checkboxPrivateLetter.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                systemSettings.getMsgcharge() == 1 ? check : uncheck, null);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen. With no cached profile, the text views keep what
        // they showed before.
        UserProfile user = ApiRepository.getProfile();
        if (user != null) {
            tvVideoAnswer.setText(user.getVideoRateText());
            tvVoiceAnswer.setText(user.getAudioRateText());
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_charge_settings;
    }

    @OnClick({R.id.ll_video_answer, R.id.ll_voice_answer, R.id.checkbox_private_letter, R.id.iv_promote})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_video_answer:
                // The second argument is the answer type that PriceItemActivity reads: 0 for
                // video, 1 for voice.
                ActivityNavigator.openPriceItem(this, 0);
                break;
            case R.id.ll_voice_answer:
                ActivityNavigator.openPriceItem(this, 1);
                break;
            case R.id.checkbox_private_letter:
                // Toggles between 1 and 2: 1 sends 2, and 2 or any other value sends 1.
                setPrivateLetter(setting.getMsgcharge() == 1 ? 2 : 1);
                break;
            case R.id.iv_promote:
                // Opens a web page through the app's routing scheme.
                ChatRouter.handle(this, "valtaren://webview?url=https:///help.example/promote.php");
                break;
        }
    }

    public void setPrivateLetter(final Integer privateLetter) {
        loadingDialog.show();
        // Only the third argument is set; the first two are passed as null.
        WalletRepository.updateWallet(null, null, privateLetter)
                .subscribe(new DisposableObserver<Singleton>() {
                    @Override
                    public void onSuccess(Singleton response) {
                        ToastUtil.show(R.string.set_success);
                        // setting and the drawable change only on success, so a failure keeps the
                        // old state and shows set_failed.
                        if (privateLetter != null) {
                            setting.setMsgcharge(privateLetter);
                            checkboxPrivateLetter.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                    privateLetter == 1 ? check : uncheck, null);
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        ToastUtil.show(R.string.set_failed);
                        loadingDialog.dismiss();
                    }
                });
    }
}

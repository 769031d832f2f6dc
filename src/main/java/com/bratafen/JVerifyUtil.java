/*
 * Runs a one-tap phone-number login through the JVerification SDK. login first installs the
 * customized auth page from getFullScreenPortraitConfig, then starts the auth flow and maps its
 * result codes onto the JVerifyCallBack methods. Ticking or clearing the privacy checkbox is saved
 * under PHONE_FIRST_START, and that saved value becomes the checkbox's default the next time the
 * page is configured. One callBack field serves both the login result and the custom other-number
 * link, so setCallBack should be called before login for either to reach the caller.
 */
package com.bratafen;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.velnotra.R;

import java.lang.ref.WeakReference;

public class JVerifyUtil {

    //判断是否勾选协议   true  已勾选  false 为勾选
    private boolean agree;
    //定义回调
    private JVerifyCallBack callBack;
    /**
     * 6 and 7 are checkbox events seen by AuthPageEventListener.onEvent, while 6000 to 6002 are
     * login outcomes seen by VerifyListener.onResult.
     */
    private static final int CODE_CHECKED = 6;  // 选择 checkbox
    private static final int CODE_UNCHECKED = 7; //没有选择 checkbox
    private static final int CODE_LOGIN_SUCCESS = 6000;
    private static final int CODE_LOGIN_FAILED = 6001;
    private static final int CODE_LOGIN_CANCELD = 6002;

    public void setCallBack(JVerifyCallBack callBack) {
        this.callBack = callBack;
    }

    public void login(final WeakReference<Activity> activity) {
        // The UI config is registered before loginAuth so the auth page opens with these settings.
        JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig(activity),null);
        JVerificationInterface.loginAuth(activity.get(), true, new VerifyListener() {
            @Override
            public void onResult(int code, String token, String operator) {
                // Without a callback the result is dropped.
                if (callBack == null) {
                    return;
                }
                if (code == CODE_LOGIN_SUCCESS) {
                    callBack.jVerifySuccess(token);
                } else if (code == CODE_LOGIN_CANCELD) {
                    callBack.jVerifyCancel();
                } else {//失败跳转手机号登陆页面
                    // Any other code, for example 6001, also falls back to the phone-number login.
                    callBack.goPhoneLogin();
                }
            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int code, String event) {
                // Other event codes leave the stored flag untouched; getFullScreenPortraitConfig
                // reads it back as the default checkbox state.
                if (code == CODE_CHECKED){
                    PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.PHONE_FIRST_START,true);
                }else if (code == CODE_UNCHECKED){
                    PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.PHONE_FIRST_START,false);
                }
            }
        });
    }

    /**
     * jVerifySuccess receives the token for code 6000 and jVerifyCancel fires for 6002, while
     * goPhoneLogin fires for any other result code and when the other-number link is tapped.
     */
    public interface JVerifyCallBack {
        void jVerifySuccess(String token);

        void jVerifyCancel();

        void goPhoneLogin();
    }

    // 设置授权页默认控件属性
    private JVerifyUIConfig getFullScreenPortraitConfig(WeakReference<Activity> reference) {

        // Defaults to false when nothing is stored, so on first use the box starts unticked.
        agree = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.PHONE_FIRST_START, false);
        RelativeLayout.LayoutParams phoneNumberOnly = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        // dp2px converts dp to pixels for the screen density, and the link sits horizontally
        // centered 320dp below its parent's top.
        phoneNumberOnly.setMargins(0, ScreenUtil.dp2px(reference.get(),320.0F),0,ScreenUtil.dp2px(reference.get(),30.0F));
        phoneNumberOnly.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
        //其他手机账号登陆
        TextView phoneNumberOnlyTv = new TextView(reference.get());
        phoneNumberOnlyTv.setText("其它手机号码登录");
        // setFlags replaces every paint flag with the underline flag alone, which is why
        // antialiasing is switched back on next.
        phoneNumberOnlyTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        phoneNumberOnlyTv.getPaint().setAntiAlias(true);
        phoneNumberOnlyTv.setTextColor(reference.get().getResources().getColor(R.color.color_040000));
        phoneNumberOnlyTv.setLayoutParams(phoneNumberOnly);

        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();

        builder.setSloganTextColor(0xFFD0D0D9) //设置slogan文字颜色
                .setLogoOffsetY(103)
                .setNumFieldOffsetY(190)
                .setPrivacyState(agree) //设置默认勾选
                .setLogoImgPath("ic_launcher")
                //设置导航栏属性
                .setNavTransparent(true)//导航栏背景是否透明
                .setNavReturnImgPath("btn_back")
                //选中时的图片
                .setCheckedImgPath("umcsdk_check_image")
                //未选中时的图片
                .setUncheckedImgPath("umcsdk_uncheck_image")
                .setPrivacyCheckboxSize(18) //勾选框大小
                .setPrivacyCheckboxInCenter(true)//设置勾选框与协议文字第一行居中
                .setPrivacyOffsetX(55) //协议部分左边距
                .setNumberColor(0xFF222328)
                .setLogBtnImgPath("selector_btn_normal")
                .setLogBtnTextColor(0xFFFFFFFF)
                .setLogBtnText("一键登录")
                .setLogBtnOffsetY(255)
                .setLogBtnWidth(300)
                .setLogBtnHeight(45)
                .setPrivacyTopOffsetY(360)
                .setAppPrivacyColor(reference.get().getResources().getColor(R.color.color_040000), 0xFF8998FF)
                .setPrivacyText("我已阅读并同意《","》")
                .setPrivacyTextCenterGravity(true)
                .setPrivacyTextSize(12)
                .addCustomView(phoneNumberOnlyTv, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        // With no callback the tap does nothing and the auth page stays open.
                        if (callBack == null) {
                            return;
                        }
                        callBack.goPhoneLogin();
                        // The page is dismissed after goPhoneLogin, so that callback runs while
                        // the auth page is still showing.
                        JVerificationInterface.dismissLoginAuthActivity();
                    }
                });
        // The toast is built here with the activity's context and handed to the SDK as its hint;
        // its text asks the user to read the terms carefully and tick to agree.
        builder.enableHintToast(true, Toast.makeText(reference.get(), "请认真阅读条款并勾选同意", Toast.LENGTH_LONG));

        return builder.build();
    }

}

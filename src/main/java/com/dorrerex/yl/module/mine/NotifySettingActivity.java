/*
 * Shows and edits a user's notification settings, which come from two sources. The message and
 * call "accept" flags live on the server: they are loaded through WalletRepository.getWallet into
 * notifyInfo and changed through updateWallet, with the UI updated only on success. Ring, vibrate
 * and floating-message choices are local: a NotifySettings object is stored as JSON in
 * PropertiesUtil, under a key made of USER_NOTIFY and the current user id. onClick and
 * saveNotifySettings depend on init having set notifySettings and userNotifyKey.
 * updateAcceptSetting depends on initView having created loadingDialog.
 */
package com.dorrerex.yl.module.mine;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import cn.valtaren.tim_lib.NotifyConfig;

import com.dorrerex.apppublicmodule.widget.LoadingDialog2;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.R;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.api.WalletRepository;
import com.dalretec.modellib.data.model.NotifySettings;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.net.response.BaseSubscriber;
import com.dalretec.modellib.net.response.DisposableObserver;
import com.dalretec.modellib.net.response.Singleton;

/**
 * 消息通知设置页面
 */

public class NotifySettingActivity extends BaseActivity {

    /**
     * These CheckBoxes are redrawn from the accept value after loading or after a successful
     * update. A value counts as on only when it is exactly 1.
     */
    @BindView(R.id.checkbox_accept_msg)
    CheckBox checkboxAcceptMsg;
    @BindView(R.id.checkbox_accept_video)
    CheckBox checkboxAcceptVideo;
    /**
     * Despite the checkbox_ id, this is a TextView. Its on/off state is shown only by the
     * right-hand drawable (check or uncheck), like ring_msg, vibrate_msg, ring_call and
     * vibrate_call.
     */
    @BindView(R.id.checkbox_msg_float)
    TextView msg_float;
    @BindView(R.id.ll_msg_float)
    LinearLayout ll_msg_float;

    @BindView(R.id.checkbox_ring_msg)
    TextView ring_msg;
    @BindView(R.id.checkbox_vibrate_msg)
    TextView vibrate_msg;
    @BindView(R.id.checkbox_ring_call)
    TextView ring_call;
    @BindView(R.id.checkbox_vibrate_call)
    TextView vibrate_call;

    /**
     * These two drawables are swapped into the right-hand compound slot of the five local toggle
     * TextViews to show on or off.
     */
    @BindDrawable(R.mipmap.ic_check)
    Drawable check;
    @BindDrawable(R.mipmap.ic_uncheck)
    Drawable uncheck;

    /**
     * These labels mirror the two accept flags as text: "已开启" when the value is 1, "已关闭" for any
     * other value.
     */
    @BindView(R.id.cb_tv_msg)
    TextView cb_tv_msg;
    @BindView(R.id.cb_tv_video)
    TextView cb_tv_video;

    /**
     * Holds the local per-user preferences. After init it is never null, because a fresh instance
     * replaces a null parse result.
     */
    private NotifySettings notifySettings;
    /**
     * Built in init as the USER_NOTIFY constant followed by the user id. With an id of 42, the key
     * is that constant with "42" appended, so each user's choices are stored separately.
     */
    private String userNotifyKey;//通知设置key
    /**
     * Stores the server-side accept flags, where 1 means enabled and 2 disabled. It is replaced
     * wholesale by the loaded SystemSettings.
     */
    private SystemSettings notifyInfo = new SystemSettings();
    private LoadingDialog2 loadingDialog;


    @Override
    public int getContentViewId() {
        return R.layout.activity_notify_setting;
    }

    @Override
    public void initView() {
        getTitleBar().setTitle("新消息通知设置").setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadingDialog = new LoadingDialog2(this);
    }

    @Override
    public void init() {
        // Both flags default to 1 before the request, because onError below is empty. If loading
        // fails or is still pending, a click sends 2, which means "disable".
        notifyInfo.setCallaccept(1);
        notifyInfo.setMsgaccept(1);
        // The READ_CACHE preference, false when unset, is passed through to decide whether
        // getWallet may answer from cache.
        WalletRepository.getWallet(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false))
                .subscribe(new BaseSubscriber<SystemSettings>() {
                    @Override
                    public void onError(String errorMessage) {
                    }

                    @Override
                    public void onNext(SystemSettings systemSettings) {
                        onSettingsLoaded(systemSettings);
                    }

                    // Replaces notifyInfo with the loaded object, so later toggles compute from
                    // server values. If msgaccept is 1, the box is checked with "已开启"; with 2, it
                    // is unchecked with "已关闭".
                    public void onSettingsLoaded(SystemSettings systemSettings) {
                        notifyInfo = systemSettings;
                        checkboxAcceptMsg.setChecked(systemSettings.getMsgaccept() == 1);
                        cb_tv_msg.setText(systemSettings.getMsgaccept() == 1 ? "已开启" : "已关闭");
                        checkboxAcceptVideo.setChecked(systemSettings.getCallaccept() == 1);
                        cb_tv_video.setText(systemSettings.getCallaccept() == 1 ? "已开启" : "已关闭");
                    }
                });
        UserProfile userProfile = ApiRepository.getProfile();
        userNotifyKey = String.format("%s%s", PropertiesUtil.SpKey.USER_NOTIFY, userProfile.getUserId());
        // When no usable JSON is stored and GsonUtils yields null, the next lines fall back to a
        // new NotifySettings with its default field values.
        notifySettings = GsonUtils.fromJson(PropertiesUtil.getInstance().getString(userNotifyKey, ""), NotifySettings.class);
        if (notifySettings == null) {
            notifySettings = new NotifySettings();
        }

        ring_msg.setCompoundDrawablesWithIntrinsicBounds(
                null, null, notifySettings.msgRing ? check : uncheck, null);
        vibrate_msg.setCompoundDrawablesWithIntrinsicBounds(
                null, null, notifySettings.msgVibrate ? check : uncheck, null);
        ring_call.setCompoundDrawablesWithIntrinsicBounds(
                null, null, notifySettings.callRing ? check : uncheck, null);
        vibrate_call.setCompoundDrawablesWithIntrinsicBounds(
                null, null, notifySettings.callVibrate ? check : uncheck, null);
        msg_float.setCompoundDrawablesWithIntrinsicBounds(
                null, null, notifySettings.msgFloat ? check : uncheck, null);
        // The floating-message row is shown only when overlay permission is granted at the moment
        // init runs. It is not rechecked when the permission changes later.
        ll_msg_float.setVisibility(NotifyConfig.getInstance().hasOverlayPermission() ? View.VISIBLE : View.GONE);
    }

    @Override
    @OnClick({R.id.checkbox_accept_msg, R.id.checkbox_accept_video,
            R.id.checkbox_ring_call, R.id.checkbox_vibrate_call,
            R.id.checkbox_ring_msg, R.id.checkbox_vibrate_msg, R.id.checkbox_msg_float})
    public void onClick(View v) {
        // The two accept toggles wait for the server and change the UI in onSuccess. The five
        // local toggles flip their field, redraw and save at once.
        switch (v.getId()) {
            case R.id.checkbox_accept_msg:
                // 1 = enabled, 2 = disabled
                updateAcceptSetting(notifyInfo.getMsgaccept() == 1 ? 2 : 1, null);
                break;
            case R.id.checkbox_accept_video:
                // Same flip for calls, with null for messages so that only the call flag is sent.
                updateAcceptSetting(null, notifyInfo.getCallaccept() == 1 ? 2 : 1);
                break;
            case R.id.checkbox_ring_msg:
                notifySettings.msgRing = !notifySettings.msgRing;
                ring_msg.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        notifySettings.msgRing ? check : uncheck, null);
                saveNotifySettings();
                break;
            case R.id.checkbox_vibrate_msg:
                notifySettings.msgVibrate = !notifySettings.msgVibrate;
                vibrate_msg.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        notifySettings.msgVibrate ? check : uncheck, null);
                saveNotifySettings();
                break;
            case R.id.checkbox_ring_call:
                notifySettings.callRing = !notifySettings.callRing;
                ring_call.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        notifySettings.callRing ? check : uncheck, null);
                saveNotifySettings();
                break;
            case R.id.checkbox_vibrate_call:
                notifySettings.callVibrate = !notifySettings.callVibrate;
                vibrate_call.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        notifySettings.callVibrate ? check : uncheck, null);
                saveNotifySettings();
                break;
            case R.id.checkbox_msg_float:
                notifySettings.msgFloat = !notifySettings.msgFloat;
                // Beyond saving the choice, the floating-message toggle also pushes the new value
                // to NotifyConfig right away.
                NotifyConfig.getInstance().setNotifyEnabled(notifySettings.msgFloat);
                msg_float.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        notifySettings.msgFloat ? check : uncheck, null);
                saveNotifySettings();
                break;
        }
    }

    /**
     * A null argument means "leave that flag unchanged", both in the request (the third argument
     * is always null) and in the local update. The loading dialog is dismissed on both the error
     * and the success path.
     */
    public void updateAcceptSetting(final Integer messages, final Integer calls) {
        loadingDialog.show();
        WalletRepository.updateWallet(messages, calls, null)
                .subscribe(new DisposableObserver<Singleton>() {
                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtil2.show(R.string.set_failed);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Singleton response) {
                        ToastUtil2.show(R.string.set_success);
                        // Only the side that was sent is written back into notifyInfo and redrawn.
                        // For a call-only update, the message checkbox and label stay as they
                        // were.
                        if (messages != null) {
                            notifyInfo.setMsgaccept(messages);
                            checkboxAcceptMsg.setChecked(messages == 1);
                            cb_tv_msg.setText(messages == 1 ? "已开启" : "已关闭");
                        }
                        if (calls != null) {
                            notifyInfo.setCallaccept(calls);
                            checkboxAcceptVideo.setChecked(calls == 1);
                            cb_tv_video.setText(calls == 1 ? "已开启" : "已关闭");
                        }
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Writes the whole NotifySettings object as JSON under the per-user key, replacing any earlier
     * value. The null guard returns without writing if init has not yet set notifySettings.
     */
    private void saveNotifySettings() {
        if (notifySettings == null) {
            return;
        }
        PropertiesUtil.getInstance().setString(userNotifyKey, GsonUtils.toJson(notifySettings));
    }

}

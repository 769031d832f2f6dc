/*
 * Holds one shared NotifyConfig that decides whether a floating message alert may be shown.
 * getInstance creates it on first use, and the constructor loads the stored per-user setting into
 * notifyEnabled. Callers record the open session with setSession. shouldShowFloatWindow then
 * combines the session type, the current session ID, the two switches and the overlay permission.
 */
package cn.valtaren.tim_lib;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.NotifySettings;

/**
 * 当前会话及消息悬浮提醒开关管理类
 */
public class NotifyConfig {

    private static NotifyConfig instance;
    /**
     * Together with sessionType, this marks the open session; the type NONE makes isCurrentSession
     * false for any ID.
     */
    private String sessionId = null;
    private String sessionType = SessionType.NONE;
    private boolean notifyEnabled = true;
    private boolean floatEnabled = true;

    public NotifyConfig() {
        loadNotifySetting();
    }

    /**
     * With no profile, both switches keep their default true. The key is USER_NOTIFY followed by
     * the user ID, and when parsing yields null a new NotifySettings is used instead. Only its
     * msgFloat field is read, and this runs once, in the constructor.
     */
    private void loadNotifySetting() {
        if (ApiRepository.getProfile() == null) {
            return;
        }
        String key = String.format("%s%s", PropertiesUtil.SpKey.USER_NOTIFY, ApiRepository.getProfile().userId);
        String notifyJson = PropertiesUtil.getInstance().getString(key, "");
        NotifySettings notifySettings = GsonUtils.fromJson(notifyJson, NotifySettings.class);
        if (notifySettings == null) {
            notifySettings = new NotifySettings();
        }
        notifyEnabled = notifySettings.msgFloat;
    }

    public static NotifyConfig getInstance() {
        if (instance == null) {
            instance = new NotifyConfig();
        }
        return instance;
    }

    public void setSession(String sessionType, String sessionId) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
    }

    public void setNotifyEnabled(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
    }

    public boolean isCurrentSession(String sessionId) {
        // Example: after setSession(P2P, "42"), isCurrentSession("42") is true, so
        // shouldShowFloatWindow("42") is false.
        return !TextUtils.isEmpty(sessionId) && !SessionType.NONE.equals(sessionType) && sessionId.equals(this.sessionId);
    }

    public boolean isAvTeam() {
        return SessionType.AV_TEAM.equals(this.sessionType);
    }

    public boolean shouldShowFloatWindow(String sessionId) {
        return !isAvTeam()
                && !isCurrentSession(sessionId)
                && canShowFloatWindow();
    }

    public void setFloatEnabled(boolean floatEnabled) {
        this.floatEnabled = floatEnabled;
    }

    public boolean canShowFloatWindow() {
        return floatEnabled && notifyEnabled && hasOverlayPermission();
    }

    public boolean hasOverlayPermission() {
        // Before API 23 overlays need no runtime grant, so the check passes.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(AppContext.getContext()));
    }

    public interface SessionType {

        String NONE = "none";
        String P2P = "p2p";
        String AV_TEAM = "av_team";
    }
}

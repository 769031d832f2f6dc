package com.dorrerex.yl.module.msg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.module.login.TPLoginActivity;
import com.dorrerex.yl.session.UserSession;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Test helpers of the chat jobs: the app's own login paths (each one logs into the IM) and view lookups. */
public final class ChatSupport {

    private ChatSupport() {
    }

    /** First start: the terms are accepted on the login screen, which starts the IM (TimManager.init). */
    public static org.robolectric.android.controller.ActivityController<TPLoginActivity> acceptTerms() {
        org.robolectric.android.controller.ActivityController<TPLoginActivity> controller = Robolectric.buildActivity(TPLoginActivity.class).setup();
        AppDriver.tap(controller.get(), R.id.agreement_layout);
        return controller;
    }

    /** Registers through the register screen's call (UserSession.loginWithCode: server, IM login, cache) and names the user. */
    public static UserAccount register(String phone, String nickname, int gender) {
        AppDriver.await(ApiRepository.sendVerifyCode(1, phone));
        String code = ReplacementServer.state().lastSmsCode(phone, 1);
        UserAccount account = AppDriver.await(UserSession.loginWithCode(phone, code, "secret1", ""));
        AppDriver.await(ApiRepository.refreshProfile(account.userId));
        AppDriver.await(ApiRepository.updateUserProfile(nickname, "", gender, "", "", ""));
        AppDriver.await(ApiRepository.refreshProfile(account.userId));
        return ApiRepository.getAccount();
    }

    /** Logs in again through the phone login screen's call (UserSession.loginWithDeviceToken: server, IM login, cache). */
    public static UserAccount login(String phone) {
        UserAccount account = AppDriver.await(UserSession.loginWithDeviceToken(phone, "secret1", ""));
        AppDriver.await(ApiRepository.refreshProfile(account.userId));
        return account;
    }

    /** Main opened on the messages tab. */
    public static MainActivity openMessagesTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.EXTRA_TAB_POSITION, 3)).setup().get();
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(com.dorrerex.yl.R.id.main_bottom_navigation);
        AppDriver.waitUntil(() -> tabs.getTabCount() > 3);
        settle();
        return main;
    }

    /** Runs the main looper through a few frames so that lists lay out. */
    public static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The next activity started from the application context (the app's navigator starts chats so). */
    public static Intent nextStartedFromApp() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of that id in the newest window (a popup shown over the screen). */
    @SuppressWarnings("unchecked")
    public static View inTopWindow(int id) {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.util.List<View> views = (java.util.List<View>) global.getMethod("getWindowViews").invoke(instance);
            for (int i = views.size() - 1; i >= 0; i--) {
                View found = views.get(i).findViewById(id);
                if (found != null) {
                    return found;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no window shows that view");
    }

    public static <T extends View> T find(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }
}

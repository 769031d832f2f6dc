package com.dorrerex.yl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.dorrerex.apppublicmodule.R.id;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.module.login.AcctSteps;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.module.StartActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The README's start command: runs the app as a user does, under Robolectric with the replacement backend on
 * 127.0.0.1. The Application is created, StartActivity launched, and each screen the app's code opens is followed
 * and printed with its visible texts. The user's part: tick the terms, take one-tap login (no SIM number, so the
 * app opens phone login), register with the SMS code, look at Main's tabs, log out in the settings, log in again
 * with phone and password.
 * <pre>
 * mvn -B test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false [-Dyl.phone=13900000099] [-Dyl.password=secret1]
 * </pre>
 * Not named *Test, so the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    private final String phone = System.getProperty("yl.phone", "13900000099");
    private final String password = System.getProperty("yl.password", "secret1");
    private String lastToast;
    private Dialog lastDialog;
    private final List<ActivityController<?>> alive = new java.util.ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AcctSteps.newProcess();
        say("backend: " + ReplacementServer.start());
        say("application: " + RuntimeEnvironment.getApplication().getClass().getName());
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void run() {
        // the device: phone state readable, no SIM number (so one-tap is unavailable)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        shadowOf((android.telephony.TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.TELEPHONY_SERVICE)).setLine1Number(null);
        say("device: no SIM number; phone state readable");
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        alive.add(start);
        Activity screen = show(start.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // terms screen: tick the terms, then one-tap (this device has no SIM number: phone login opens)
        screen = next();
        act("tick the terms");
        AppDriver.tap(screen, R.id.agreement_layout);
        act("tap one-tap login");
        AppDriver.tap(screen, R.id.tv_login_or_regist);

        // phone login -> register
        screen = next();
        act("tap 注册账号");
        AppDriver.tap(screen, R.id.tv_click_register);
        screen = next();
        act("enter phone " + phone + ", ask for the code");
        type(screen, R.id.et_phone, phone);
        AppDriver.tap(screen, R.id.tv_send_code);
        AppDriver.waitUntil(() -> ReplacementServer.state().lastSmsCode(phone, 1) != null || ShadowToast.getLatestToast() != null);
        String code = ReplacementServer.state().lastSmsCode(phone, 1);
        act("read the SMS code " + code + ", enter it and the password, tap 注册");
        type(screen, R.id.et_vert_code, code);
        type(screen, R.id.et_password, password);
        AppDriver.tap(screen, R.id.btn_register);

        // Main with its tabs
        MainActivity main = (MainActivity) next();
        TabLayout tabs = main.findViewById(R.id.main_bottom_navigation);
        AppDriver.waitUntil(() -> tabs.getTabCount() > 0);
        say("   tabs: " + tabs.getTabCount());

        // log out: Mine tab -> settings -> 退出登录 -> confirm
        act("open the 我的 tab, tap settings");
        AppDriver.waitUntil(() -> tabs.getTabCount() > 2);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        shadowOf(Looper.getMainLooper()).idle();
        View settingsButton = main.findViewById(R.id.btn_settings);
        if (settingsButton != null) {
            AppDriver.tap(settingsButton);
        } else {
            act("(no settings button shown: the settings link valtaren://setting)");
            com.dorrerex.yl.tag.ChatRouter.handle(main, "valtaren://setting");
        }
        screen = next();
        act("tap 退出登录");
        AppDriver.tap(screen, R.id.settings_logout);
        Dialog confirm = AppDriver.waitFor(ShadowDialog::getLatestDialog);
        show(confirm);
        act("confirm");
        AppDriver.tap(confirm.findViewById(id.confirm_ok));
        screen = next();
        if (screen instanceof MainActivity) {
            screen = next();
        }

        // log in again with phone and password
        act("tap one-tap login");
        AppDriver.tap(screen, R.id.tv_login_or_regist);
        screen = next();
        act("enter phone " + phone + " and the password, tap 登录");
        type(screen, R.id.et_phone, phone);
        type(screen, R.id.et_password, password);
        AppDriver.tap(screen, R.id.btn_login);
        main = (MainActivity) next();
        TabLayout tabsAgain = main.findViewById(R.id.main_bottom_navigation);
        AppDriver.waitUntil(() -> tabsAgain.getTabCount() > 0);
        say("   tabs: " + tabsAgain.getTabCount());
        say("done: logged in as " + com.dalretec.modellib.api.ApiRepository.getAccount().userId + " (" + phone + ")");
    }

    /** Waits for the next activity the app's code starts, creates it as the system would, prints it. */
    private Activity next() {
        Intent intent = AppDriver.waitFor(() -> {
            printToast();
            return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        });
        // finished screens are destroyed, as the system does
        for (java.util.Iterator<ActivityController<?>> it = alive.iterator(); it.hasNext(); ) {
            ActivityController<?> c = it.next();
            if (c.get().isFinishing()) {
                c.pause().stop().destroy();
                it.remove();
            }
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // one Main per task: a running Main gets the intent in onNewIntent
            for (ActivityController<?> c : alive) {
                if (c.get().getClass() == cls && cls == MainActivity.class) {
                    say("== screen " + cls.getSimpleName() + " gets " + intent.getExtras());
                    c.newIntent(intent);
                    shadowOf(Looper.getMainLooper()).idle();
                    return c.get();
                }
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            alive.add(controller);
            shadowOf(Looper.getMainLooper()).idle();
            return show(controller.get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private Activity show(Activity activity) {
        printToast();
        say("== screen " + activity.getClass().getSimpleName()
                + (activity.getIntent().getExtras() == null ? "" : " " + activity.getIntent().getExtras()));
        say("   texts: " + AppDriver.visibleTexts(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
            show(dialog);
        }
        return activity;
    }

    private void show(Dialog dialog) {
        lastDialog = dialog;
        List<String> texts = AppDriver.visibleTexts(dialog.getWindow().getDecorView());
        say("   dialog " + dialog.getClass().getSimpleName() + ": " + texts);
    }

    private void printToast() {
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            say("   toast: " + toast);
        }
        lastToast = toast;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void act(String what) {
        say("-> user: " + what);
    }

    private static void say(String line) {
        System.out.println("[run] " + line);
    }
}

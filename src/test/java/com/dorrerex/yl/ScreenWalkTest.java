package com.dorrerex.yl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.dialog.AgreementTipsDialog;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.module.StartActivity;
import com.dorrerex.yl.module.home.FriendDetailsActivity;
import com.dorrerex.yl.module.login.AcctSteps;
import com.dorrerex.yl.module.login.LoginPhoneActivity;
import com.dorrerex.yl.module.login.TPLoginActivity;
import com.dorrerex.yl.module.mine.SettingsActivity;
import com.dorrerex.yl.ui.login.RegisterActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The app on a phone of 360 by 740 dp, walked from its start by touch only: each control is touched at its centre
 * through the window, as a finger does, and must be shown, larger than 0 px, on the screen and the view that the
 * touch reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-port-xhdpi")
public class ScreenWalkTest {

    @Before
    public void setUp() throws Exception {
        AcctSteps.newProcess();
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void signUpThenTheTabsAListAndTheSettingsByTouch() {
        AppDriver.signUp("13900000301", "walkOther", 2);
        com.dorrerex.yl.session.UserSession.logout();
        AcctSteps.simNumber(null);
        Robolectric.buildActivity(StartActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TPLoginActivity login = AcctSteps.follow(TPLoginActivity.class);
        AgreementTipsDialog tips = (AgreementTipsDialog) login.getSupportFragmentManager().getFragments().get(0);
        touch(tips.getDialog().findViewById(R.id.tv_agree));
        touch(login.findViewById(R.id.agreement_layout));
        touch(login.findViewById(R.id.tv_login_or_regist));

        LoginPhoneActivity phoneLogin = AcctSteps.follow(LoginPhoneActivity.class);
        touch(phoneLogin.findViewById(R.id.tv_click_register));
        RegisterActivity register = AcctSteps.follow(RegisterActivity.class);
        type(register, R.id.et_phone, "13900000300");
        touch(register.findViewById(R.id.tv_send_code));
        String code = AppDriver.waitFor(() -> ReplacementServer.state().lastSmsCode("13900000300", 1));
        AppDriver.waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing)); // the request's wait
        type(register, R.id.et_vert_code, code);
        type(register, R.id.et_password, "secret1");
        touch(register.findViewById(R.id.btn_register));

        ActivityController<MainActivity> mainScreen =
                Robolectric.buildActivity(MainActivity.class, AcctSteps.awaitStarted(MainActivity.class)).setup();
        MainActivity main = mainScreen.get();
        TabLayout tabs = main.findViewById(R.id.main_bottom_navigation);
        AppDriver.waitUntil(() -> tabs.getTabCount() == 5);
        Dialog greet = AppDriver.waitFor(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && shown.findViewById(R.id.btn_greet) != null ? shown : null;
        });
        touch(greet.findViewById(R.id.btn_greet));
        assertFalse(greet.isShowing());
        View webAd = main.findViewById(R.id.rl_web);
        AppDriver.waitUntil(webAd::isShown);
        touch(main.findViewById(R.id.iv_hide));
        assertFalse(webAd.isShown());
        for (int i = tabs.getTabCount() - 1; i >= 0; i--) {
            touch(tabs.getTabAt(i).view);
            assertEquals(i, tabs.getSelectedTabPosition());
        }
        ViewGroup list = main.findViewById(R.id.home_view_pager);
        View row = AppDriver.waitFor(() -> firstRow(list));
        touch(row);
        AcctSteps.follow(FriendDetailsActivity.class);

        touch(tabs.getTabAt(4).view);
        touch(main.findViewById(R.id.btn_settings));
        SettingsActivity settings = AcctSteps.follow(SettingsActivity.class);
        touch(settings.findViewById(R.id.settings_logout));
        Dialog confirm = AppDriver.waitFor(ShadowDialog::getLatestDialog);
        touch(confirm.findViewById(com.dorrerex.apppublicmodule.R.id.confirm_ok));
        mainScreen.newIntent(AcctSteps.awaitStarted(MainActivity.class));
        AcctSteps.awaitStarted(TPLoginActivity.class);
    }

    /** The first row of the shown page's list, once the list has one. */
    private static View firstRow(ViewGroup pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                androidx.recyclerview.widget.RecyclerView rv = find(page, androidx.recyclerview.widget.RecyclerView.class);
                return rv == null || rv.getChildCount() == 0 ? null : rv.getChildAt(0);
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> cls) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Touches the view at its centre through its window's root, as a finger does (a person's taps are 850 ms
     * apart: the app drops quicker ones). Fails when the view is hidden, 0 px, off the screen, or when the touch
     * lands on another view.
     */
    private static void touch(View view) {
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        View root = view.getRootView();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertTrue(name + " is under a dialog", !dialog.isShowing() || dialog.getWindow().getDecorView() == root
                    || activityOf(dialog.getContext()) != activityOf(view.getContext()));
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect screen = new Rect(0, 0, root.getWidth(), root.getHeight());
        Rect place = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        assertTrue(name + " at " + place + " is off the screen " + screen, screen.contains(place));
        int x = place.centerX();
        int y = place.centerY();
        assertEquals(name + " is covered", view, reached(root, x, y));
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 80, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view a touch at (x, y) reaches: the topmost shown clickable one, as a view group hands touches on. */
    private static View reached(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1]
                || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = reached(group.getChildAt(i), x, y);
                if (child != null) {
                    return child;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static Activity activityOf(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}

package com.dorrerex.yl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.server.ReplacementServer;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * Drives the app under Robolectric the way a user does: the replacement backend on 127.0.0.1, the main looper run
 * while the app's background requests come back, taps spaced as a person taps.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** Runs the main looper until the condition holds (background requests post their answers to it). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the value the supplier gives once it is not null. */
    public static <T> T waitFor(Supplier<T> supplier) {
        Object[] box = new Object[1];
        waitUntil(() -> (box[0] = supplier.get()) != null);
        @SuppressWarnings("unchecked") T value = (T) box[0];
        return value;
    }

    /** Subscribes on the io scheduler and waits, running the main looper, for the value or error. */
    public static <T> T await(Single<T> single) {
        Object[] box = new Object[2];
        single.subscribe(v -> box[0] = v, e -> box[1] = e);
        waitUntil(() -> box[0] != null || box[1] != null);
        if (box[1] != null) {
            throw new AssertionError((Throwable) box[1]);
        }
        @SuppressWarnings("unchecked") T value = (T) box[0];
        return value;
    }

    /** Several screens drop a tap that follows another within 800 ms (DoubleUtils). */
    public static void tap(View view) {
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** The next activity the given one started, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Signs a phone account up through the app's own calls (verify code, register, profile) and caches it as the
     * app does after registration, so that screens opened next find a logged-in user.
     */
    public static UserAccount signUp(String phone, String nickname, int gender) {
        await(ApiRepository.sendVerifyCode(1, phone));
        String code = ReplacementServer.state().lastSmsCode(phone, 1);
        UserAccount account = await(ApiRepository.resetPassword(phone, code, "secret1", ""));
        ApiRepository.setAccount(account);
        await(ApiRepository.refreshProfile(account.userId));
        await(ApiRepository.updateUserProfile(nickname, "", gender, "", "", ""));
        await(ApiRepository.refreshProfile(account.userId));
        return ApiRepository.getAccount();
    }

    /** The texts of the shown text views of a view tree, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}

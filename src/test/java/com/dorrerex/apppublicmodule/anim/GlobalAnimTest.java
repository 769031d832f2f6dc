package com.dorrerex.apppublicmodule.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.View;
import android.os.Looper;

import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.apppublicmodule.R;
import com.dorrerex.dmlib2.widget.DMSurfaceView;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.module.login.TPLoginActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import cn.valtaren.tim_lib.TimManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;

/** Danmaku (J39): a DANMU_GIFT notice from the server crosses Main's barrage surface. */
@RunWith(RobolectricTestRunner.class)
public class GlobalAnimTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void aDanmuGiftNoticeIsShownOnTheBarrage() {
        TPLoginActivity login = Robolectric.buildActivity(TPLoginActivity.class).setup().get();
        AppDriver.tap(login, com.dorrerex.yl.R.id.agreement_layout);
        UserAccount me = AppDriver.signUp("13970000061", "弹幕男", 1);
        // signed in to the IM as the login screens do (UserSession)
        AppDriver.await(TimManager.login(me));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DMSurfaceView barrage = main.findViewById(R.id.barrage);
        List<View> shown = new ArrayList<>();
        barrage.setOnDMAddListener(view -> {
            synchronized (shown) {
                shown.add(view);
            }
        });
        // the device's compositor gives the surface its size
        SurfaceHolder holder = shadowOf(barrage).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback c : new ArrayList<>(shadowOf(barrage).getFakeSurfaceHolder().getCallbacks())) {
            c.surfaceCreated(holder);
            c.surfaceChanged(holder, PixelFormat.TRANSPARENT, 720, 300);
        }
        String json = "{\"type\":100,\"info\":{\"cmd\":\"DANMU_GIFT\",\"title\":\"土豪\",\"subtitle\":\"送出了火箭\","
                + "\"bgcolor\":\"#FF6699\",\"opacity\":0.2,\"title_color\":\"#FFFFFF\",\"subtitle_color\":\"#FFFF00\",\"avatar\":\"\",\"gift\":{\"src\":\"\"}}}";
        V2TIMManager.getInstance().sendMessageFrom("1000", me.userId,
                V2TIMManager.getMessageManager().createCustomMessage(json.getBytes(StandardCharsets.UTF_8)));
        // the renderer's frames run on the device clock
        View item = AppDriver.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            synchronized (shown) {
                return shown.isEmpty() ? null : shown.get(0);
            }
        });
        assertTrue(item instanceof BarrageItem);
    }
}

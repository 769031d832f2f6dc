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
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.module.login.TPLoginActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import cn.valtaren.tim_lib.TimManager;

import android.Manifest;
import android.hardware.Camera;

import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.gift.GiftInMsg;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.GiftService;
import com.dalretec.modellib.net.response.ResultTransformer;
import com.dorrerex.apppublicmodule.msg.custommsg.GiftChatMsg;
import com.dorrerex.baselibs.BaseConstants;
import com.dorrerex.yl.module.msg.ChatSupport;
import com.google.gson.reflect.TypeToken;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.model.TRTCAVCallImpl;
import cn.valtaren.tim_lib.avchat.CallManager;
import cn.valtaren.tim_lib.avchat.CallTest;
import cn.valtaren.tim_lib.avchat.VideoCallActivity;
import com.tencent.qcloud.tim.uikit.ui.chat.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.util.Collections;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;

/**
 * Gift effects and danmaku: a gift received in a call, or in or before opening the sender's chat, plays its SVGA
 * effect; a DANMU_GIFT notice crosses Main's barrage.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalAnimTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        TRTCAVCallImpl.destroySharedInstance();
        ReplacementServer.stop();
    }

    @Test
    @Config(shadows = CallTest.Microphone.class)
    public void aGiftReceivedInACallPlaysItsEffect() {
        ChatSupport.acceptTerms();
        UserAccount her = ChatSupport.register("13970000062", "送礼女", 2);
        UserAccount me = ChatSupport.register("13970000063", "收礼男", 1);
        ReplacementServer.state().grantGold(me.userId, 100);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TRTCAVCallImpl herPhone = TRTCAVCallImpl.instanceOf(her.userId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CallManager.getInstance().call(main, 2, her.userId);
        VideoCallActivity call = Robolectric.buildActivity(VideoCallActivity.class,
                AppDriver.waitFor(() -> AppDriver.nextStarted(main))).setup().get();
        AppDriver.waitUntil(() -> !herPhone.getCurRoomId().isEmpty());
        herPhone.accept();
        AppDriver.waitUntil(() -> call.findViewById(com.dorrerex.yl.R.id.v_control).getVisibility() == View.VISIBLE);
        Gift castle = castleWithEffect();
        // her app sends it into the call's chat as its gift dialog builds it
        sendGift(castle, her, me);
        playsOnce(call);
        herPhone.hangup();
    }

    /** The catalogue's castle, whose effect the app fetched after the profile refresh. */
    private static Gift castleWithEffect() {
        Gift castle = null;
        for (Gift g : AppDriver.await(ApiClient.createService(GiftService.class).getGiftShop(1, null)
                .compose(ResultTransformer.<List<Gift>>getInstance(new TypeToken<List<Gift>>() { }.getType())))) {
            if ("城堡".equals(g.name)) castle = g;
        }
        File effectFile = new File(BaseConstants.GIFT_DIR, castle.specialZipMd5);
        AppDriver.waitUntil(effectFile::exists);
        return castle;
    }

    /** The gift as her app's gift dialog builds and sends it. */
    private static void sendGift(Gift castle, UserAccount her, UserAccount me) {
        GiftChatMsg gift = new GiftChatMsg();
        gift.sender = her.userId;
        gift.number = 1;
        gift.giftType = 100;
        gift.gift = GiftInMsg.fromGift(castle);
        gift.fromUserInfo = new MsgUserInfo();
        gift.fromUserInfo.userId = her.userId;
        gift.fromUserInfo.nickname = "送礼女";
        gift.toUserInfo = MsgUserInfo.fromProfile(ApiRepository.getProfile());
        gift.receivers = Collections.singletonList(me.userId);
        V2TIMManager.getInstance().sendMessageFrom(her.userId, me.userId,
                V2TIMManager.getMessageManager().createCustomMessage(gift.toJson().getBytes(StandardCharsets.UTF_8)));
    }

    /** The screen's effect view plays the castle one loop, then closes. */
    private static void playsOnce(android.app.Activity screen) {
        SVGAImageView effect = AppDriver.waitFor(() -> screen.findViewById(R.id.iv_svga));
        AppDriver.waitUntil(effect::isAnimating);
        assertTrue(AppDriver.visibleTexts(screen).contains("送给收礼男一个城堡"));
        AppDriver.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return effect.getVisibility() == View.GONE;
        });
    }

    @Test
    public void chatGiftsPlayTheirEffectOnce() {
        ChatSupport.acceptTerms();
        UserAccount her = ChatSupport.register("13970000064", "送礼女", 2);
        UserAccount me = ChatSupport.register("13970000065", "收礼男", 1);
        Robolectric.buildActivity(MainActivity.class).setup();
        Gift castle = castleWithEffect();
        // received on Main: it plays when her chat opens
        sendGift(castle, her, me);
        ActivityNavigator.openChat(her.userId, null);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, ChatSupport.nextStartedFromApp()).setup();
        playsOnce(chat.get());
        // received in the open chat
        sendGift(castle, her, me);
        playsOnce(chat.get());
        // back to the chat later: none of them plays again
        chat.pause().resume();
        ChatSupport.settle();
        SVGAImageView effect = chat.get().findViewById(R.id.iv_svga);
        assertTrue(effect.getVisibility() == View.GONE && !effect.isAnimating());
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

        // a gift notice may come without its gift: the row is shown all the same
        V2TIMManager.getInstance().sendMessageFrom("1000", me.userId, V2TIMManager.getMessageManager()
                .createCustomMessage(json.replace(",\"gift\":{\"src\":\"\"}", "").getBytes(StandardCharsets.UTF_8)));
        AppDriver.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            synchronized (shown) {
                return shown.size() > 1;
            }
        });
    }
}

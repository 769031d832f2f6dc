package com.dorrerex.yl.module.fastav;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.valtaren.tim_lib.avchat.CallPhone;

import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.module.fastav.trtc.AvChatController;
import com.dorrerex.yl.module.fastav.trtc.TrtcCallManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.login.TPLoginActivity;
import com.dorrerex.yl.session.UserSession;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserAccount;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Speed match: the waiting screen with the server's prices. */
@RunWith(RobolectricTestRunner.class)
public class FastVideoTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    private static UserAccount login(String phone, String nickname, int gender) {
        AppDriver.await(ApiRepository.sendVerifyCode(1, phone));
        String code = ReplacementServer.state().lastSmsCode(phone, 1);
        UserAccount account = AppDriver.await(UserSession.loginWithCode(phone, code, "secret1", ""));
        AppDriver.await(ApiRepository.refreshProfile(account.userId));
        AppDriver.await(ApiRepository.updateUserProfile(nickname, "", gender, "", "", ""));
        AppDriver.await(ApiRepository.refreshProfile(account.userId));
        return account;
    }

    @Test
    public void anAcceptedMatchInviteJoinsTheRoom() {
        TPLoginActivity terms = Robolectric.buildActivity(TPLoginActivity.class).setup().get();
        AppDriver.tap(terms, R.id.agreement_layout);
        UserAccount bob = login("13920000032", "fastBob3", 2);
        UserAccount amy = login("13920000031", "fastAmy3", 1);
        ReplacementServer.state().grantGold(amy.userId, 100);
        // Amy starts matching at the first price; the server invites Bob
        org.robolectric.android.controller.ActivityController<FastVideoActivity> waiting = Robolectric.buildActivity(FastVideoActivity.class).setup();
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(waiting.get()).contains("30金币/分钟"));
        ((android.widget.RadioButton) ((android.widget.RadioGroup) waiting.get().findViewById(R.id.rg_price)).getChildAt(0)).setChecked(true);
        AppDriver.tap(waiting.get(), R.id.btn_start);
        String[] invite = AppDriver.waitFor(() -> {
            for (String[] m : ReplacementServer.state().imMessages()) if (m[1].equals(bob.userId) && m[2].contains("video_joinroom_invite")) return m;
            return null;
        });
        waiting.pause().stop().destroy();

        // this device is now Bob's, online when the server's invite comes
        com.dorrerex.yl.module.msg.ChatSupport.login("13920000032");
        CallPhone amyPhone = new CallPhone(amy.userId);
        com.dorrerex.yl.module.MainActivity main = Robolectric.buildActivity(com.dorrerex.yl.module.MainActivity.class).setup().get();
        V2TIMManager.getInstance().sendMessageFrom(invite[0], bob.userId,
                V2TIMManager.getMessageManager().createCustomMessage(invite[2].getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        AppDriver.tap(AppDriver.waitFor(() -> {
            try { return com.dorrerex.yl.module.msg.ChatSupport.inTopWindow(R.id.btn_accept); } catch (AssertionError e) { return null; }
        }));
        Intent room = AppDriver.waitFor(() -> shadowOf(main).getNextStartedActivity());
        org.robolectric.android.controller.ActivityController<FastVideoActivity> roomScreen = Robolectric.buildActivity(FastVideoActivity.class, room).setup();
        FastVideoActivity screen = roomScreen.get();

        // Bob's side calls Amy in the room; her phone answers and the room connects: its session starts at her price
        AppDriver.waitUntil(() -> amyPhone.events.contains("invited " + bob.userId));
        amyPhone.call.accept();
        AppDriver.waitUntil(() -> TrtcCallManager.getInstance().getStatus() == AvChatController.STATUS_CONNECTED);
        com.dorrerex.server.ServerState.Call session = ReplacementServer.state().calls().get(ReplacementServer.state().calls().size() - 1);
        assertEquals(bob.userId, session.getCalleeId());
        AppDriver.waitUntil(() -> session.getMinutesBilled() == 1);
        assertEquals(70, ReplacementServer.state().account(amy.userId).getGold());
        AppDriver.tap(screen, R.id.btn_endcall);
        AppDriver.waitUntil(() -> amyPhone.events.contains("end"));
        AppDriver.waitUntil(screen::isFinishing);
        roomScreen.pause().stop().destroy();
        AppDriver.waitUntil(session::isEnded);
    }

    @Test
    public void theWaitingScreenShowsTheMatchPrices() {
        TPLoginActivity terms = Robolectric.buildActivity(TPLoginActivity.class).setup().get();
        AppDriver.tap(terms, R.id.agreement_layout);
        UserAccount bob = login("13920000012", "fastBob", 2);
        AppDriver.await(ApiRepository.sendVerifyCode(1, "13920000011"));
        String code = ReplacementServer.state().lastSmsCode("13920000011", 1);
        UserAccount amy = AppDriver.await(UserSession.loginWithCode("13920000011", code, "secret1", ""));
        AppDriver.await(ApiRepository.refreshProfile(amy.userId));
        AppDriver.await(ApiRepository.updateUserProfile("fastAmy", "", 1, "", "", ""));
        AppDriver.await(ApiRepository.refreshProfile(amy.userId));

        ActivityNavigator.openFastVideoWaiting(terms, null, null);
        Intent intent = AppDriver.waitFor(() -> {
            Intent next = shadowOf(terms).getNextStartedActivity();
            return next != null && FastVideoActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        assertEquals(FastVideoActivity.class.getName(), intent.getComponent().getClassName());
        FastVideoActivity screen = Robolectric.buildActivity(FastVideoActivity.class, intent).setup().get();
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(screen).contains("30金币/分钟"));

        // start matching at the first price: the other gender's open users are invited
        ReplacementServer.state().grantGold(amy.userId, 100);
        android.widget.RadioGroup prices = screen.findViewById(R.id.rg_price);
        ((android.widget.RadioButton) prices.getChildAt(0)).setChecked(true);
        AppDriver.tap(screen, R.id.btn_start);
        AppDriver.waitUntil(() -> {
            for (String[] m : ReplacementServer.state().imMessages()) {
                if (java.util.Arrays.toString(m).contains(bob.userId) && java.util.Arrays.toString(m).contains("video_joinroom_invite")) return true;
            }
            return false;
        });
    }
}

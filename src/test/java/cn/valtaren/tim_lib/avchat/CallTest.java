package cn.valtaren.tim_lib.avchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioRecord;
import android.view.View;
import android.widget.GridView;

import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.api.RemoteApi;
import com.dorrerex.yl.session.UserSession;
import com.dalretec.modellib.api.WalletRepository;
import com.dalretec.modellib.data.model.CallRecord;
import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.apppublicmodule.dialog.gift.GiftShopDialog;
import com.dorrerex.apppublicmodule.dialog.gift.GiftShopTest;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.server.ServerState;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.module.login.TPLoginActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.model.CallModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.qcloud.tim.uikit.ui.chat.ChatActivity;

import cn.valtaren.tim_lib.avchat.floatwindow.AvFloatWindowService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Video and voice calls between two users; the other user's phone is played by the test through the IM. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CallTest.Microphone.class)
public class CallTest {

    /** The device's microphone: a buffer size a stereo 16-bit recording accepts (the stock shadow gives an odd one). */
    @Implements(AudioRecord.class)
    public static class Microphone {
        @Implementation
        protected static int native_get_min_buff_size(int sampleRate, int channelCount, int audioFormat) {
            return 4096 * channelCount;
        }
    }

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
        // the phone has a camera and the user allowed camera, microphone and storage before
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        TRTCAVCallImpl.destroySharedInstance();
        ReplacementServer.stop();
    }

    @Test
    public void callAnotherUserWhoAcceptsThenHangUp() {
        acceptTerms();
        UserAccount bob = login("13920000002", "callBob", 2);
        UserAccount amy = login("13920000001", "callAmy", 1);
        ReplacementServer.state().grantGold(amy.userId, 100);
        CallPhone bobPhone = new CallPhone(bob.userId);

        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideoCallActivity call = dial(host, bob.userId);

        AppDriver.waitUntil(() -> bobPhone.events.contains("invited " + amy.userId));
        bobPhone.call.accept();
        View control = call.findViewById(R.id.v_control);
        AppDriver.waitUntil(() -> control.getVisibility() == View.VISIBLE);
        ServerState.Call session = AppDriver.waitFor(() -> lastCall(amy.userId));
        AppDriver.waitUntil(() -> session.getMinutesBilled() == 1);
        assertEquals(bob.userId, session.getCalleeId());

        // a gift from the call's gift panel: the backend takes its price from her and credits him
        int gold = ReplacementServer.state().account(amy.userId).getGold();
        int points = ReplacementServer.state().account(bob.userId).getPoints();
        AppDriver.tap(call, R.id.btn_gift);
        GiftShopDialog shop = AppDriver.waitFor(() -> GiftShopTest.dialog(call, GiftShopDialog.class));
        GridView grid = shop.getView().findViewById(R.id.gift_grid);
        AppDriver.waitUntil(() -> grid.getAdapter().getCount() == 7);
        grid.performItemClick(null, 2, 2);          // 爱心, 10 coins
        AppDriver.tap(shop.getView().findViewById(R.id.btn_gift_send));
        assertEquals(gold - 10, ReplacementServer.state().account(amy.userId).getGold());
        assertEquals(points + 5, ReplacementServer.state().account(bob.userId).getPoints());

        AppDriver.tap(call, R.id.btn_endcall);
        AppDriver.waitUntil(() -> bobPhone.events.contains("end"));
        closed(call);
        AppDriver.waitUntil(session::isEnded);

        List<CallRecord> log = AppDriver.await(RemoteApi.fetchDataList(0, 20).firstOrError());
        assertEquals(bob.userId, log.get(0).userId);
    }

    @Test
    public void anInviteOpensTheRingingScreenWhereAcceptJoins() {
        acceptTerms();
        UserAccount bob = login("13920000004", "callBob2", 2);
        UserAccount amy = login("13920000003", "callAmy2", 1);
        CallPhone bobPhone = new CallPhone(bob.userId);

        bobPhone.call.call(amy.userId, 4242, 2, "sig", "");
        Intent ring = AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(VideoCallActivity.class.getName(), ring.getComponent().getClassName());
        assertEquals(1, ring.getIntExtra("type", 0));
        // the invite came as an IM message from the other phone
        assertEquals(CallModel.ACTION_DIALING, lastSignal(bob.userId).action);
        VideoCallActivity call = open(ring);
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(call).contains("callBob2"));

        AppDriver.tap(call, R.id.ll_dialing);
        AppDriver.waitUntil(() -> bobPhone.events.contains("enter " + amy.userId));
        assertEquals(View.VISIBLE, call.findViewById(R.id.v_control).getVisibility());

        bobPhone.call.hangup();
        closed(call);
    }

    @Test
    public void aVoiceCallFromTheCallChoiceIsAcceptedThenHungUp() {
        acceptTerms();
        UserAccount bob = login("13920000022", "callBob6", 2);
        // her prices: video 20, voice 15 coins a minute
        AppDriver.await(WalletRepository.getRecord(0, "v1"));
        AppDriver.await(WalletRepository.getRecord(1, "a2"));
        UserAccount amy = login("13920000021", "callAmy6", 1);
        ReplacementServer.state().grantGold(amy.userId, 100);
        CallPhone bobPhone = new CallPhone(bob.userId);
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();

        // the call log's call-back: the choice of video or voice
        CallRecord record = new CallRecord();
        record.userId = bob.userId;
        AvCallSelectDialog choice = new AvCallSelectDialog().setCallInfo(record);
        choice.show(host.getSupportFragmentManager(), null);
        AppDriver.waitUntil(() -> choice.getDialog() != null && choice.getDialog().isShowing());
        AppDriver.tap(choice.getDialog().findViewById(R.id.tv_audio));
        Intent dial = AppDriver.waitFor(() -> {
            Intent next = shadowOf(host).getNextStartedActivity();
            return next != null && AudioCallActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        ActivityController<AudioCallActivity> screen = Robolectric.buildActivity(AudioCallActivity.class, dial).setup();
        AudioCallActivity call = screen.get();

        AppDriver.waitUntil(() -> bobPhone.events.contains("invited " + amy.userId));
        assertEquals(ITRTCAVCall.TYPE_AUDIO_CALL, lastSignal(bob.userId).callType);
        bobPhone.call.accept();
        View control = call.findViewById(R.id.v_control);
        AppDriver.waitUntil(() -> control.getVisibility() == View.VISIBLE);
        ServerState.Call session = AppDriver.waitFor(() -> lastCall(amy.userId));
        AppDriver.waitUntil(() -> session.getMinutesBilled() == 1);
        // the first minute is billed at her voice price
        assertEquals(85, ReplacementServer.state().account(amy.userId).getGold());

        // the call floats (back); the chat with her refuses another call meanwhile
        ShadowSettings.setCanDrawOverlays(true);
        org.robolectric.android.controller.ServiceController<AvFloatWindowService> window = Robolectric.buildService(AvFloatWindowService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(RuntimeEnvironment.getApplication(), AvFloatWindowService.class), window.get().onBind(null));
        call.onBackPressed();
        Intent floatWindow = AppDriver.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            return next != null && AvFloatWindowService.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        window.withIntent(floatWindow).startCommand(0, 1);
        com.dorrerex.yl.ActivityNavigator.openChat(bob.userId, null);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                com.dorrerex.yl.module.msg.ChatSupport.nextStartedFromApp()).setup();
        AppDriver.waitUntil(() -> chat.get().findViewById(R.id.iv_input_video) != null);
        AppDriver.tap(chat.get(), R.id.iv_input_video);
        assertEquals("当前正在通话中", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(chat.get()).getNextStartedActivity());
        chat.pause().stop().destroy();
        window.destroy();

        AppDriver.tap(call, R.id.btn_endcall);
        AppDriver.waitUntil(() -> bobPhone.events.contains("end"));
        AppDriver.waitUntil(call::isFinishing);
        AppDriver.waitUntil(session::isEnded);
        screen.pause().stop().destroy();
    }

    @Test
    public void refusedOrUnansweredCallsEndTheCallScreen() {
        acceptTerms();
        UserAccount bob = login("13920000006", "callBob3", 2);
        AppDriver.await(WalletRepository.getRecord(0, "v2"));
        UserAccount amy = login("13920000005", "callAmy3", 1);
        ReplacementServer.state().grantGold(amy.userId, 100);
        CallPhone bobPhone = new CallPhone(bob.userId);
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();

        // the callee rejects
        VideoCallActivity call = dial(host, bob.userId);
        AppDriver.waitUntil(() -> bobPhone.events.contains("invited " + amy.userId));
        bobPhone.call.reject();
        closed(call);
        assertEquals("对方拒绝通话", ShadowToast.getTextOfLatestToast());
        AppDriver.waitUntil(lastCall(amy.userId)::isEnded);

        // the callee is in another call
        TRTCAVCallImpl.instanceOf("someone").call(bob.userId, 77, 2, "sig", "");
        AppDriver.waitUntil(() -> bobPhone.events.contains("invited someone"));
        call = dial(host, bob.userId);
        closed(call);
        assertEquals("对方正在通话中", ShadowToast.getTextOfLatestToast());
        AppDriver.waitUntil(lastCall(amy.userId)::isEnded);

        // the caller can't pay the callee's first minute: the server refuses the room
        bobPhone.call.hangup();
        ReplacementServer.state().grantGold(amy.userId, -100);
        call = dial(host, bob.userId);
        closed(call);
        assertEquals("获取房间信息异常：金币不足，请先充值", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whenTheCoinsRunOutTheCallEndsAndOffersARecharge() {
        acceptTerms();
        UserAccount bob = login("13920000008", "callBob4", 2);
        AppDriver.await(WalletRepository.getRecord(0, "v1"));
        UserAccount amy = login("13920000007", "callAmy4", 1);
        ReplacementServer.state().grantGold(amy.userId, 30);
        ReplacementServer.state().setCallMinuteMs(1500);
        CallPhone bobPhone = new CallPhone(bob.userId);
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();

        VideoCallActivity call = dial(host, bob.userId);
        AppDriver.waitUntil(() -> bobPhone.events.contains("invited " + amy.userId));
        bobPhone.call.accept();
        ServerState.Call session = AppDriver.waitFor(() -> lastCall(amy.userId));
        AppDriver.waitUntil(session::isStarted);
        AppDriver.waitUntil(session::isEnded);
        assertEquals("no_balance", session.getEndReason());
        assertEquals(1, session.getMinutesBilled());
        closed(call);
        AppDriver.waitUntil(() -> bobPhone.events.contains("end"));
        Intent recharge = AppDriver.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(host).getNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().contains("Charge") ? next : null;
        });
        assertNotNull(recharge);
    }

    /** The terms ticked once, as a returning user has them: the IM starts with the login. */
    static void acceptTerms() {
        TPLoginActivity login = Robolectric.buildActivity(TPLoginActivity.class).setup().get();
        AppDriver.tap(login, R.id.agreement_layout);
    }

    /** A phone account logged in by code through the app's session (which logs the IM in); it is this device's user. */
    static UserAccount login(String phone, String nickname, int gender) {
        AppDriver.await(ApiRepository.sendVerifyCode(1, phone));
        String code = ReplacementServer.state().lastSmsCode(phone, 1);
        UserAccount account = AppDriver.await(UserSession.loginWithCode(phone, code, "secret1", ""));
        AppDriver.await(ApiRepository.refreshProfile(account.userId));
        AppDriver.await(ApiRepository.updateUserProfile(nickname, "", gender, "", "", ""));
        AppDriver.await(ApiRepository.refreshProfile(account.userId));
        return account;
    }

    /** The call screen closes; the system then destroys it. */
    private static void closed(VideoCallActivity call) {
        AppDriver.waitUntil(call::isFinishing);
        CONTROLLERS.remove(call).pause().stop().destroy();
    }

    private static final Map<Activity, ActivityController<VideoCallActivity>> CONTROLLERS = new java.util.HashMap<>();

    private static VideoCallActivity dial(Activity host, String userId) {
        CallManager.getInstance().call(host, 2, userId);
        Intent dial = AppDriver.waitFor(() -> {
            Intent next = shadowOf(host).getNextStartedActivity();
            return next != null && VideoCallActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        assertEquals(2, dial.getIntExtra("type", 0));
        return open(dial);
    }

    private static VideoCallActivity open(Intent intent) {
        ActivityController<VideoCallActivity> controller = Robolectric.buildActivity(VideoCallActivity.class, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** The newest call signal in this device's IM conversation with peer. */
    static CallModel lastSignal(String peer) {
        CallModel[] last = new CallModel[1];
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peer, 1, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override public void onSuccess(List<V2TIMMessage> messages) { last[0] = CallModel.convert2VideoCallData(messages.get(0)); }
            @Override public void onError(int code, String desc) { }
        });
        return last[0];
    }

    static ServerState.Call lastCall(String callerId) {
        ServerState.Call last = null;
        for (ServerState.Call c : ReplacementServer.state().calls()) {
            if (c.getCallerId().equals(callerId)) last = c;
        }
        return last;
    }
}

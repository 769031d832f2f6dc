package com.dalretec.modellib.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dalretec.modellib.data.action.RealmManager;
import com.dalretec.modellib.data.model.ErrorButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.response.MessageHandlerHolder;
import com.dalretec.modellib.util.SignUtil;
import com.dorrerex.baselibs.BaseLibs;
import com.dorrerex.server.ReplacementServer;

import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The account calls and ResultTransformer's branches, against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class AccountApiTest {

    private final List<Message> handled = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        ReplacementServer.start();
        Application app = RuntimeEnvironment.getApplication();
        BaseLibs.init(app);
        RealmManager.init(app);
        MessageHandlerHolder.setHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                handled.add(Message.obtain(msg));
            }
        });
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
        RxAndroidPlugins.reset();
    }

    private static <T> T await(Single<T> single) {
        return single.blockingGet();
    }

    private static ApiError errorOf(Single<?> single) {
        try {
            single.blockingGet();
        } catch (ApiError e) {
            return e;
        }
        fail("expected an ApiError");
        return null;
    }

    private UserAccount register(String phone) {
        await(ApiRepository.sendVerifyCode(1, phone));
        String code = ReplacementServer.state().lastSmsCode(phone, 1);
        UserAccount account = await(ApiRepository.resetPassword(phone, code, "secret1", ""));
        ApiRepository.setAccount(account);
        return account;
    }

    @Test
    public void registerLogInReadProfileAndRefuseAWrongPassword() {
        UserAccount account = register("13900000001");
        assertNotNull(account.userId);

        UserAccount logged = await(ApiRepository.loginByPassword(account.userId, account.password));
        assertEquals(account.userId, logged.userId);
        UserProfile profile = await(ApiRepository.refreshProfile(logged.userId));
        assertEquals(logged.userId, profile.getUserId());

        ApiError wrong = errorOf(ApiRepository.loginByPassword(account.userId, SignUtil.encryptString("nope")));
        assertEquals(6, wrong.code);
        // a wrong code when registering is refused too
        assertEquals(3, errorOf(ApiRepository.resetPassword("13900000002", "000000", "secret1", "")).code);
    }

    @Test
    public void expiredTokenLogsInAgainSilentlyAndRetries() {
        UserAccount account = register("13900000003");
        String oldToken = ApiRepository.getAccount().token;
        ReplacementServer.state().expireToken(account.userId);

        UserProfile profile = await(ApiRepository.refreshProfile(account.userId));
        assertEquals(account.userId, profile.getUserId());
        assertNotEquals(oldToken, ApiRepository.getAccount().token);
    }

    @Test
    public void serverPromptsGoToTheGlobalHandlerAndFailTheCall() {
        UserAccount account = register("13900000004");
        for (int code : new int[]{202, 207, 303}) {
            ReplacementServer.state().queuePrompt(account.userId, code, "提示", "内容", "去看看", "valtaren://setting");
            assertEquals(code, errorOf(ApiRepository.refreshProfile(account.userId)).code);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, handled.size());
        assertTrue(handled.get(0).obj instanceof ErrorButtonInfo);
        assertEquals("内容", ((ErrorButtonInfo) handled.get(0).obj).content);
        assertTrue(handled.get(1).obj instanceof ErrorDialogInfo);
        assertEquals(303, handled.get(2).what);
    }
}

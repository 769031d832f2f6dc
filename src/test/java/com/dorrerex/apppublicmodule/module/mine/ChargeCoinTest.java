package com.dorrerex.apppublicmodule.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.api.PaymentRepository;
import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.server.ReplacementServer;
import com.dalretec.modellib.api.ApiRepository;
import com.dorrerex.yl.module.login.TPLoginActivity;
import com.dorrerex.yl.session.UserSession;
import com.dorrerex.server.ServerState;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.module.login.AcctSteps;
import com.dorrerex.apppublicmodule.thirdparty.wx.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Buying coins from Mine: product, pay way, the unpaid answer (Alipay, WeChat Pay), then the provider's notice credits the coins. */
@RunWith(RobolectricTestRunner.class)
public class ChargeCoinTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    /** Accepts the terms (which starts the IM and the SDKs) and logs a phone account in by code through the app's session. */
    public static UserAccount login(String phone, String nickname, int gender) {
        TPLoginActivity terms = Robolectric.buildActivity(TPLoginActivity.class).setup().get();
        AppDriver.tap(terms, R.id.agreement_layout);
        AppDriver.await(ApiRepository.sendVerifyCode(1, phone));
        String code = ReplacementServer.state().lastSmsCode(phone, 1);
        UserAccount account = AppDriver.await(UserSession.loginWithCode(phone, code, "secret1", ""));
        AppDriver.await(ApiRepository.refreshProfile(account.userId));
        AppDriver.await(ApiRepository.updateUserProfile(nickname, "", gender, "", "", ""));
        AppDriver.await(ApiRepository.refreshProfile(account.userId));
        return account;
    }

    /** From Mine's charge row, the first coin product: its pay way screen. */
    private static SelectChargeWayActivity payWayOfFirstProduct() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.main_bottom_navigation);
        AppDriver.waitUntil(() -> tabs.getTabCount() > 2);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        shadowOf(Looper.getMainLooper()).idle();
        View charge = AppDriver.waitFor(() -> main.findViewById(R.id.charge_rll));
        AppDriver.tap(charge);
        Intent next = AppDriver.nextStarted(main);
        assertEquals(ChargeCoinActivity.class.getName(), next.getComponent().getClassName());

        ChargeCoinActivity coins = Robolectric.buildActivity(ChargeCoinActivity.class, next).setup().get();
        RecyclerView list = coins.findViewById(R.id.rv_product);
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 5);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        AppDriver.tap(list.getChildAt(0));
        next = AppDriver.nextStarted(coins);
        assertEquals(SelectChargeWayActivity.class.getName(), next.getComponent().getClassName());

        return Robolectric.buildActivity(SelectChargeWayActivity.class, next).setup().get();
    }

    @Test
    public void mineRechargeOrdersUnpaidUntilTheProviderNotice() throws Exception {
        UserAccount me = login("13960000001", "钱多多", 1);
        SelectChargeWayActivity way = payWayOfFirstProduct();
        AppDriver.tap(way, R.id.btn_alipay);
        AppDriver.waitUntil(() -> !ReplacementServer.state().orders().isEmpty());
        AppDriver.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        List<ServerState.Order> orders = ReplacementServer.state().orders();
        assertEquals(1, orders.size());
        assertFalse(orders.get(0).isPaid());
        assertEquals(0, ReplacementServer.state().account(me.userId).getGold());

        assertTrue(ReplacementServer.state().markPaid(orders.get(0).getId()));
        AppDriver.waitUntil(() -> PaymentRepository.getConfig() != null && PaymentRepository.getConfig().gold == 60);
    }

    @Test
    public void weChatPayCancelledInWeChatLeavesTheOrderUnpaid() throws Exception {
        UserAccount me = login("13960000071", "微信付", 1);
        Context weChat = installWeChat();
        SelectChargeWayActivity way = payWayOfFirstProduct();
        AppDriver.tap(way, R.id.btn_wxpay);
        ActivityController<WXPayEntryActivity> pay = Robolectric.buildActivity(WXPayEntryActivity.class, AppDriver.nextStarted(way)).setup();
        // the order of /pay/order.php goes to WeChat as the SDK's PayReq
        Intent toWeChat = AppDriver.waitFor(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && "com.tencent.mm".equals(i.getComponent().getPackageName())) return i;
            }
            return null;
        });
        PayReq req = new PayReq();
        req.fromBundle(toWeChat.getExtras());
        ServerState.Order order = ReplacementServer.state().order(req.prepayId);
        assertEquals(me.userId, order.getUserId());
        // the screen is rotated while the user is in WeChat: it waits for the answer and orders nothing more
        pay.recreate();
        long end = System.currentTimeMillis() + 1000;
        AppDriver.waitUntil(() -> System.currentTimeMillis() > end);
        assertEquals(1, ReplacementServer.state().orders().size());

        // WeChat answers the way it does: the user cancelled
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = req.prepayId;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(weChat, args));
        pay.newIntent(AcctSteps.awaitStarted(WXPayEntryActivity.class));
        assertEquals(way.getString(R.string.pay_cancel), ShadowToast.getTextOfLatestToast());
        assertTrue(pay.get().isFinishing());
        assertFalse(order.isPaid());
        assertEquals(0, ReplacementServer.state().account(me.userId).getGold());
    }

    /** WeChat as a device has it (package com.tencent.mm with the certificate the SDK checks); returns WeChat's context. */
    private static Context installWeChat() throws Exception {
        java.lang.reflect.Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) cert.get(null))};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.wallet.pay.PayEntryUI");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
    }
}

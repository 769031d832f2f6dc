package com.dorrerex.yl.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.dialog.CompleteinfoDialog;
import com.dorrerex.yl.module.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The welcome red packet: opened after completing the profile, then who got it. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    private static <T extends Fragment> T shown(MainActivity main, Class<T> cls) {
        return AppDriver.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.isAdded()) return cls.cast(f);
            }
            return null;
        });
    }

    @Test
    public void welcomePacketOpensAndListsItsReceiver() {
        ReplacementServer.state().setWelcomePacketGold(8);
        TPLoginActivity terms = Robolectric.buildActivity(TPLoginActivity.class).setup().get();
        AppDriver.tap(terms, R.id.agreement_layout);
        AppDriver.await(ApiRepository.sendVerifyCode(1, "13960000021"));
        String code = ReplacementServer.state().lastSmsCode("13960000021", 1);
        UserAccount me = AppDriver.await(ApiRepository.resetPassword("13960000021", code, "secret1", ""));   // registration
        ApiRepository.setAccount(me);
        AppDriver.await(ApiRepository.refreshProfile(me.userId));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.tap(main, R.id.post_blog_img);
        CompleteinfoDialog info = shown(main, CompleteinfoDialog.class);
        ((EditText) info.getView().findViewById(R.id.edit_name)).setText("红包哥");
        ((RadioButton) info.getView().findViewById(R.id.rb_male)).setChecked(true);
        AppDriver.tap(info.getView().findViewById(R.id.btn_confirm));

        RedPacketDialog packet = shown(main, RedPacketDialog.class);
        AppDriver.tap(packet.getView().findViewById(R.id.btn_open));
        TextView opened = packet.getView().findViewById(R.id.tv_opened);
        AppDriver.waitUntil(() -> opened.isShown());
        assertEquals("8金币已存入您的账户", opened.getText().toString());
        assertEquals(8, ReplacementServer.state().account(me.userId).getGold());

        AppDriver.tap(packet.getView().findViewById(R.id.tv_detail_tips));
        Intent detail = AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(RedPacketDetailActivity.class.getName(), detail.getComponent().getClassName());
        RedPacketDetailActivity list = Robolectric.buildActivity(RedPacketDetailActivity.class, detail).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        AppDriver.waitUntil(() -> rv.getAdapter().getItemCount() == 2);   // the head and the one receiver
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertTrue(AppDriver.visibleTexts(rv).toString(), AppDriver.visibleTexts(rv).contains("红包哥"));

        // a details link without packetsid
        RedPacketDetailActivity empty = Robolectric.buildActivity(RedPacketDetailActivity.class, new Intent()).setup().get();
        assertEquals("获取红包信息失败", ShadowToast.getTextOfLatestToast());
    }
}

package com.dorrerex.yl.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.server.Account;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.module.login.AcctSteps;
import com.dorrerex.yl.module.login.RedPacketDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Completing the profile after sign-up: Main's post button while setInfo is 1. */
@RunWith(RobolectricTestRunner.class)
public class CompleteinfoDialogTest {

    @Before
    public void setUp() throws Exception {
        AcctSteps.newProcess();
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    private static <T extends Fragment> T shown(MainActivity main, Class<T> cls) {
        return AppDriver.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.isAdded()) {
                    return cls.cast(f);
                }
            }
            return null;
        });
    }

    @Test
    public void nicknameAndGenderCompleteTheProfileAndBringTheRedPacket() {
        UserAccount account = AcctSteps.registerOnly("13900000041", "secret1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.tap(main, R.id.post_blog_img);
        CompleteinfoDialog dialog = shown(main, CompleteinfoDialog.class);
        EditText name = dialog.getView().findViewById(R.id.edit_name);
        AppDriver.waitUntil(() -> name.getText().length() > 0);

        AppDriver.tap(dialog.getView().findViewById(R.id.btn_confirm));
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        name.setText("");
        ((RadioButton) dialog.getView().findViewById(R.id.rb_male)).setChecked(true);
        AppDriver.tap(dialog.getView().findViewById(R.id.btn_confirm));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        name.setText("阿三");
        AppDriver.tap(dialog.getView().findViewById(R.id.btn_confirm));
        shown(main, RedPacketDialog.class);
        AppDriver.waitUntil(() -> !dialog.isAdded());
        Account server = ReplacementServer.state().account(account.userId);
        assertEquals("阿三", server.getNickname());
        assertEquals(1, server.getGender());
        assertTrue(server.isInfoSet());
        assertEquals(0, ApiRepository.getProfile().getSetInfo());
        assertFalse(main.isFinishing());
    }
}

package com.dorrerex.yl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Editing the profile from the Me tab: nickname, signature, birthday and avatar. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void meTabEditsNicknameSignatureBirthdayAndAvatar() throws Exception {
        UserAccount me = AppDriver.signUp("13950000011", "旧名字", 1);
        ActivityController<MainActivity> mainCtl = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainCtl.get();
        TabLayout tabs = main.findViewById(R.id.main_bottom_navigation);
        AppDriver.waitUntil(() -> tabs.getTabCount() > 2);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.tap(AppDriver.waitFor(() -> main.findViewById(R.id.tv_edit_profile)));
        Intent next = AppDriver.nextStarted(main);
        assertEquals(EditMainActivity.class.getName(), next.getComponent().getClassName());
        mainCtl.pause().stop();
        ActivityController<EditMainActivity> editCtl = Robolectric.buildActivity(EditMainActivity.class, next).setup();
        EditMainActivity edit = editCtl.get();

        // nickname: blank is refused, then the new one goes to review
        AppDriver.tap(edit, R.id.ll_nickname);
        NickNameActivity nick = Robolectric.buildActivity(NickNameActivity.class, AppDriver.nextStarted(edit)).setup().get();
        ((EditText) nick.findViewById(R.id.et_nickname)).setText("  ");
        AppDriver.tap(nick, R.id.tv_title_right);
        assertEquals(nick.getString(R.string.input_correct_nickname_please), ShadowToast.getTextOfLatestToast());
        ((EditText) nick.findViewById(R.id.et_nickname)).setText("新名字");
        AppDriver.tap(nick, R.id.tv_title_right);
        AppDriver.waitUntil(nick::isFinishing);
        assertEquals("提交成功，请耐心等待审核", ShadowToast.getTextOfLatestToast());

        // signature
        AppDriver.tap(edit, R.id.ll_signature);
        SignatureActivity sign = Robolectric.buildActivity(SignatureActivity.class, AppDriver.nextStarted(edit)).setup().get();
        ((EditText) sign.findViewById(R.id.et_signature)).setText("今天也要开心");
        AppDriver.tap(sign, R.id.tv_title_right);
        AppDriver.waitUntil(sign::isFinishing);
        editCtl.pause().resume();
        assertEquals("今天也要开心", ((TextView) edit.findViewById(R.id.tv_signature)).getText().toString());

        // birthday: the picker's year wheel moved to 1995, confirmed
        AppDriver.tap(edit, R.id.ll_birthday);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        List<TextView> texts = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels, texts);
        shadowOf(wheels.get(0)).getOnValueChangeListener().onValueChange(wheels.get(0), 20, 25);
        for (TextView t : texts) {
            if ("确定".contentEquals(t.getText())) t.performClick();
        }
        TextView birthday = edit.findViewById(R.id.tv_birthday);
        AppDriver.waitUntil(() -> "1995-01-01".contentEquals(birthday.getText()));
        assertEquals(edit.getString(R.string.update_success), ShadowToast.getTextOfLatestToast());

        // avatar: album choice, the storage permission, the picture selector's result uploaded
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppDriver.tap(edit, R.id.ll_photo);
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_dialog_album));
        File png = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        LocalMedia media = new LocalMedia();
        media.setCompressPath(png.getPath());
        Intent picked = AppDriver.waitFor(() -> AppDriver.nextStarted(edit));
        shadowOf(edit).receiveResult(picked, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        AppDriver.waitUntil(() -> edit.getString(R.string.upload_image_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ReplacementServer.state().account(me.userId).getAvatar().contains("/files/"));

        // back on the Me tab
        editCtl.pause().stop().destroy();
        mainCtl.restart().resume();
        TextView name = main.findViewById(R.id.tv_name);
        AppDriver.waitUntil(() -> "新名字".contentEquals(name.getText()));
        assertEquals("今天也要开心", ((TextView) main.findViewById(R.id.tv_sign)).getText().toString());
        assertEquals("1995-01-01", ReplacementServer.state().account(me.userId).getBirthday());
    }

    private static void collect(View v, List<NumberPicker> wheels, List<TextView> texts) {
        if (v instanceof NumberPicker) wheels.add((NumberPicker) v);
        else if (v instanceof TextView) texts.add((TextView) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), wheels, texts);
        }
    }
}

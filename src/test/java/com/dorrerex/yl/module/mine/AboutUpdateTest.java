package com.dorrerex.yl.module.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;

import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.download.DownFileService;
import com.dorrerex.yl.module.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** About and the app update: settings → about → update check → the dialog → the apk downloaded. */
@RunWith(RobolectricTestRunner.class)
public class AboutUpdateTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void aboutFindsNoUpdateThenDownloadsTheNewerVersion() throws Exception {
        AppDriver.signUp("13950000061", "更新者", 1);
        MainActivity main = MineTabTest.openMine();
        AppDriver.tap(main, R.id.btn_settings);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, AppDriver.nextStarted(main)).setup().get();
        AppDriver.tap(settings, R.id.settings_about);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, AppDriver.nextStarted(settings)).setup().get();

        AppDriver.tap(about, R.id.tv_update);
        AppDriver.waitUntil(() -> about.getString(R.string.no_update).equals(ShadowToast.getTextOfLatestToast()));

        // the server publishes 9.9.9 and offers its apk
        byte[] apk = "PK\3\4 yl 9.9.9".getBytes("UTF-8");
        ReplacementServer.state().publishVersion("9.9.9", ReplacementServer.url()
                + ReplacementServer.state().offerFile("yl-9.9.9.apk", "application/vnd.android.package-archive", apk));
        AppDriver.tap(about, R.id.tv_update);
        Dialog update = AppDriver.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.findViewById(R.id.tv_option) != null ? d : null;
        });
        assertEquals("发现新版本 9.9.9", AppDriver.visibleTexts(update.getWindow().getDecorView()).get(0));
        AppDriver.tap(update.findViewById(R.id.tv_option));
        assertEquals("正在下载中...", ShadowToast.getTextOfLatestToast());

        Intent download = shadowOf(about.getApplication()).getNextStartedService();
        assertEquals(DownFileService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildService(DownFileService.class, download).create().startCommand(0, 1);
        Intent install = AppDriver.waitFor(() -> {
            Intent started = shadowOf(about.getApplication()).getNextStartedActivity();
            return started != null && Intent.ACTION_VIEW.equals(started.getAction()) ? started : null;
        });
        assertEquals("application/vnd.android.package-archive", install.getType());
        File file = new File(about.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "yl-9.9.9.apk");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }
}

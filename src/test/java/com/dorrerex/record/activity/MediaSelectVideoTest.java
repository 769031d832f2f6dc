package com.dorrerex.record.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.dorrerex.record.R;
import com.dorrerex.yl.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Picking local videos (MediaSelectVideoActivity): the size limit, an empty pick, the picked clip to the join screen. */
@RunWith(RobolectricTestRunner.class)
public class MediaSelectVideoTest {

    /** The device's media store: its videos, newest first. */
    public static class Videos extends ContentProvider {
        static final List<Object[]> ROWS = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA, "_id"});
            for (Object[] row : ROWS) rows.addRow(row);
            return rows;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void tooLargeOrNoClipIsRefusedThenThePickedClipIsJoined() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        File big = new File(dir, "big.mp4");
        File small = new File(dir, "small.mp4");
        Files.write(big.toPath(), new byte[2 * 1024 * 1024]);
        Files.write(small.toPath(), new byte[1024]);
        Videos.ROWS.add(new Object[]{big.getPath(), 2});
        Videos.ROWS.add(new Object[]{small.getPath(), 1});
        Robolectric.setupContentProvider(Videos.class, MediaStore.AUTHORITY);

        MediaSelectVideoActivity screen = Robolectric.buildActivity(MediaSelectVideoActivity.class,
                new Intent().putExtra("max_size", 1)).setup().get();
        GridView grid = screen.findViewById(R.id.gridview_media_video);
        ListAdapter videos = AppDriver.waitFor(grid::getAdapter);
        assertEquals(2, videos.getCount());
        AppDriver.tap(screen, R.id.tv_title_bar_right_text);
        assertEquals("不选视频是要怎样", ShadowToast.getTextOfLatestToast());

        AppDriver.tap(videos.getView(0, null, grid).findViewById(R.id.is_true));
        assertEquals("选择的视频不能超过1M~", ShadowToast.getTextOfLatestToast());
        View smallRow = videos.getView(1, null, grid);
        AppDriver.tap(smallRow.findViewById(R.id.is_true));
        AppDriver.tap(screen, R.id.tv_title_bar_right_text);
        Intent join = AppDriver.nextStarted(screen);
        assertEquals(VideoConnectActivityRecord.class.getName(), join.getComponent().getClassName());
        assertEquals(Arrays.asList(small.getPath()), join.getStringArrayListExtra("path"));
        assertTrue(screen.isFinishing());
    }
}

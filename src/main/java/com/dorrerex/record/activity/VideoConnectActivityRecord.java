package com.dorrerex.record.activity;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Bundle;
import android.widget.Toast;
import android.widget.VideoView;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Joins the videos picked in MediaSelectVideoActivity (extra "path", in pick order) into one MP4
 * in the cache folder and plays it. Samples are copied as they are (no re-encoding), so every clip
 * must use the first clip's video and audio formats; a clip that can't be read ends the join with
 * a toast.
 */
public class VideoConnectActivityRecord extends RecordBaseActivity {

    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = new VideoView(this);
        setContentView(videoView);
        final ArrayList<String> paths = getIntent().getStringArrayListExtra("path");
        if (paths == null || paths.isEmpty()) {
            finish();
            return;
        }
        showProgressOnMainThread("视频合成中...");
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        final File out = new File(dir, "connect_" + System.currentTimeMillis() + ".mp4");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean joined = connect(paths, out);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroyed()) return;
                        hideLoadingDialog();
                        if (!joined) {
                            Toast.makeText(VideoConnectActivityRecord.this, "视频合成失败", Toast.LENGTH_SHORT).show();
                            finish();
                            return;
                        }
                        videoView.setVideoPath(out.getAbsolutePath());
                        videoView.start();
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onPause() {
        videoView.pause();
        super.onPause();
    }

    /**
     * Writes the clips one after another into out: the tracks are taken from the first clip (one
     * video, one audio), and each later clip's samples are shifted by the length of the clips
     * before it. Returns false, and deletes out, on any read or write failure.
     */
    static boolean connect(List<String> paths, File out) {
        MediaMuxer muxer = null;
        try {
            muxer = new MediaMuxer(out.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            Map<String, Integer> tracks = new LinkedHashMap<>();
            MediaExtractor first = new MediaExtractor();
            first.setDataSource(paths.get(0));
            for (int i = 0; i < first.getTrackCount(); i++) {
                MediaFormat format = first.getTrackFormat(i);
                String kind = kindOf(format);
                if (kind != null && !tracks.containsKey(kind)) {
                    tracks.put(kind, muxer.addTrack(format));
                }
            }
            first.release();
            if (tracks.isEmpty()) {
                throw new IllegalArgumentException("no audio or video track in " + paths.get(0));
            }
            muxer.start();

            ByteBuffer buffer = ByteBuffer.allocate(2 * 1024 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long offsetUs = 0;
            for (String path : paths) {
                long clipUs = 0;
                for (Map.Entry<String, Integer> track : tracks.entrySet()) {
                    MediaExtractor extractor = new MediaExtractor();
                    extractor.setDataSource(path);
                    int index = findTrack(extractor, track.getKey());
                    if (index < 0) {
                        extractor.release();
                        continue;
                    }
                    MediaFormat format = extractor.getTrackFormat(index);
                    if (format.containsKey(MediaFormat.KEY_DURATION)) {
                        clipUs = Math.max(clipUs, format.getLong(MediaFormat.KEY_DURATION));
                    }
                    extractor.selectTrack(index);
                    while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                        info.offset = 0;
                        info.presentationTimeUs = offsetUs + extractor.getSampleTime();
                        info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                                ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                        muxer.writeSampleData(track.getValue(), buffer, info);
                        clipUs = Math.max(clipUs, extractor.getSampleTime());
                        extractor.advance();
                    }
                    extractor.release();
                }
                offsetUs += clipUs;
            }
            muxer.stop();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            out.delete();
            return false;
        } finally {
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception ignored) {
                }
            }
        }
    }

    private static String kindOf(MediaFormat format) {
        String mime = format.getString(MediaFormat.KEY_MIME);
        if (mime == null) return null;
        if (mime.startsWith("video/")) return "video";
        if (mime.startsWith("audio/")) return "audio";
        return null;
    }

    private static int findTrack(MediaExtractor extractor, String kind) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            if (kind.equals(kindOf(extractor.getTrackFormat(i)))) {
                return i;
            }
        }
        return -1;
    }
}

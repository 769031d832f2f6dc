// Stand-in for the LiteAVSDK TRTCCloud (native, not on the classpath): an in-process media "cloud". Each
// TRTCCloud is one device's engine; rooms are kept in memory by room id, and entering, leaving, opening the
// camera or muting the microphone is reported to the other engines in the room through their
// TRTCCloudListener, on the main thread, the way the SDK reports remote users. No camera, microphone or
// frames: video views only record which stream is bound to them.
package com.tencent.trtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TRTCCloud {
    private static final Object LOCK = new Object();
    private static final Map<Integer, List<TRTCCloud>> ROOMS = new HashMap<>();
    private static TRTCCloud shared;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private TRTCCloudListener listener;
    private TRTCCloudListener.TRTCVideoFrameListener frameListener;
    private boolean glContextCreated;
    private TRTCCloudDef.TRTCVideoEncParam encParam;

    private String userId;
    private int roomId;
    private boolean inRoom;

    private boolean previewOn;
    private boolean frontCamera = true;
    private TXCloudVideoView localView;
    private boolean audioOn;
    private boolean audioMuted;
    private int audioRoute = TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER;

    /** The engine of this device. */
    public static TRTCCloud sharedInstance(Context context) {
        synchronized (LOCK) {
            if (shared == null) {
                shared = new TRTCCloud();
            }
            return shared;
        }
    }

    /** Leaves any room and drops the engine of this device (and, with it, every room). */
    public static void destroySharedInstance() {
        synchronized (LOCK) {
            if (shared != null) {
                shared.exitRoom();
            }
            shared = null;
            ROOMS.clear();
        }
    }

    /** An engine of its own, for another device (e.g. a second user played in the same process). */
    public TRTCCloud() {
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        encParam = param;
    }

    /**
     * Frames would go to the listener while the local preview runs; the stand-in has no camera, so it only
     * reports the GL context being created while the preview runs and destroyed when it stops.
     */
    public int setLocalVideoProcessListener(int pixelFormat, int bufferType, TRTCCloudListener.TRTCVideoFrameListener listener) {
        if (frameListener != null && glContextCreated && frameListener != listener) {
            final TRTCCloudListener.TRTCVideoFrameListener old = frameListener;
            glContextCreated = false;
            handler.post(old::onGLContextDestory);
        }
        frameListener = listener;
        if (previewOn) {
            createGlContext();
        }
        return 0;
    }

    private void createGlContext() {
        if (frameListener != null && !glContextCreated) {
            glContextCreated = true;
            final TRTCCloudListener.TRTCVideoFrameListener l = frameListener;
            handler.post(l::onGLContextCreated);
        }
    }

    private void destroyGlContext() {
        if (frameListener != null && glContextCreated) {
            glContextCreated = false;
            final TRTCCloudListener.TRTCVideoFrameListener l = frameListener;
            handler.post(l::onGLContextDestory);
        }
    }

    // ---- room ----

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        synchronized (LOCK) {
            if (inRoom) {
                if (roomId == params.roomId) return;
                exitRoom();
            }
            userId = params.userId;
            roomId = params.roomId;
            inRoom = true;
            if (localView != null) localView.showStream(userId);
            List<TRTCCloud> members = ROOMS.get(roomId);
            if (members == null) {
                members = new ArrayList<>();
                ROOMS.put(roomId, members);
            }
            final long cost = 0;
            post(this, l -> l.onEnterRoom(cost));
            for (TRTCCloud other : members) {
                final String otherId = other.userId;
                post(this, l -> l.onRemoteUserEnterRoom(otherId));
                if (other.previewOn) post(this, l -> l.onUserVideoAvailable(otherId, true));
                if (other.audioOn && !other.audioMuted) post(this, l -> l.onUserAudioAvailable(otherId, true));
                final String me = userId;
                post(other, l -> l.onRemoteUserEnterRoom(me));
                if (previewOn) post(other, l -> l.onUserVideoAvailable(me, true));
                if (audioOn && !audioMuted) post(other, l -> l.onUserAudioAvailable(me, true));
            }
            members.add(this);
        }
    }

    public void exitRoom() {
        synchronized (LOCK) {
            if (!inRoom) return;
            inRoom = false;
            List<TRTCCloud> members = ROOMS.get(roomId);
            if (members != null) {
                members.remove(this);
                final String me = userId;
                for (TRTCCloud other : members) {
                    post(other, l -> l.onRemoteUserLeaveRoom(me, 0));
                }
                if (members.isEmpty()) ROOMS.remove(roomId);
            }
            for (TXCloudVideoView view : remoteViews.values()) {
                view.showStream(null);
            }
            remoteViews.clear();
            post(this, l -> l.onExitRoom(0));
        }
    }

    // ---- local media ----

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        synchronized (LOCK) {
            this.frontCamera = frontCamera;
            if (localView != null && localView != view) localView.showStream(null);
            localView = view;
            if (view != null) view.showStream(userId);
            if (previewOn) return;
            previewOn = true;
            createGlContext();
            tellRoom(userId, true, true);
        }
    }

    public void stopLocalPreview() {
        synchronized (LOCK) {
            if (localView != null) localView.showStream(null);
            localView = null;
            if (!previewOn) return;
            previewOn = false;
            destroyGlContext();
            tellRoom(userId, true, false);
        }
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void startLocalAudio() {
        synchronized (LOCK) {
            if (audioOn) return;
            audioOn = true;
            if (!audioMuted) tellRoom(userId, false, true);
        }
    }

    public void stopLocalAudio() {
        synchronized (LOCK) {
            if (!audioOn) return;
            audioOn = false;
            if (!audioMuted) tellRoom(userId, false, false);
        }
    }

    public void muteLocalAudio(boolean mute) {
        synchronized (LOCK) {
            if (audioMuted == mute) return;
            audioMuted = mute;
            if (audioOn) tellRoom(userId, false, !mute);
        }
    }

    public void setAudioRoute(int route) {
        audioRoute = route;
    }

    // ---- remote media ----

    public void startRemoteView(String remoteUserId, TXCloudVideoView view) {
        synchronized (LOCK) {
            TXCloudVideoView old = remoteViews.put(remoteUserId, view);
            if (old != null && old != view) old.showStream(null);
            if (view != null) view.showStream(remoteUserId);
        }
    }

    public void stopRemoteView(String remoteUserId) {
        synchronized (LOCK) {
            TXCloudVideoView view = remoteViews.remove(remoteUserId);
            if (view != null) view.showStream(null);
        }
    }

    /**
     * A snapshot of a stream (null: the local one): a blank frame of the view's size while the stream is
     * shown, else null.
     */
    public void snapshotVideo(String streamUserId, int streamType, TRTCCloudListener.TRTCSnapshotListener snapshotListener) {
        TXCloudVideoView view;
        synchronized (LOCK) {
            view = streamUserId == null ? (previewOn ? localView : null) : remoteViews.get(streamUserId);
        }
        Bitmap bitmap = null;
        if (view != null) {
            int w = view.getWidth() > 0 ? view.getWidth() : 360;
            int h = view.getHeight() > 0 ? view.getHeight() : 640;
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        final Bitmap result = bitmap;
        handler.post(() -> snapshotListener.onSnapshotComplete(result));
    }

    private void tellRoom(String who, boolean video, boolean available) {
        if (!inRoom) return;
        List<TRTCCloud> members = ROOMS.get(roomId);
        if (members == null) return;
        for (TRTCCloud other : members) {
            if (other == this) continue;
            if (video) {
                post(other, l -> l.onUserVideoAvailable(who, available));
            } else {
                post(other, l -> l.onUserAudioAvailable(who, available));
            }
        }
    }

    private interface Event {
        void fire(TRTCCloudListener l);
    }

    /** Posts an event to the engine's listener on the main thread, read when the event runs. */
    private static void post(TRTCCloud target, Event event) {
        target.handler.post(() -> {
            TRTCCloudListener l = target.listener;
            if (l != null) event.fire(l);
        });
    }
}

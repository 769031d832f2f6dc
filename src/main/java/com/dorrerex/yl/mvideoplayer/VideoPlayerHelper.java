/*
 * Autoplays one video at a time inside a RecyclerView backed by a BaseQuickAdapter. The owner
 * reports the visible item range through updateVisibleRange and forwards scroll-state changes.
 * When scrolling stops, the SingleVideoView with id videoViewId in the first visible item starts
 * muted; if its tag holds no URL, the following visible items are searched instead. The helper is
 * registered as the manager's listener, so a completion or error event hides the current view and
 * moves playback on to the next item that has a URL.
 */
package com.dorrerex.yl.mvideoplayer;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VideoPlayerHelper implements VideoPlayerManager.PlayerListener {

    private SingleVideoView playingView;
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private int playingPosition;
    private int firstPosition;
    private int lastPosition;
    private int headerCount;
    private int visibleCount;
    private int videoViewId;

    private long currentPosition;

    public VideoPlayerHelper(RecyclerView recyclerView, int videoViewId) {
        this.recyclerView = recyclerView;
        this.videoViewId = videoViewId;
        this.adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        // The manager keeps this listener only through a WeakReference, so the owner must hold a
        // strong reference to the helper for completion and error callbacks to arrive.
        VideoPlayerManager.getInstance().setListener(this);
    }

    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE) return;
        if (adapter == null) return;
        if (recyclerView == null) return;
        // Positions from updateVisibleRange count items only; adding the header count turns them
        // into adapter positions.
        headerCount = adapter.getHeaderLayoutCount();
        BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(firstPosition + headerCount);
        if (holder == null) return;
        SingleVideoView videoView = (SingleVideoView) holder.getView(videoViewId);
        if (videoView == null) return;
        // Coming to rest on the item that is already playing leaves playback untouched instead of
        // recreating the player.
        if (playingView != null && playingView == videoView && playingPosition == firstPosition)
            return;
        playView(videoView, getVideoUrl(videoView));
    }

    public void updateVisibleRange(int firstPosition, int lastPosition) {
        this.firstPosition = firstPosition;
        this.lastPosition = lastPosition;
        // With first 3 and last 5 this gives 3 visible items; a last position of 0 makes the count
        // 0, and playNextAvailable then checks nothing.
        this.visibleCount = lastPosition == 0 ? 0 : lastPosition - firstPosition + 1;
    }

    private void releaseView() {
        if (playingView != null) {
            playingView.removeAllViews();
            playingView.setVisibility(View.GONE);
        }
    }

    private void playView(SingleVideoView videoView, String videoUrl) {
        if (videoView == null) return;
        if (!TextUtils.isEmpty(videoUrl)) {
            releaseView();
            playingView = videoView;
            // Autoplayed videos start at volume 0.
            videoView.playVideoWithVolume(videoUrl,0);
            this.playingPosition = firstPosition;

        } else {
            videoView.setVisibility(View.GONE);
            videoView.removeAllViews();
            playNextAvailable(firstPosition);
        }
    }

    /**
     * Checks at most visibleCount positions after the given item, e.g. from item 2 with 3 visible
     * it tries 3, 4 and 5. It skips items without a bound holder or video view, hides views
     * without a URL, and starts the first view with a URL unless that view is already playing.
     */
    private void playNextAvailable(int playingPosition) {
        int position = playingPosition;
        for (int i = 0; i < visibleCount; ++i) {
            position++;
            BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(headerCount + position);
            if (holder == null) continue;
            SingleVideoView videoView = (SingleVideoView) holder.getView(videoViewId);
            if (videoView == null) continue;
            String videoUrl = getVideoUrl(videoView);
            if (!TextUtils.isEmpty(videoUrl)) {
                if (playingView != null && playingView == videoView && this.playingPosition == position)
                    return;
                releaseView();
                playingView = videoView;
                videoView.playVideoWithVolume(videoUrl,0);
                this.playingPosition = position;
                break;
            } else {
                videoView.setVisibility(View.GONE);
            }
        }
    }

    private String getVideoUrl(SingleVideoView view) {
        // The video URL lives in the view's tag; a missing tag yields an empty string, which
        // callers treat as no video.
        return view.getTag() == null ? "" : view.getTag().toString();
    }

    public void release() {
        playingView = null;
        recyclerView = null;
        adapter = null;
    }

    public void pause() {
        if (playingView != null) {
            playingView.pause();
            // After pause the helper holds no playing view, so resume does nothing until the next
            // scroll-idle pick.
            playingView = null;
        }
    }

    public void resume() {
        if (playingView != null) {
            String videoUrl = getVideoUrl(playingView);
            if (!TextUtils.isEmpty(videoUrl)) {
                playingView.startPlayback(videoUrl, 0);
            }
        }
    }

    private void resetAndPlayNext() {
        if (playingView != null) {
            playingView.removeAllViews();
            playingView.setVisibility(View.GONE);
            playingView = null;
        }
        // The search starts after the item that just finished or failed, so playback advances down
        // the visible list.
        playNextAvailable(playingPosition);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onProgress(long progress) {
        currentPosition = progress;
    }

    @Override
    public void onCompletion3() {
        resetAndPlayNext();
    }

    @Override
    public void onError4() {
        resetAndPlayNext();
    }
}

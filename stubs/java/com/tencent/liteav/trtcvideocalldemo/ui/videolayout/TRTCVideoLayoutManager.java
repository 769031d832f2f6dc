// Stand-in for the TUICalling TRTCVideoLayoutManager (TRTC demo source, not served): a plain view holding one
// TRTCVideoLayout per user of the call: the others fill it, the user's own tile floats small in the top
// corner once someone else is shown (alone, it fills the view).
package com.tencent.liteav.trtcvideocalldemo.ui.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public class TRTCVideoLayoutManager extends FrameLayout {
    public static final int MAX_USER = 9;

    private final Map<String, TRTCVideoLayout> layouts = new LinkedHashMap<>();
    private String mySelfUserId;
    private boolean audioVolumeBarHidden;

    public TRTCVideoLayoutManager(Context context) {
        super(context);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMySelfUserId(String userId) {
        mySelfUserId = userId;
        arrange();
    }

    public TRTCVideoLayout allocCloudVideoView(String userId) {
        return allocCloudVideoView(userId, false);
    }

    /**
     * The tile of userId, made if it has none; null for no user id or when MAX_USER tiles are out.
     * callerOnCallee (the caller's tile on the callee's screen) needs no place of its own here: tiles are
     * placed by whose they are.
     */
    public TRTCVideoLayout allocCloudVideoView(String userId, boolean callerOnCallee) {
        if (userId == null) return null;
        TRTCVideoLayout layout = layouts.get(userId);
        if (layout != null) return layout;
        if (layouts.size() >= MAX_USER) return null;
        layout = new TRTCVideoLayout(getContext());
        if (audioVolumeBarHidden) layout.setAudioVolumeProgressBarVisibility(View.GONE);
        layouts.put(userId, layout);
        addView(layout);
        arrange();
        return layout;
    }

    public TRTCVideoLayout findCloudViewView(String userId) {
        return userId == null ? null : layouts.get(userId);
    }

    public void recyclerCloudViewView(String userId) {
        TRTCVideoLayout layout = userId == null ? null : layouts.remove(userId);
        if (layout != null) {
            removeView(layout);
            arrange();
        }
    }

    public void hideAllAudioVolumeProgressBar() {
        audioVolumeBarHidden = true;
        for (TRTCVideoLayout layout : layouts.values()) {
            layout.setAudioVolumeProgressBarVisibility(View.GONE);
        }
    }

    private void arrange() {
        TRTCVideoLayout self = mySelfUserId == null ? null : layouts.get(mySelfUserId);
        boolean othersShown = layouts.size() > (self == null ? 0 : 1);
        for (Map.Entry<String, TRTCVideoLayout> e : layouts.entrySet()) {
            TRTCVideoLayout layout = e.getValue();
            if (layout == self && othersShown) {
                LayoutParams lp = new LayoutParams(dp(110), dp(165), Gravity.TOP | Gravity.END);
                lp.topMargin = dp(80);
                lp.rightMargin = dp(12);
                layout.setLayoutParams(lp);
            } else {
                layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        if (self != null && othersShown) self.bringToFront();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

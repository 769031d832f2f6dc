// Stand-in for the LiteAVSDK TXCloudVideoView (native, not on the classpath): a plain view that records whose
// video stream (a user id) is bound to it and draws nothing.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private String streamUserId;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Binds the stream of userId to this view; null unbinds it. */
    public void showStream(String userId) {
        streamUserId = userId;
    }

    /** The user whose stream is bound to this view, or null. */
    public String getStreamUserId() {
        return streamUserId;
    }
}

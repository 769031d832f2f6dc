// Stand-in for the SVGA player (not served): accepts an animation by asset name and answers on the
// main thread; the file is not read, since the stand-in view draws nothing.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class SVGAParser {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Parses the asset of that name. */
    public void a(final String assetName, final ParseCompletion callback) {
        handler.post(() -> {
            if (callback == null) {
                return;
            }
            if (TextUtils.isEmpty(assetName)) {
                callback.onError();
            } else {
                callback.onComplete(new SVGAVideoEntity(assetName));
            }
        });
    }
}

// Stand-in for the LiteAVSDK TXBeautyManager (native, not on the classpath): keeps the beauty levels the
// app sets on its TRTCCloud; there is no camera image to apply them to.
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    private int beautyLevel;
    private int whitenessLevel;
    private int ruddyLevel;

    private static int clamp(int level) {
        return Math.max(0, Math.min(9, level));
    }

    public void setBeautyLevel(int level) {
        beautyLevel = clamp(level);
    }

    public void setWhitenessLevel(int level) {
        whitenessLevel = clamp(level);
    }

    public void setRuddyLevel(int level) {
        ruddyLevel = clamp(level);
    }
}

// Stand-in for the Tencent IM SDK (imsdk, native, not on the classpath): video element (local paths of the
// video and its snapshot, length in seconds).
package com.tencent.imsdk.v2;

public class V2TIMVideoElem extends V2TIMElem {
    String videoPath;
    String type;
    int duration;
    String snapshotPath;

    public String getVideoPath() {
        return videoPath;
    }

    public String getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }
}

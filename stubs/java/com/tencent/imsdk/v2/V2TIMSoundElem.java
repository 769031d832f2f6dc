// Stand-in for the Tencent IM SDK (imsdk, native, not on the classpath): voice element (a local file path
// and its length in seconds; there is no upload here, so the path is what the peer gets).
package com.tencent.imsdk.v2;

public class V2TIMSoundElem extends V2TIMElem {
    String path;
    int duration;

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }

    public int getDataSize() {
        return path == null ? 0 : (int) new java.io.File(path).length();
    }
}

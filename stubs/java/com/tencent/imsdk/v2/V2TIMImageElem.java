// Stand-in for the Tencent IM SDK (imsdk, native, not on the classpath): image element (a local path).
package com.tencent.imsdk.v2;

public class V2TIMImageElem extends V2TIMElem {
    String path;

    public String getPath() {
        return path;
    }
}

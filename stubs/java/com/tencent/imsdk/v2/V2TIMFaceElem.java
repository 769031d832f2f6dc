// Stand-in for the Tencent IM SDK (imsdk, native, not on the classpath): face (sticker) element.
package com.tencent.imsdk.v2;

public class V2TIMFaceElem extends V2TIMElem {
    int index;
    byte[] data;

    public int getIndex() {
        return index;
    }

    public byte[] getData() {
        return data;
    }
}

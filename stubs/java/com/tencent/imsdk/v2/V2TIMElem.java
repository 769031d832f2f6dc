// Stand-in for the Tencent IM SDK (imsdk, native, not on the classpath): base of the message elements.
package com.tencent.imsdk.v2;

public class V2TIMElem {
}

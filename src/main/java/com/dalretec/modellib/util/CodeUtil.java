package com.dalretec.modellib.util;

/**
 * Protocol key of the request signature (SignUtil.signParams/signValues) and of the field
 * cipher (ByteCipher). The app and the server it talks to must use the same key.
 */
public class CodeUtil {

    private static final String LIB_CODE = "yl-modellib-protocol-key";

    public static String initLibCode() {
        return LIB_CODE;
    }
}

package com.dorrerex.baselibs.utils;

import java.nio.charset.StandardCharsets;

/**
 * Symmetric byte cipher used for the encrypted request fields (device info, mobile, uploads)
 * and share payloads. It is an RC4 stream cipher keyed with the UTF-8 bytes of the key, so
 * crypt, encrypt and decrypt are the same operation: applying it twice with the same key gives
 * back the input.
 */
public class ByteCipher {

    public static byte[] crypt(String data, String key) {
        return crypt(data.getBytes(StandardCharsets.UTF_8), key);
    }

    public static byte[] crypt(byte[] data, String key) {
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        int j = 0;
        for (int i = 0; i < 256; i++) {
            j = (j + s[i] + (k[i % k.length] & 0xff)) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        byte[] out = new byte[data.length];
        int i = 0;
        j = 0;
        for (int n = 0; n < data.length; n++) {
            i = (i + 1) & 0xff;
            j = (j + s[i]) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            out[n] = (byte) (data[n] ^ s[(s[i] + s[j]) & 0xff]);
        }
        return out;
    }

    public static byte[] encrypt(byte[] data, String key) {
        return crypt(data, key);
    }

    public static byte[] decrypt(byte[] data, String key) {
        return crypt(data, key);
    }
}

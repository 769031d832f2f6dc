// Part of the replacement backend (stands in for the app's servers, which can't be had): the request protocol
// the app's SignUtil speaks, checked with the key the app and this server share (CodeUtil):
// - sign = md5hex(md5hex(values of the signed fields, in the order of their names) + key), a missing field
//   counting as "null" (SignUtil.signParams writes String.valueOf of each value);
// - fields sent with encrypt=1 (mobile, password, verify code, device info) are Base64 of ByteCipher(text, key).
package com.dorrerex.server;

import com.dalretec.modellib.util.CodeUtil;
import com.dorrerex.baselibs.utils.ByteCipher;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

final class Protocol {
    static final String KEY = CodeUtil.initLibCode();

    private Protocol() {
    }

    static String md5Hex(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The sign of the given fields of the request, as SignUtil.signParams makes it. */
    static String expectedSign(Req req, String... signedFields) {
        Map<String, String> sorted = new TreeMap<>();
        for (String f : signedFields) sorted.put(f, String.valueOf(req.param(f)));
        StringBuilder sb = new StringBuilder();
        for (String v : sorted.values()) sb.append(v);
        return md5Hex(md5Hex(sb.toString()) + KEY);
    }

    /** Refuses the request unless its "sign" field signs the given fields. */
    static void checkSign(Req req, String... signedFields) throws ApiException {
        String sign = req.param("sign");
        if (sign == null || !sign.equalsIgnoreCase(expectedSign(req, signedFields))) {
            throw new ApiException(ApiException.BAD_SIGN, "签名错误");
        }
    }

    /** A field as text: decrypted when the request says encrypt=1; null when missing or undecryptable. */
    static String field(Req req, String name) {
        String v = req.param(name);
        if (v == null || v.isEmpty() || !"1".equals(req.param("encrypt"))) return v;
        return decrypt(v);
    }

    static String decrypt(String base64) {
        try {
            byte[] raw = Base64.getMimeDecoder().decode(base64.trim());
            return new String(ByteCipher.crypt(raw, KEY), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static String encrypt(String text) {
        return Base64.getEncoder().encodeToString(ByteCipher.crypt(text, KEY));
    }
}

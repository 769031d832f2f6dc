package com.dorrerex.baselibs.utils;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    private static final String TAG = "l";

    //returns the message digest for the algorithm
    public static MessageDigest getDigest(String algorithm)
            throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithm);
    }

    //returns the md5 digest of the bytes of the String argument
    public static byte[] md5Bytes(String s) {
        // Uses the platform default charset, so non-ASCII input can hash differently across
        // devices.
        return md5Digest(s.getBytes());
    }

    //returns the hex String of the md5 of the String argument
    public static String md5Hex(String s) {
        byte[] digest = md5Bytes(s);

        if (digest == null) {
            return "";
        }
        StringBuilder hex = new StringBuilder(digest.length * 2);

        for (byte b : digest) {
            // The mask turns a signed byte into the range 0–255. Example: -1 becomes 255, which
            // prints as "ff".
            int val = b & 0x00FF;

            // Pads with a leading zero so every byte gives exactly two hex digits, for 32
            // lowercase characters in total.
            if (val < 16) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(val));
        }
        return hex.toString();
    }

    //returns the hex String of the md5 of the String argument
    public static String md5HexBuffer(String s) {
        byte[] digest = md5Bytes(s);

        if (digest == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < digest.length; i++) {
            int nValue = digest[i];

            // Same conversion as the mask: -1 + 256 = 255.
            if (nValue < 0) {
                nValue += 256;
            }
            if (nValue < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(nValue));
        }

        return sb.toString();
    }

    public static String toMd5Hex(byte[] bytes) {
        byte[] digest = md5Digest(bytes);
        if (digest == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < digest.length; i++) {
            int nValue = digest[i];
            if (nValue < 0) {
                nValue += 256;
            }
            if (nValue < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(nValue));
        }
        return sb.toString();
    }


    //returns the md5 digest of the byte array argument
    public static byte[] md5Digest(byte[] bytes) {
        try {
            MessageDigest md = Md5Utils.getDigest("MD5");
            md.update(bytes);
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Returns null only if MD5 is unavailable; the hex helpers then return "".
        return null;
    }

    //returns the md5 digest of the given input stream
    public static byte[] streamMd5Bytes(InputStream in)
            throws NoSuchAlgorithmException, IOException {
        MessageDigest md = Md5Utils.updateDigest(Md5Utils.getDigest("MD5"), in);

        return md.digest();
    }

    //updates the message digest with the bytes of the given InputStream
    public static MessageDigest updateDigest(MessageDigest digest,
                                             InputStream strm)
            throws IOException {
        // Reads in 1 KB chunks until end of stream. The stream is not closed here.
        int BUFFER_SIZE = 1024;
        byte[] buffer = new byte[BUFFER_SIZE];
        int read = strm.read(buffer, 0, BUFFER_SIZE);

        while (read > -1) {
            digest.update(buffer, 0, read);
            read = strm.read(buffer, 0, BUFFER_SIZE);
        }

        return digest;
    }

    //returns a hex String for the md5 of the bytes with the given InputStream
    public static String streamMd5Hex(InputStream in)
            throws NoSuchAlgorithmException, IOException {
        byte[] digest = Md5Utils.streamMd5Bytes(in);
        return Md5Utils.bytesToHex(digest);
    }

    //returns an uppercase hex String of the bytes of the array, two characters a byte
    private static String bytesToHex(byte[] bytes) {
        char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'A', 'B', 'C', 'D', 'E', 'F'};
        int index = 0;
        char[] hex = new char[bytes.length * 2];
        int i = 0;

        while (i < bytes.length) {
            byte b = bytes[i];
            hex[index++] = HEX_CHARS[b >>> 4 & 0xF];
            hex[index++] = HEX_CHARS[b & 0xF];
            i++;
        }

        return new String(hex);
    }

}

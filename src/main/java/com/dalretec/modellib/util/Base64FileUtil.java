/*
 * Converts between files and Base64 text using Android's Base64 with the DEFAULT flag, which wraps
 * output lines with newlines. Encoding reads the whole file into memory before encoding it.
 * Decoding writes the bytes into the app's external pictures directory under the given name. Both
 * directions report failure by returning null instead of throwing, after printing the exception.
 */
package com.dalretec.modellib.util;

import android.os.Environment;
import android.util.Base64;

import com.dorrerex.baselibs.AppContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 *  文件与base64字符串转码工具
 */
public class Base64FileUtil {
    /**
     * 文件转base64
     */
    public static String encodeFileToBase64(File file) {
        // Stays null if opening, reading or encoding fails, so callers must check for null. An
        // empty file gives an empty string.
        String base64 = null;
        InputStream in = null;
        ByteArrayOutputStream bos = null;
        try {
            in = new FileInputStream(file);
            bos = new ByteArrayOutputStream();
            // Copies in 2048-byte chunks until read returns -1; a 5000-byte file takes reads of
            // 2048, 2048 and 904 bytes.
            byte[] buffer = new byte[2048];
            int len;
            while ((len = in.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            byte[] content = bos.toByteArray();
            base64 = Base64.encodeToString(content, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try, so a failure while closing one still lets the
            // other close.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    public static String encodeBytesToBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * A missing or unreadable path ends in the null result of encodeFileToBase64.
     */
    public static String encodePathToBase64(String path) {
        return encodeFileToBase64(new File(path));
    }

    /**
     * base64字符串转文件
     *
     * @param base64  数据源
     * @param fileName 存储位置
     */
    public static String saveBase64ToFile(String base64, String fileName) {
        // The target sits in the app-specific external files directory, and FileOutputStream
        // replaces any existing file with the same name.
        File file = new File(AppContext.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        // Set only after every byte is written, so a decode error (malformed Base64) or a write
        // error returns null. A failure midway can leave a partial file behind.
        String path = null;
        OutputStream out = null;
        ByteArrayInputStream in = null;
        try {
            //解码
            in = new ByteArrayInputStream(Base64.decode(base64, Base64.DEFAULT));
            out = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int len = 0;
            // 循环从输入流读取 buffer字节
            while (-1 != (len = in.read(buffer))) {
                // 将读取的输入流写入到输出流
                out.write(buffer, 0, len);
            }
            path = file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 关闭流
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
            }
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
            }
        }
        return path;
    }
}

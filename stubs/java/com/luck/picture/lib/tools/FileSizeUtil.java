// Stand-in for the PictureSelector classes the served v2.7.3-rc10 lacks: size of a file or of a
// folder's contents, in the unit asked for (1 B, 2 KB, 3 MB, 4 GB), rounded to two decimals.
package com.luck.picture.lib.tools;

import java.io.File;

public class FileSizeUtil {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    public static double getFileOrFilesSize(String filePath, int sizeType) {
        if (filePath == null) {
            return 0;
        }
        long bytes = sizeOf(new File(filePath));
        double value;
        switch (sizeType) {
            case SIZETYPE_KB:
                value = bytes / 1024.0;
                break;
            case SIZETYPE_MB:
                value = bytes / 1048576.0;
                break;
            case SIZETYPE_GB:
                value = bytes / 1073741824.0;
                break;
            default:
                value = bytes;
        }
        return Math.round(value * 100) / 100.0;
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }
}

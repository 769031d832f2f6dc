/*
 * Static helpers for app storage: they check external storage state, build cache and files
 * directory paths from a Context, measure free space, size and count directory trees recursively,
 * format byte counts for display, and delete files. getCacheDirectory builds the cache paths, and
 * getAvailableCacheSize and getAvailableSpace call it to pick the volume that StatFs queries. The
 * class holds no state beyond its path constants and cannot be instantiated.
 */
package com.dorrerex.baselibs.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;

public class FileUtils {

    /**
     * Relative path that getCacheDirectory joins under the external storage root or the internal
     * cache dir when the app's external cache dir cannot be used.
     */
    public final static String ROOT_DIR = "data/rabbit";
    public final static String PICTURE_DIR = "picture";
    public final static String FILE_DIR = "file";
    public final static String RECORD_DIR = "record";
    public final static String SAVE_DIR = "save";
    public static final String MALL_DIR = "mall";

    /**
     * Throwing here stops the static-only class from being constructed, even by reflection.
     */
    private FileUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 判断是否有SDCard存在
     */
    public static boolean isExternalStorageMounted() {
        return (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()));
    }

    /**
     * 判断是否可读
     */
    public static boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        // Read-only media still counts as readable, unlike isExternalStorageMounted, which accepts
        // only MEDIA_MOUNTED.
        if (Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        }

        return false;
    }

    /**
     * Creates an empty .nomedia marker inside the given directory, which tells the Android media
     * scanner to skip it; an IOException, e.g. when the directory does not exist, is silently
     * ignored.
     */
    public static void createNoMediaFile(File file) {
        File nomedia = new File(file, ".nomedia");
        if (!nomedia.exists()) {
            try {
                nomedia.createNewFile();
            } catch (IOException e) {
            }
        }
    }


    public static String getExternalFilesDir(Context context) {
        // Passing null asks for the root of the app-specific external files directory; when the
        // Context returns null because shared storage is unavailable, that null is passed through.
        File fileDir = context.getExternalFilesDir(null);
        if (fileDir == null) {
            return null;
        } else {
            return fileDir.getAbsolutePath();
        }
    }

    public static String getExternalFilesDirByType(Context context, String type) {
        File fileDir = context.getExternalFilesDir(type);
        if (fileDir == null) {
            return null;
        }

        return fileDir.getAbsolutePath();
    }

    public static String getExternalCacheDirPath(Context context, String cacheDirName) {
        // Creates the named subfolder under the external cache dir when needed and returns its
        // absolute path, or null when there is no external cache dir.
        File fileDir = context.getExternalCacheDir();

        if (fileDir == null) {
            return null;
        }

        File cacheDir = new File(fileDir.getAbsolutePath(), cacheDirName);
        cacheDir.mkdirs();
        return cacheDir.getAbsolutePath();
    }

    /**
     * 获取储存目录路径
     */
    public static String getCacheDirectory(Context context, String uniqueName) {
        // Three outcomes: if storage is mounted and an external cache dir exists, the result is
        // that dir plus uniqueName (or rCache when uniqueName is null or empty) with no trailing
        // separator. If storage is mounted but there is no cache dir or context, it is the
        // external storage root plus ROOT_DIR and uniqueName, ending in a separator. If unmounted,
        // the internal cache dir plus ROOT_DIR is used the same way. E.g. uniqueName image with an
        // external cache /x/cache gives /x/cache/image.
        String cacheDirectory = null;
        if (isExternalStorageMounted()) {
            File externalCacheDir = null;
            if (context != null) {
                externalCacheDir = context.getExternalCacheDir();
                if (externalCacheDir != null) {
                    cacheDirectory = externalCacheDir.getAbsolutePath() + File.separator
                            + (TextUtils.isEmpty(uniqueName) ? "rCache" : uniqueName);
                }
            }

            if (externalCacheDir == null) {
                if (uniqueName == null) {
                    cacheDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ROOT_DIR + File.separator;
                } else {
                    cacheDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ROOT_DIR + File.separator + uniqueName + File.separator;
                }
            }
        } else {
            if (uniqueName == null) {
                cacheDirectory = context.getCacheDir().getAbsolutePath() + File.separator + ROOT_DIR + File.separator;
            } else {
                cacheDirectory = context.getCacheDir().getAbsolutePath() + File.separator + ROOT_DIR + File.separator + uniqueName + File.separator;
            }
        }

        return cacheDirectory;
    }

    public static long getAvailableCacheSize(Context context)
    {
        // A null context yields 0 without any path lookup.
        if (context == null) return 0;

        String cacheDir = getCacheDirectory(context, null);
        // StatFs needs an existing path, so the cache directory is created first.
        new File(cacheDir).mkdirs();
        StatFs stat = new StatFs(cacheDir);

        // Four blocks are held back from the free count before multiplying by block size, so 1000
        // free blocks of 4096 bytes give 996 * 4096 = 4079616 bytes.
        long blockSize = stat.getAvailableBlocks() - 4;

        return blockSize * stat.getBlockSize();
    }

    public static long getAvailableSpace(Context context, String path) {
        long redundancy = 4;
        long availableSpace = 0;
        if (isExternalStorageMounted()) {
            // Paths inside the cache directory are measured on the cache volume and any other path
            // on the data partition; with storage unmounted this is skipped and 0 is returned.
            String filePath = (path.startsWith(getCacheDirectory(context, null)))
                    ? getCacheDirectory(context, null) : Environment.getDataDirectory().getAbsolutePath();

            StatFs statFs = new StatFs(filePath);

            long blockSize = statFs.getAvailableBlocks() - redundancy;
            availableSpace = (blockSize * statFs.getBlockSize());
        }

        return availableSpace;
    }

    /**
     * For an existing file, returns the byte count that the stream reports as readable without
     * blocking; for a missing file, it creates an empty one and returns 0.
     */
    public static long getFileAvailableBytes(final File localFile)
            throws Exception {
        long available = 0L;
        if (localFile.exists()) {
            FileInputStream fis = new FileInputStream(localFile);
            available = (long) fis.available();

        } else {
            localFile.createNewFile();
        }

        return available;
    }

    /**
     * 获取目录文件大小
     */
    public static long getFolderSize(File dir) throws Exception {
        long size = 0;
        File[] subFiles = dir.listFiles();

        for (int i = 0; i < subFiles.length; i++) {
            if (subFiles[i].isDirectory()) {
                size += getFolderSize(subFiles[i]);

            } else {
                size += subFiles[i].length();
            }
        }

        return size;
    }

    public static String formatFileSize(long size) {

        // Each unit step is 1024, with two decimals always shown: 500 gives 500.00B and 1536 gives
        // 1.50KB.
        DecimalFormat df = new DecimalFormat("#0.00");
        String result = null;
        if (size < 1024L) {
            result = df.format((double) size) + "B";

        } else if (size < 1048576L) {
            result = df.format((double) size / 1024) + "KB";

        } else if (size < 1073741824L) {
            result = df.format((double) size / 1048576) + "MB";

        } else {
            result = df.format((double) size / 1073741824) + "GB";
        }

        return result;
    }

    /**
     * 递归求取目录文件个数
     */
    public static long getFileCount(File f) {
        // Starts with the number of direct entries, then for each subdirectory adds its recursive
        // count and subtracts one, so each directory is replaced by the files it contains. E.g.
        // two files plus one folder holding three files gives 3 + 3 - 1 = 5.
        long size = 0;
        File[] flist = f.listFiles();
        size = flist.length;

        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileCount(flist[i]);
                size--;
            }
        }

        return size;
    }

    /**
     * 递归删除文件夹中的文件
     */
    public static void deleteFile(String filePath) {
        // Walks directories depth first and deletes only regular files, so the directories
        // themselves remain; an exception is logged and ends the walk.
        File f = new File(filePath);
        try {
            if (f.isDirectory()) {
                File[] files = f.listFiles();

                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i].getPath());
                }
            } else if (f.isFile()) {
                f.delete();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("tAg", "delete error");
        }
    }
}

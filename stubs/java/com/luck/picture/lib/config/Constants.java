// Stand-in for the PictureSelector classes the served v2.7.3-rc10 lacks: the folder media files
// are saved in (external storage, sub-folder FOLDER), with paths ending in "/".
package com.luck.picture.lib.config;

import android.os.Environment;

import java.io.File;

public class Constants {
    static final String FOLDER = "PictureSelector";

    public static String getBaseFolder() {
        File dir = new File(Environment.getExternalStorageDirectory(), FOLDER);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /** Path of a file in a sub-folder of the base folder (e.g. "record/"); the folder is created. */
    public static String getPath(String subFolder, String fileName) {
        File dir = new File(getBaseFolder() + subFolder);
        dir.mkdirs();
        return new File(dir, fileName).getAbsolutePath();
    }
}

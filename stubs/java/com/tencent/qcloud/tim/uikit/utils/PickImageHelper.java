// Stand-in for the TUIKit fork (a source module, not served): opens the system picker for an image or video;
// the result comes back to the chat screen's onActivityResult with REQUEST_CODE_PHOTO.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.content.Intent;

import cn.valtaren.tim_lib.chat.ActivityLauncher;

public class PickImageHelper {
    public static final int REQUEST_CODE_PHOTO = 1012;

    public static void pickImage(Context context, ActivityLauncher launcher) {
        if (launcher == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        launcher.startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }
}

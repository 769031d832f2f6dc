package cn.valtaren.tim_lib.chat;

import android.content.Intent;

/**
 * 把 startActivityForResult 交给 Activity 来处理
 */
public interface ActivityLauncher{

    /**
     * Lets views start screens for a result through the hosting Activity.
     */
    void startActivityForResult(Intent intent,int requestCode);
}

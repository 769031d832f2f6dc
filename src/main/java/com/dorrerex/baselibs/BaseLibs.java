package com.dorrerex.baselibs;

import android.app.Application;

import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.baselibs.utils.PicassoUtils;

/**
 * Entry point of the base library: called once from the application's onCreate before any other
 * part of the library is used.
 */
public class BaseLibs {

    public static void init(Application application) {
        XLog.init(LogLevel.ALL);
        AppContext.setApplication(application);
        ScreenUtil.init(application);
        PicassoUtils.init(application, 0);
        PropertiesUtil.getInstance();
    }
}

package com.dorrerex.baselibs.base;

import android.view.View;

import androidx.annotation.LayoutRes;

/**
 * 接口：设置内容视图布局
 */

public interface ContentHost {
    /**
     * 设置内容布局
     *
     * @return 内容布局ID
     */
    @LayoutRes
    int getContentViewId();

    /**
     * 设置内容布局，如果返回不是空，将自动忽略 getContentViewId方法
     *
     * @return View对象
     */
    View getContentView();

    /**
     * 初始化视图
     */
    void initView();

    /**
     * 初始化操作
     */
    void init();
}

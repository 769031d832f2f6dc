/*
 * Base AppCompatActivity with an optional presenter. It registers as a ForegroundListener with
 * BaseApplication in onCreate and unregisters in onDestroy, where it also detaches the presenter.
 * isActive is true from onResume until onStop. onStart can restart ActivityStack's top activity
 * when that is another class found in the secondary stack. finish() also removes this activity
 * from ActivityStack.
 */
package com.dorrerex.baselibs.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrerex.baselibs.base.lifecycle.ForegroundListener;
import com.dorrerex.baselibs.base.mvp.view.ActivityStateListener;
import com.dorrerex.baselibs.base.lifecycle.mvp.BasePresenter;
import com.dorrerex.baselibs.utils.GsonUtils;

/**
 * @自定义基类父类
 */
public class RootActivity<T extends BasePresenter> extends AppCompatActivity implements ForegroundListener, ActivityStateListener {
    /**
     * Stays true while the activity is paused but still visible; it only turns false in onStop.
     */
    public boolean isActive;
    protected T presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Log.e("CActivityManager", GsonUtils.toJson(ActivityStack.getInstance().getActivityStack().toString()));
        } catch (Exception e) {

        }
        // Requires the process's Application to be a BaseApplication, or getInstance() returns
        // null here.
        BaseApplication.getInstance().registerLifecycleListener(this);
        // initPresenter runs after registration and before the subclass's own onCreate code
        // continues; presenter stays null unless an override assigns it.
        initPresenter();
    }

    protected void initPresenter() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            Log.e("CActivityManager", GsonUtils.toJson(ActivityStack.getInstance().getActivityStack().toString()));
        } catch (Exception e) {

        }
        if (presenter != null) presenter.detachView();
        BaseApplication.getInstance().unregisterLifecycleListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActive = false;
    }

    @Override
    public void toBackground() {

    }

    @Override
    public void toForeground() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // 若栈顶不是当前页面且其仍在二级栈中，则重新启动栈顶页面
            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            // Example: the top is B and this A starts. The secondary stack is searched from its
            // end for an activity of class B; if one is found, a new B is started and the search
            // stops.
            if (topActivity != null && !topActivity.getClass().getName().equals(getClass().getName())) {
                if (ActivityStack.getInstance().getSecondaryStack().size() <= 0)
                    return;
                for (int i = ActivityStack.getInstance().getSecondaryStack().size() - 1; i >= 0; i--) {
                    if (((Activity) ActivityStack.getInstance().getSecondaryStack().get(i)).getClass().getName().equals(topActivity.getClass().getName())) {
                        // The intent has no flags, so whether this creates a new B instance
                        // depends on B's launch mode.
                        Intent intent = new Intent(this, topActivity.getClass());
                        startActivity(intent);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void outsideFinish() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        try {
            Log.e("CActivityManager", GsonUtils.toJson(ActivityStack.getInstance().getActivityStack().toString()));
        } catch (Exception e) {

        }
        Log.e("CActivityManager", "finish");
        // BaseApplication.onActivityDestroyed later calls finishActivity again for the same
        // activity when it is destroyed.
        ActivityStack.getInstance().finishActivity(this);
    }
}

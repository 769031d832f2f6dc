/*
 * Fragment base whose loading runs through lazyLoad, which forwards to onLazyLoad with a flag that
 * is true only on the first call. newInstance stores an autoLoad flag in the arguments; when it is
 * set, onActivityCreated performs one lazyLoad(true) automatically. onCreate also passes the
 * arguments to parseArguments.
 */
package com.dorrerex.baselibs.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dorrerex.baselibs.base.BaseFragment2;

/**
 * 懒加载的Fragment，通过lazyLoad触发加载
 */
public abstract class LazyLoadFragment extends BaseFragment2 {
    public static final String AUTO_LOAD = "autoLoad";
    private boolean firstLoad = true;
    private boolean autoLoadPending;

    public static Fragment newInstance(Context context,
                                       Class<? extends LazyLoadFragment> fragmentClass,
                                       Bundle args,
                                       boolean autoLoad) {
        // args must be non-null; it is modified in place and becomes the new fragment's arguments.
        args.putBoolean(AUTO_LOAD, autoLoad);
        return Fragment.instantiate(context, fragmentClass.getName(), args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key reads as false, so fragments created without newInstance only load
            // when lazyLoad is called.
            autoLoadPending = bundle.getBoolean(AUTO_LOAD);
            parseArguments(bundle);
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (autoLoadPending) {
            lazyLoad(true);
            // The flag is cleared after the first automatic load, so a later onActivityCreated on
            // the same instance does not load again.
            autoLoadPending = false;
        }
    }

    public final void lazyLoad(boolean isVisible) {
        // Example: lazyLoad(false) calls onLazyLoad(true, false), and a later lazyLoad(true) calls
        // onLazyLoad(false, true). If onLazyLoad throws, firstLoad stays true.
        onLazyLoad(firstLoad, isVisible);
        if (firstLoad) {
            firstLoad = false;
        }
    }

    public abstract void onLazyLoad(boolean firstLoad, boolean visible);

    protected void parseArguments(Bundle bundle) {

    }
}

/*
 * Base activity that builds its screen in onCreate. It optionally inserts a TitleLayout above the
 * system content frame, installs either the view from getContentView() or the layout from
 * getContentViewId(), binds ButterKnife, and then calls initView() and init(). The title setters
 * delegate to that TitleLayout, mostly with this activity as the click listener, so onClick can
 * finish the screen when tv_title_back is tapped. onResume paints the status bar when
 * isStatusBarTextBlack is set and reports to MobclickAgent; onPause and onDestroy mirror this and
 * release the stored view binding.
 */
package com.dorrerex.baselibs.base;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrerex.baselibs.R;
import com.dorrerex.baselibs.base.lifecycle.mvp.BasePresenter;
import com.dorrerex.baselibs.utils.StatusBarUtil;
import com.dorrerex.baselibs.utils.rom.RomUtil;
import com.dorrerex.baselibs.widget.TitleLayout;
import com.umeng.analytics.MobclickAgent;

/**
 * @自定义基类父类
 */
public abstract class BaseActivity<M extends BasePresenter> extends RootActivity<M>
        implements View.OnClickListener, ContentHost {
    private Unbinder bind;
    private TitleLayout mTitleLayout;
    /**
     * The tag is the runtime subclass's simple name, so each concrete activity logs under its own
     * name.
     */
    private com.elvishew.xlog.Logger logger = com.elvishew.xlog.XLog.tag(this.getClass().getSimpleName()).nst().build();
    /**
     * 从保存的状态恢复时读取的异常启动标记
     */
    public boolean isExceptionStart = false;

    /** Declared here so that calls resolve to it and not to FragmentActivity's private init(). */
    @Override
    public abstract void init();
    //是否黑色状态栏
    public boolean isStatusBarTextBlack = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.d("onCreate");
        // Both window features are requested before any setContentView call below, because a
        // window accepts feature requests only before its content is installed.
        requestWindowFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (showTitleBar()) {
            // The bar goes in at index 0 of the parent of android.R.id.content, which puts it
            // above the content frame; the cast requires that parent to be a LinearLayout.
            mTitleLayout = new TitleLayout(this);
            ((LinearLayout) getAndroidContentView().getParent()).addView(mTitleLayout, 0);
        }
        // A non-null getContentView() takes priority. Otherwise, a layout id of 0 sets no content
        // and binds nothing, but initView() and init() still run.
        View v = getContentView();
        if (v == null) {
            int layoutId = getContentViewId();
            if (layoutId != 0) {
                setContentView(layoutId);
                getRootView().setFitsSystemWindows(false);//ButterKnife需要在setContentView之后执行初始化
                ButterKnife.bind(this);
            }
        } else {
            setContentView(v);
            getRootView().setFitsSystemWindows(false);
            // Only this branch keeps the Unbinder, so onDestroy unbinds only views supplied
            // through getContentView().
            bind = ButterKnife.bind(this, v);
        }

        if (savedInstanceState != null) {
            isExceptionStart = savedInstanceState.getBoolean("isExceptionStart", false);
        }

        // initView() always runs before init(), and both run after the content and bindings are in
        // place.
        initView();
        init();
    }


    /**
     * get android content view
     *
     * @return
     */
    private View getAndroidContentView() {
        return findViewById(android.R.id.content);
    }

    /**
     * get activity root view
     *
     * @return
     */
    private ViewGroup getRootView() {
        // Returns the first child of the content frame, which is the root of whatever
        // setContentView installed; getChildAt gives null when no content was set.
        ViewGroup contentView = (ViewGroup) this.getAndroidContentView();
        return (ViewGroup) contentView.getChildAt(0);
    }


    /**
     * Both setTitle overloads route the text to the TitleLayout instead of the window title, so
     * they need showTitleBar() to have returned true; mTitleLayout is only created in that case.
     */
    @Override
    public void setTitle(int titleId) {
        setTitleText(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        setTitleText(title);
    }

    //设置默认的左边标题和事件
    public void setBackNoText() {
        mTitleLayout.setLeftText("", this);
    }

    //设置默认的左边标题和事件
    public void setBack() {
        mTitleLayout.setLeftTextRes(R.string.go_back, this);
    }

    private void setTitleText(int titleId) {
        setTitleText(getString(titleId));
    }

    private void setTitleText(CharSequence title) {
        mTitleLayout.setTitleText(title);
    }

    /***
     * 设置title的右边文本
     */
    public void setTitleRightText(String rightText) {
        mTitleLayout.setRightText(rightText, this);
    }

    /***
     * 设置title的右边文本及点击事件
     *
     * @param
     */
    public void setTitleRightText(String rightText, View.OnClickListener listener) {
        mTitleLayout.setRightText(rightText, listener);
    }

    /***
     * 设置title的右边文本
     */
    public void setTitleRightText(String rightText, int size) {
        mTitleLayout.setRightText(rightText, this);
        mTitleLayout.setRightTextSize(size);
    }

    /***
     * 设置title的右边文本
     */
    public void setTitleRightText(String rightText, int size, View.OnClickListener listener) {
        mTitleLayout.setRightText(rightText, listener);
        mTitleLayout.setRightTextSize(size);
    }

    /***
     * 设置标题栏的左边视图
     */
    public void setTitleLeftView(int drawableId) {
        // Registers this activity as the left-view listener, then sets the image directly on the
        // layout's public leftImage field.
        mTitleLayout.setTitleLeftView(this);
        mTitleLayout.leftImage.setImageResource(drawableId);
    }

    /***
     * 设置标题栏的右边视图
     */
    public void setTitleRightView(int drawableId) {
        mTitleLayout.setRightImage(drawableId, this);
    }

    /***
     * 为多个View设置点击事件
     */

    public void setOnClickListener(View... views) {
        // Null entries are skipped, so callers can pass views that may be absent in some layouts.
        for (View view : views) {
            if (view != null)
                view.setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The status bar is set to white in both cases; only the third argument differs, 0
            // when RomUtil reports light status bar support and 80 otherwise.
            if (isStatusBarTextBlack) {
                if (RomUtil.isLightStatusBarSupported(this)) {
                    StatusBarUtil.setColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.white), 0);
                } else {
                    StatusBarUtil.setColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.white), 80);
                }
            }
            MobclickAgent.onResume(this);
        } catch (Exception e) {
            Log.e("onResume Exception", "MobclickAgent.onResume Exception");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind is null when the content came from a layout id, because that branch does not store
        // its Unbinder.
        if (bind != null) bind.unbind();
        logger.d("onDestroy");
    }

    @Override
    public void onClick(View view) {
        // Only the back text is handled here; subclasses that pass their own views to
        // setOnClickListener must override this to react to them.
        if (view.getId() == R.id.tv_title_back) {
            finish();
        }
    }

    /**
     * 返回标题栏
     *
     * @return
     */
    public TitleLayout getTitleBar() {
        return mTitleLayout;
    }

    @Override
    public View getContentView() {
        return null;
    }

    /**
     * Returning false skips the title bar. In that case every title setter here would dereference
     * a null mTitleLayout.
     */
    protected boolean showTitleBar() {
        return true;
    }
}

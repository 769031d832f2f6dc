/*
 * Puts MainActivity's view fields in place by looking up each required view by id under a source
 * view, then fills its drawable and string fields from that view's context. The view lookups must
 * find every id with the matching class, or construction throws. Unbind drops only the six view
 * references; the drawables and strings stay set on the activity.
 */
package com.dorrerex.yl.module;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrerex.apppublicmodule.anim.GlobalAnimView;
import com.dorrerex.yl.R;
import com.dorrerex.yl.web.BrowserView;
import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Searches the activity window's decor view, so the activity's content view must already be
     * set or the required lookups fail.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class; the quoted
        // text names the field in that error.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'",
                BrowserView.class);
        target.v_glob_anim = Utils.findRequiredViewAsType(source, R.id.v_glob_anim, "field 'v_glob_anim'",
                GlobalAnimView.class);
        target.iv_hide = Utils.findRequiredViewAsType(source, R.id.iv_hide, "field 'iv_hide'",
                ImageView.class);
        target.rl_web = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rl_web'",
                RelativeLayout.class);
        target.post_blog_img = Utils.findRequiredViewAsType(source, R.id.post_blog_img, "field 'post_blog_img'",
                ImageView.class);
        target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.main_bottom_navigation,
                "field 'bottomNavigation'", TabLayout.class);

        // ContextCompat.getDrawable resolves the selector drawables against this context, so they
        // follow the source view's theme.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.icBottomTabMsg = ContextCompat.getDrawable(context, R.drawable.selector_ic_bottom_tab_msg);
        target.icBottomTagDynamic = ContextCompat.getDrawable(context, R.drawable.selector_ic_bottom_tab_dynamic);
        target.icBottomTabDiscoverMale = ContextCompat.getDrawable(context, R.drawable.selector_ic_bottom_tab_discover_male);
        target.icBottomTabMine = ContextCompat.getDrawable(context, R.drawable.selector_ic_bottom_tab_mine);
        target.icBottomTabLive = ContextCompat.getDrawable(context, R.drawable.selector_ic_bottom_tab_live);
        target.icBottomTabRank = ContextCompat.getDrawable(context, R.drawable.selector_ic_bottom_tab_rank);
        target.msg = res.getString(R.string.msg);
        // The home field holds the private_live string, not a string named home.
        target.home = res.getString(R.string.private_live);
        target.mine = res.getString(R.string.mine);
        target.dynamic = res.getString(R.string.dynamic);
        target.live = res.getString(R.string.live);
        target.rank = res.getString(R.string.rank);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second call throws. The binding's own reference is cleared before the fields, so it
        // keeps no hold on the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.v_glob_anim = null;
        target.iv_hide = null;
        target.rl_web = null;
        target.post_blog_img = null;
        target.bottomNavigation = null;
    }
}

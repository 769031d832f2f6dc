/*
 * Connects a FriendDetailsActivity to its layout. The constructor looks up each required view by
 * id, casts it where the activity field has a narrower type and stores it in the activity. It also
 * attaches a debouncing click listener that forwards to the activity's single onClick(View), and
 * loads the male and female gender labels from resources. unbind reverses this exactly once: it
 * nulls the activity's view fields and detaches every listener. The views kept in this object's
 * own fields exist so those listeners can be detached.
 */
package com.dorrerex.yl.module.home;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrerex.apppublicmodule.anim.GlobalAnimView;
import com.dorrerex.baselibs.widget.TitleLayout;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.mine.GrowingItemView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class FriendDetailsActivity_ViewBinding
implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind reads its null value to detect a second
     * call.
     */
    private FriendDetailsActivity target;
    /**
     * Each of these holds a view with a click listener attached, including four views with no
     * matching activity field, so unbind can remove the listener.
     */
    private View btnFollowView;
    private View llBlogSendView;
    private View flVideoHeadView;
    private View flVideoCoverView;
    private View btnChatView;
    private View btnVideoView;
    private View btnVideoLoogView;
    private View btnGreetView;
    private View btnGreetLoogView;
    private View givRichValueView;
    private View givCharmValueView;
    private View givFansValueView;
    private View tvTitleBackView;
    private View tvTitleRightView;
    private View ivTitleRightView;
    private View btnGiftView;

    /**
     * Binds against the window's decor view, so ids anywhere in the activity's content can be
     * found. The content view must already be set, or the required lookups fail.
     */
    public FriendDetailsActivity_ViewBinding(FriendDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. A missing id or a view of the wrong class throws during
     * construction, and the quoted text names the field or method in the error message.
     */
    public FriendDetailsActivity_ViewBinding(final FriendDetailsActivity target, View view) {
        this.target = target;
        // mTitleBar is the first required lookup, so a layout without title_bar fails here before
        // any listener is attached.
        target.mTitleBar = Utils.findRequiredViewAsType(view, R.id.title_bar, "field 'mTitleBar'", TitleLayout.class);
        // The view is looked up as a plain View first, so the same object can be cast for the
        // field and also kept for listener removal.
        View view2 = Utils.findRequiredView(view, R.id.btn_follow, "field 'mBtnFollow' and method 'onClick'");
        target.mBtnFollow = Utils.castView(view2, R.id.btn_follow, "field 'mBtnFollow'", Button.class);
        this.btnFollowView = view2;
        // DebouncingOnClickListener ignores a click that arrives before the main thread runs the
        // re-enable step posted after the previous handled click. That state is shared by all such
        // listeners, so rapid taps across different buttons are also dropped. Every handler here
        // calls the same target.onClick, so the activity must tell views apart by the view it is
        // passed.
        view2.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Bound as a plain View, so no cast or type check is applied.
        target.mBottomBar = Utils.findRequiredView(view, R.id.bottom_bar, "field 'mBottomBar'");
        // Follows the same find, store and listen pattern as btn_follow, but the field is a plain
        // View, so no cast is needed.
        View view3 = Utils.findRequiredView(view, R.id.ll_blog_send, "field 'll_blog_send' and method 'onClick'");
        target.ll_blog_send = view3;
        this.llBlogSendView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Display-only views bind their field directly with a type check and get no listener.
        target.ivHead = Utils.findRequiredViewAsType(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
        View view4 = Utils.findRequiredView(view, R.id.fl_video_head, "field 'flVideoHead' and method 'onClick'");
        target.flVideoHead = Utils.castView(view4, R.id.fl_video_head, "field 'flVideoHead'", FrameLayout.class);
        this.flVideoHeadView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // flVideoHead and flVideoCover are FrameLayouts that accept clicks like the buttons. Both
        // are cast and kept for unbind.
        View view5 = Utils.findRequiredView(view, R.id.fl_video_cover, "field 'flVideoCover' and method 'onClick'");
        target.flVideoCover = Utils.castView(view5, R.id.fl_video_cover, "field 'flVideoCover'", FrameLayout.class);
        this.flVideoCoverView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvVideoPrice = Utils.findRequiredViewAsType(view, R.id.tv_video_price, "field 'tvVideoPrice'", TextView.class);
        target.tvAudioPrice = Utils.findRequiredViewAsType(view, R.id.tv_audio_price, "field 'tvAudioPrice'", TextView.class);
        target.flagLayout = Utils.findRequiredViewAsType(view, R.id.flag_layout, "field 'flagLayout'", LinearLayout.class);
        target.tv_age = Utils.findRequiredViewAsType(view, R.id.tv_age, "field 'tv_age'", TextView.class);
        // The gift list's id is rv_gift, even though the field is named recyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.rv_gift, "field 'recyclerView'", RecyclerView.class);
        View view6 = Utils.findRequiredView(view, R.id.btn_chat, "field 'btnChat' and method 'onClick'");
        target.btnChat = Utils.castView(view6, R.id.btn_chat, "field 'btnChat'", Button.class);
        this.btnChatView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View view7 = Utils.findRequiredView(view, R.id.btn_video, "field 'btnVideo' and method 'onClick'");
        target.btnVideo = Utils.castView(view7, R.id.btn_video, "field 'btnVideo'", Button.class);
        this.btnVideoView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View view8 = Utils.findRequiredView(view, R.id.btn_video_loog, "field 'btn_video_loog' and method 'onClick'");
        target.btn_video_loog = Utils.castView(view8, R.id.btn_video_loog, "field 'btn_video_loog'", Button.class);
        this.btnVideoLoogView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The collapsing toolbar, app bar and toolbar are typed lookups only, with no listeners.
        target.collapsing_toolbar = Utils.findRequiredViewAsType(view, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
        target.appbar_layout = Utils.findRequiredViewAsType(view, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.iv_greet_gift = Utils.findRequiredViewAsType(view, R.id.iv_greet_gift, "field 'iv_greet_gift'", ImageView.class);
        View view9 = Utils.findRequiredView(view, R.id.btn_greet, "field 'btn_greet' and method 'onClick'");
        target.btn_greet = Utils.castView(view9, R.id.btn_greet, "field 'btn_greet'", Button.class);
        this.btnGreetView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View view10 = Utils.findRequiredView(view, R.id.btn_greet_loog, "field 'btn_greet_loog' and method 'onClick'");
        target.btn_greet_loog = Utils.castView(view10, R.id.btn_greet_loog, "field 'btn_greet_loog'", Button.class);
        this.btnGreetLoogView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // JudgeNestedScrollView is used without an import, so it resolves to this same package.
        target.v_scroll = Utils.findRequiredViewAsType(view, R.id.v_scroll, "field 'v_scroll'", JudgeNestedScrollView.class);
        // guardBar is a plain View like mBottomBar. The guard image and its cover icon that follow
        // are typed lookups.
        target.guardBar = Utils.findRequiredView(view, R.id.guard_bar, "field 'guardBar'");
        target.ivGuard = Utils.findRequiredViewAsType(view, R.id.iv_guard, "field 'ivGuard'", RoundedImageView.class);
        target.ivGuardIcon = Utils.findRequiredViewAsType(view, R.id.iv_guard_cover, "field 'ivGuardIcon'", ImageView.class);
        View view11 = Utils.findRequiredView(view, R.id.giv_rich_value, "field 'givRichValue' and method 'onClick'");
        target.givRichValue = Utils.castView(view11, R.id.giv_rich_value, "field 'givRichValue'", GrowingItemView.class);
        this.givRichValueView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View view12 = Utils.findRequiredView(view, R.id.giv_charm_value, "field 'givCharmValue' and method 'onClick'");
        target.givCharmValue = Utils.castView(view12, R.id.giv_charm_value, "field 'givCharmValue'", GrowingItemView.class);
        this.givCharmValueView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View view13 = Utils.findRequiredView(view, R.id.giv_fans_value, "field 'givFansValue' and method 'onClick'");
        target.givFansValue = Utils.castView(view13, R.id.giv_fans_value, "field 'givFansValue'", GrowingItemView.class);
        this.givFansValueView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // v_glob_anim is the last view stored in an activity field, and unbind clears it along
        // with the others.
        target.v_glob_anim = Utils.findRequiredViewAsType(view, R.id.v_glob_anim, "field 'v_glob_anim'", GlobalAnimView.class);
        // From here on, views get a listener but no activity field, so only this object keeps a
        // reference to them.
        View view14 = Utils.findRequiredView(view, R.id.tv_title_back, "method 'onClick'");
        this.tvTitleBackView = view14;
        view14.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View view15 = Utils.findRequiredView(view, R.id.tv_title_right, "method 'onClick'");
        this.tvTitleRightView = view15;
        view15.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View view16 = Utils.findRequiredView(view, R.id.iv_title_right, "method 'onClick'");
        this.ivTitleRightView = view16;
        view16.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // btn_gift is the last click target, and its listener is cleared at the end of unbind.
        View view17 = Utils.findRequiredView(view, R.id.btn_gift, "method 'onClick'");
        this.btnGiftView = view17;
        view17.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The strings come from the bound view's context after all view lookups have succeeded.
        // unbind leaves these strings in place.
        Resources resources = view.getContext().getResources();
        target.male = resources.getString(R.string.gender_male);
        target.female = resources.getString(R.string.gender_female);
    }

    @Override
    public void unbind() {
        FriendDetailsActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first call cleared
        // target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so this binding stops pointing at the activity before the rest of the
        // teardown runs.
        this.target = null;
        // After this the activity's view fields are null, so any activity code that runs later
        // must check them before use.
        target.mTitleBar = null;
        target.mBtnFollow = null;
        target.mBottomBar = null;
        target.ll_blog_send = null;
        target.ivHead = null;
        target.flVideoHead = null;
        target.flVideoCover = null;
        target.tvVideoPrice = null;
        target.tvAudioPrice = null;
        target.flagLayout = null;
        target.tv_age = null;
        target.recyclerView = null;
        target.btnChat = null;
        target.btnVideo = null;
        target.btn_video_loog = null;
        target.collapsing_toolbar = null;
        target.appbar_layout = null;
        target.toolbar = null;
        target.iv_greet_gift = null;
        target.btn_greet = null;
        target.btn_greet_loog = null;
        target.v_scroll = null;
        target.guardBar = null;
        target.ivGuard = null;
        target.ivGuardIcon = null;
        target.givRichValue = null;
        target.givCharmValue = null;
        target.givFansValue = null;
        target.v_glob_anim = null;
        // Listeners are removed from the views themselves. The anonymous listeners capture target,
        // and nulling only the fields would leave them attached to views that may outlive this
        // binding.
        this.btnFollowView.setOnClickListener(null);
        this.btnFollowView = null;
        this.llBlogSendView.setOnClickListener(null);
        this.llBlogSendView = null;
        this.flVideoHeadView.setOnClickListener(null);
        this.flVideoHeadView = null;
        this.flVideoCoverView.setOnClickListener(null);
        this.flVideoCoverView = null;
        this.btnChatView.setOnClickListener(null);
        this.btnChatView = null;
        this.btnVideoView.setOnClickListener(null);
        this.btnVideoView = null;
        this.btnVideoLoogView.setOnClickListener(null);
        this.btnVideoLoogView = null;
        this.btnGreetView.setOnClickListener(null);
        this.btnGreetView = null;
        this.btnGreetLoogView.setOnClickListener(null);
        this.btnGreetLoogView = null;
        this.givRichValueView.setOnClickListener(null);
        this.givRichValueView = null;
        this.givCharmValueView.setOnClickListener(null);
        this.givCharmValueView = null;
        this.givFansValueView.setOnClickListener(null);
        this.givFansValueView = null;
        this.tvTitleBackView.setOnClickListener(null);
        this.tvTitleBackView = null;
        this.tvTitleRightView.setOnClickListener(null);
        this.tvTitleRightView = null;
        this.ivTitleRightView.setOnClickListener(null);
        this.ivTitleRightView = null;
        this.btnGiftView.setOnClickListener(null);
        this.btnGiftView = null;
    }
}

/*
 * Connects MineFragment to the views of its layout, and detaches it again on unbind. The
 * constructor looks up every view by resource id under the given root. It casts each view to its
 * declared widget type and writes it into a field of the fragment. Twenty of those views also get
 * a debouncing click listener that forwards to the fragment's single onViewClicked(View). Those
 * twenty views are kept in this object's own fields, so that unbind can clear the fragment's
 * fields and remove each listener. Call unbind once per instance, after construction; a second
 * call throws.
 */
package com.dorrerex.yl.module.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;
import com.youth.banner.Banner;

/**
 * Implements Butter Knife's Unbinder contract: one constructor call binds everything, one unbind
 * call releases it.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment that was bound. It is set to null by unbind, and that null serves as the
     * marker for "already cleared".
     */
    private MineFragment target;

    /**
     * These twenty fields hold only the views that got a click listener. They exist so unbind can
     * detach each listener; views bound purely to fragment fields are not kept here.
     */
    private View btnBugVipView;
    private View btnSettingsView;
    private View barBaseInfoView;
    private View dndModeView;
    private View btnMyEarningsView;
    private View btnPriceSettingView;
    private View btnShareView;
    private View videoVerifyLayoutView;
    private View btnBeautysetView;
    private View chargeRllView;
    private View editProfileView;
    private View guardMeView;
    private View taskCenterView;
    private View customerServiceView;
    private View followView;
    private View fansView;
    private View dynamicView;
    private View visitorView;
    private View myBillView;
    private View chatStrategyView;

    /**
     * source is the root of the inflated layout. Each lookup is "required", so a missing id makes
     * Butter Knife throw, with the quoted description in the message. A view of the wrong class
     * makes the cast helpers throw. The listeners capture the final target parameter, not
     * this.target.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Plain field bindings look up and cast in one call, because nothing else needs the raw
        // View.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        // For views that are both a field and a click source, lookup and cast are split. This way
        // the same View instance goes to the fragment field, to barBaseInfoView and to the
        // listener.
        View view = Utils.findRequiredView(source, R.id.bar_base_info, "field 'barBaseInfo' and method 'onViewClicked'");
        target.barBaseInfo = Utils.castView(view, R.id.bar_base_info,
                "field 'barBaseInfo'", LinearLayout.class);
        barBaseInfoView = view;
        // DebouncingOnClickListener uses one enabled flag shared by every instance. A second click
        // on any bound view is dropped until that flag is re-enabled on a later main-thread
        // message, so quick double taps do not reach the fragment twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener in this class calls the same method. onViewClicked has to tell
                // the sources apart by the clicked view, typically by its id.
                target.onViewClicked(clickedView);
            }
        });
        // btnCharge is bound as a field only and gets no listener here. Clicks in that area are
        // handled through charge_rll further down.
        target.btnCharge = Utils.findRequiredViewAsType(source, R.id.btn_charge, "field 'btnCharge'", TextView.class);
        // Same pattern as barBaseInfo: one View instance, stored in the fragment as a
        // RelativeLayout and kept in btnBugVipView for unbind.
        View view2 = Utils.findRequiredView(source, R.id.btn_bug_vip, "field 'btnBugVip' and method 'onViewClicked'");
        target.btnBugVip = Utils.castView(view2, R.id.btn_bug_vip,
                "field 'btnBugVip'", RelativeLayout.class);
        btnBugVipView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.btn_my_earnings, "field 'btnMyEarnings' and method 'onViewClicked'");
        target.btnMyEarnings = Utils.castView(view3, R.id.btn_my_earnings,
                "field 'btnMyEarnings'", RelativeLayout.class);
        btnMyEarningsView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // btnPriceSetting is a TextView that is also a click source. Its sibling
        // btn_price_setting_space is bound below as a plain View, without a cast.
        View view4 = Utils.findRequiredView(source, R.id.btn_price_setting, "field 'btnPriceSetting' and method 'onViewClicked'");
        target.btnPriceSetting = Utils.castView(view4, R.id.btn_price_setting,
                "field 'btnPriceSetting'", TextView.class);
        btnPriceSettingView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // btnVideoVerify and tvVerifyStatus are fields only. Clicks for this area come through
        // videoVerifyLayout, bound a few lines below.
        target.btnVideoVerify = Utils.findRequiredViewAsType(source, R.id.btn_video_verify, "field 'btnVideoVerify'", TextView.class);
        target.tvVerifyStatus = Utils.findRequiredViewAsType(source, R.id.tv_verify_status, "field 'tvVerifyStatus'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.btn_settings, "field 'btnSettings' and method 'onViewClicked'");
        target.btnSettings = Utils.castView(view5, R.id.btn_settings,
                "field 'btnSettings'", TextView.class);
        btnSettingsView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // dnd_mode is a CheckBox. CompoundButton.performClick toggles the checked state before it
        // calls the listener, so onViewClicked sees the state after the click. Note the two
        // similar names: dnd_mode is this CheckBox, and dndmode, bound below, is a RelativeLayout.
        View view6 = Utils.findRequiredView(source, R.id.dnd_mode, "field 'dnd_mode' and method 'onViewClicked'");
        target.dnd_mode = Utils.castView(view6, R.id.dnd_mode,
                "field 'dnd_mode'", CheckBox.class);
        dndModeView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.videoVerifyLayout, "field 'videoVerifyLayout' and method 'onViewClicked'");
        target.videoVerifyLayout = Utils.castView(view7, R.id.videoVerifyLayout,
                "field 'videoVerifyLayout'", RelativeLayout.class);
        videoVerifyLayoutView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The field name btn_share differs in style from the holder btnShareView. Both refer to
        // the same view.
        View view8 = Utils.findRequiredView(source, R.id.btn_share, "field 'btn_share' and method 'onViewClicked'");
        target.btn_share = Utils.castView(view8, R.id.btn_share,
                "field 'btn_share'", TextView.class);
        btnShareView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // dndmode gets no listener. It is a separate view from the dnd_mode CheckBox above.
        target.dndmode = Utils.findRequiredViewAsType(source, R.id.dndmode, "field 'dndmode'", RelativeLayout.class);
        // The field is named banner but the layout id is mine_banner. The view must be a Banner
        // from the com.youth.banner library, or the cast fails.
        target.banner = Utils.findRequiredViewAsType(source, R.id.mine_banner, "field 'banner'", Banner.class);
        // findRequiredView is used without a type, so the field gets the View as found and no cast
        // check is made.
        target.btn_price_setting_space = Utils.findRequiredView(source, R.id.btn_price_setting_space, "field 'btn_price_setting_space'");
        target.cb_tv = Utils.findRequiredViewAsType(source, R.id.cb_tv, "field 'cb_tv'", TextView.class);
        target.my_gold = Utils.findRequiredViewAsType(source, R.id.my_gold, "field 'my_gold'", TextView.class);
        // Four groups follow: guard_me, follow, fans and dynamic/visitor each bind three TextViews
        // (the _red, _red_num and _num variants) as fields only. Their clicks come through the
        // btn_guard_me, btn_follow, btn_fans, btn_dynamic and btn_visitor views bound later.
        target.guard_me_red = Utils.findRequiredViewAsType(source, R.id.guard_me_red, "field 'guard_me_red'", TextView.class);
        target.guard_me_red_num = Utils.findRequiredViewAsType(source, R.id.guard_me_red_num, "field 'guard_me_red_num'", TextView.class);
        target.guard_me_num = Utils.findRequiredViewAsType(source, R.id.guard_me_num, "field 'guard_me_num'", TextView.class);
        target.follow_red = Utils.findRequiredViewAsType(source, R.id.follow_red, "field 'follow_red'", TextView.class);
        target.follow_red_num = Utils.findRequiredViewAsType(source, R.id.follow_red_num, "field 'follow_red_num'", TextView.class);
        target.follow_num = Utils.findRequiredViewAsType(source, R.id.follow_num, "field 'follow_num'", TextView.class);
        target.fans_red = Utils.findRequiredViewAsType(source, R.id.fans_red, "field 'fans_red'", TextView.class);
        target.fans_red_num = Utils.findRequiredViewAsType(source, R.id.fans_red_num, "field 'fans_red_num'", TextView.class);
        target.fans_num = Utils.findRequiredViewAsType(source, R.id.fans_num, "field 'fans_num'", TextView.class);
        target.dynamic_red = Utils.findRequiredViewAsType(source, R.id.dynamic_red, "field 'dynamic_red'", TextView.class);
        target.dynamic_red_num = Utils.findRequiredViewAsType(source, R.id.dynamic_red_num, "field 'dynamic_red_num'", TextView.class);
        target.dynamic_num = Utils.findRequiredViewAsType(source, R.id.dynamic_num, "field 'dynamic_num'", TextView.class);
        target.visitor_red = Utils.findRequiredViewAsType(source, R.id.visitor_red, "field 'visitor_red'", TextView.class);
        target.visitor_red_num = Utils.findRequiredViewAsType(source, R.id.visitor_red_num, "field 'visitor_red_num'", TextView.class);
        target.visitor_num = Utils.findRequiredViewAsType(source, R.id.visitor_num, "field 'visitor_num'", TextView.class);
        target.my_earnings_num = Utils.findRequiredViewAsType(source, R.id.my_earnings_num, "field 'my_earnings_num'", TextView.class);
        target.tv_gold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tv_gold'", TextView.class);
        target.tv_my_earnings = Utils.findRequiredViewAsType(source, R.id.tv_my_earnings, "field 'tv_my_earnings'", TextView.class);
        target.tv_my_bill = Utils.findRequiredViewAsType(source, R.id.tv_my_bill, "field 'tv_my_bill'", TextView.class);
        // view_sp is another untyped View binding, like btn_price_setting_space.
        target.view_sp = Utils.findRequiredView(source, R.id.view_sp, "field 'view_sp'");
        // btn_beautyset is the last view that is both a fragment field and a click source. It is
        // bound the same way as the earlier eight.
        View view9 = Utils.findRequiredView(source, R.id.btn_beautyset, "field 'btn_beautyset' and method 'onViewClicked'");
        target.btn_beautyset = Utils.castView(view9, R.id.btn_beautyset,
                "field 'btn_beautyset'", TextView.class);
        btnBeautysetView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
        target.top_bg = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'top_bg'", ImageView.class);

        // From here on, the views are bound for clicks only. No fragment field receives them; they
        // are stored solely in this object's fields so unbind can remove their listeners.
        chargeRllView = Utils.findRequiredView(source, R.id.charge_rll, "method 'onViewClicked'");
        chargeRllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        editProfileView = Utils.findRequiredView(source, R.id.tv_edit_profile, "method 'onViewClicked'");
        editProfileView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // btn_guard_me is the click source for the guard_me_* text fields bound above.
        guardMeView = Utils.findRequiredView(source, R.id.btn_guard_me, "method 'onViewClicked'");
        guardMeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        taskCenterView = Utils.findRequiredView(source, R.id.btn_task_center, "method 'onViewClicked'");
        taskCenterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        customerServiceView = Utils.findRequiredView(source, R.id.btn_customer_service, "method 'onViewClicked'");
        customerServiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // btn_follow, btn_fans, btn_dynamic and btn_visitor are each the click source for the
        // matching *_red, *_red_num and *_num fields bound earlier.
        followView = Utils.findRequiredView(source, R.id.btn_follow, "method 'onViewClicked'");
        followView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        fansView = Utils.findRequiredView(source, R.id.btn_fans, "method 'onViewClicked'");
        fansView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        dynamicView = Utils.findRequiredView(source, R.id.btn_dynamic, "method 'onViewClicked'");
        dynamicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        visitorView = Utils.findRequiredView(source, R.id.btn_visitor, "method 'onViewClicked'");
        visitorView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // btn_my_bill is a separate click source from the tv_my_bill TextView field.
        myBillView = Utils.findRequiredView(source, R.id.btn_my_bill, "method 'onViewClicked'");
        myBillView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The id btn_Chat_strategy keeps its capital C. It must match the layout resource exactly,
        // or the required lookup throws.
        chatStrategyView = Utils.findRequiredView(source, R.id.btn_Chat_strategy, "method 'onViewClicked'");
        chatStrategyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        // A second unbind, or unbind after a failed constructor, would otherwise throw
        // NullPointerException on the holder fields. This check turns it into a clear
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every fragment field drops the fragment's references to views from this layout.
        // The fields are then null until a new binding runs, so fragment code that touches them
        // after unbind gets a NullPointerException.
        target.ivHead = null;
        target.tvName = null;
        target.tvVip = null;
        target.tvId = null;
        target.barBaseInfo = null;
        target.btnCharge = null;
        target.btnBugVip = null;
        target.btnMyEarnings = null;
        target.btnPriceSetting = null;
        target.btnVideoVerify = null;
        target.tvVerifyStatus = null;
        target.btnSettings = null;
        target.dnd_mode = null;
        target.videoVerifyLayout = null;
        target.btn_share = null;
        target.dndmode = null;
        target.banner = null;
        target.btn_price_setting_space = null;
        target.cb_tv = null;
        target.my_gold = null;
        target.guard_me_red = null;
        target.guard_me_red_num = null;
        target.guard_me_num = null;
        target.follow_red = null;
        target.follow_red_num = null;
        target.follow_num = null;
        target.fans_red = null;
        target.fans_red_num = null;
        target.fans_num = null;
        target.dynamic_red = null;
        target.dynamic_red_num = null;
        target.dynamic_num = null;
        target.visitor_red = null;
        target.visitor_red_num = null;
        target.visitor_num = null;
        target.my_earnings_num = null;
        target.tv_gold = null;
        target.tv_my_earnings = null;
        target.tv_my_bill = null;
        target.view_sp = null;
        target.btn_beautyset = null;
        target.tv_tag = null;
        target.tv_sign = null;
        target.top_bg = null;

        // Removing each listener matters because every listener captured the fragment through the
        // constructor's final parameter. Without this, the views would keep the fragment reachable
        // even after this.target is null. Each holder is nulled right after its listener is
        // removed.
        barBaseInfoView.setOnClickListener(null);
        barBaseInfoView = null;
        btnBugVipView.setOnClickListener(null);
        btnBugVipView = null;
        btnMyEarningsView.setOnClickListener(null);
        btnMyEarningsView = null;
        btnPriceSettingView.setOnClickListener(null);
        btnPriceSettingView = null;
        btnSettingsView.setOnClickListener(null);
        btnSettingsView = null;
        dndModeView.setOnClickListener(null);
        dndModeView = null;
        videoVerifyLayoutView.setOnClickListener(null);
        videoVerifyLayoutView = null;
        btnShareView.setOnClickListener(null);
        btnShareView = null;
        btnBeautysetView.setOnClickListener(null);
        btnBeautysetView = null;
        chargeRllView.setOnClickListener(null);
        chargeRllView = null;
        editProfileView.setOnClickListener(null);
        editProfileView = null;
        guardMeView.setOnClickListener(null);
        guardMeView = null;
        taskCenterView.setOnClickListener(null);
        taskCenterView = null;
        customerServiceView.setOnClickListener(null);
        customerServiceView = null;
        followView.setOnClickListener(null);
        followView = null;
        fansView.setOnClickListener(null);
        fansView = null;
        dynamicView.setOnClickListener(null);
        dynamicView = null;
        visitorView.setOnClickListener(null);
        visitorView = null;
        myBillView.setOnClickListener(null);
        myBillView = null;
        chatStrategyView.setOnClickListener(null);
        chatStrategyView = null;
    }
}

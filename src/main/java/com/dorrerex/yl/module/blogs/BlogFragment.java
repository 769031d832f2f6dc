/*
 * Hosts the blog feed screen: a tab strip and a pager with one BlogListFragment per tab item, plus
 * a send button, a "mine" button and a news-tips banner. The tab items come from the AppConfig
 * stored in Realm at creation. When that list is null or empty they come from a network request
 * instead, and the same list drives both the tab views and the pager adapter. The fragment is the
 * callback for every child list it creates: it slides the send button with their scroll state and
 * clears the follow tab's unread badge. It is also the BlogMessageManager listener that feeds that
 * badge and the banner; the listener is set in initView and the manager is released in onDestroy.
 */
package com.dorrerex.yl.module.blogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrerex.apppublicmodule.msg.custommsg.ToolTipsMsg;
import com.dorrerex.apppublicmodule.widget.LoadingDialog2;
import com.dorrerex.baselibs.fragment.FragmentListPagerAdapter;
import com.dorrerex.baselibs.fragment.LazyLoadFragment;
import com.dorrerex.baselibs.fragment.PageChangeAdapter;
import com.dorrerex.baselibs.utils.AnimatorUtils;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dorrerex.yl.b.BaseFragment2;
import com.dorrerex.yl.dialog.CompleteinfoDialog;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.tools.DoubleUtils;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.action.UserCache;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.GridItem;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.net.response.DisposableObserver;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import io.realm.Realm;

import java.util.List;

public class BlogFragment extends BaseFragment2 implements
        BlogListCallback,
        BlogMessageManager.MessageListener,
        TabLayout.OnTabSelectedListener {
    @BindView(R.id.tv_fail_tips)
    View tv_fail_tips;
    /**
     * Position of the tab whose item name is "follow". It stays 0 when no such tab exists, so
     * onFocusCount then compares against the first page.
     */
    private int unreadTabIndex;
    /**
     * Unread badge inside the follow tab's custom view; it stays null until setupTabs meets a
     * "follow" item.
     */
    private TextView tabUnreadView;
    /**
     * Overwritten for each tab that is built, so after setupTabs it refers to the last tab's icon;
     * the tab listeners look the icon up from each tab's own view instead.
     */
    private ImageView tabBlogIcon;
    private UserProfile currentUser;
    /**
     * Null until it is filled from the cached config or the network; both setupTabs and the pager
     * adapter read it.
     */
    private List<GridItem> tabList = null;
    /**
     * Starts true, so onResume replays onHiddenChanged(false) only after the fragment has been
     * reported as shown at least once.
     */
    private boolean hidden = true;
    private BlogPagerAdapter pagerAdapter;
    /**
     * Index of the last selected pager page, starting at 0; onFocusCount compares it with
     * unreadTabIndex.
     */
    private int currentPage;
    @BindView(R.id.btn_send)
    ImageView btn_send;
    @BindView(R.id.btn_mine)
    ImageView btn_mine;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.ll_news_tips)
    LinearLayout ll_news_tips;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_unread)
    TextView tv_top_unread;
    private LoadingDialog2 loadingDialog;
    /**
     * Natural width of the send button in pixels, used as the translationX distance for the slide
     * animations.
     */
    private int sendButtonWidth;

    /**
     * Reads the first stored AppConfig and copies it out of Realm before the Realm instance is
     * closed, so the tab list stays readable afterwards. If nothing is stored, tabList stays null
     * and initView fetches it.
     */
    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        Realm mRealm = Realm.getDefaultInstance();
        AppConfig appConfig = mRealm.where(AppConfig.class).findFirst();
        if (appConfig != null)
            appConfig = mRealm.copyFromRealm(appConfig);
        if (appConfig != null)
            tabList = appConfig.getBlogTabs();
        mRealm.close();
    }

    @Override
    protected boolean shouldShowTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_community;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        // An UNSPECIFIED spec lets the button be measured before layout, so its width is known
        // before the first slide animation.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        btn_send.measure(w, h);
        this.sendButtonWidth = btn_send.getMeasuredWidth();

        // The adapter gets the cached list, which may be null; in that case loadTabs fills it in
        // later and resets the adapter.
        pagerAdapter = new BlogPagerAdapter();
        pagerAdapter.setData(tabList);
        viewPager.setAdapter(pagerAdapter);
        if (tabList == null || tabList.isEmpty()) {
            loadTabs();
        } else {
            tv_fail_tips.setVisibility(View.GONE);
        }
        // Records the selected page so that badge updates are skipped while the follow page is
        // showing.
        viewPager.addOnPageChangeListener(new PageChangeAdapter(pagerAdapter) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPage = position;
            }
        });
        // Tabs are built by hand from tabList, so the two syncing listeners added below keep the
        // pager and the tab strip in step in both directions.
        setupTabs();
        // A zero-height indicator hides the underline; selection is shown instead by the per-tab
        // icon that onTabSelected and onTabUnselected toggle.
        tabLayout.setSelectedTabIndicatorHeight(0);
        tabLayout.addOnTabSelectedListener(this);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        BlogMessageManager.getInstance().setMessageListener(this);

        // The send button is shown only when the first hometab entry's type is "1". With no
        // settings or an empty hometab list, its layout visibility is left as it is.
        AppConfig appConfig = UserCache.getInstance().getSettings();
        if (appConfig != null && appConfig.hometab != null && !appConfig.hometab.isEmpty()) {
            boolean canDo = "1".equals(appConfig.hometab.get(0).type);
            btn_send.setVisibility(canDo ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Appends one custom tab per tabList item to the strip without removing tabs that are already
     * there.
     */
    private void setupTabs() {
        if (tabList == null)
            return;
        for (int i = 0; i < tabList.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            if (tab.getCustomView() != null) {
                tab.setCustomView((View) null);
            }
            tab.setCustomView(R.layout.item_blog_tab);
            View customView = tab.getCustomView();
            TextView tabName = customView.findViewById(R.id.tabName);
            // Only the item named "follow" gets the badge, seeded from the manager's current focus
            // count; a count of 0 hides it.
            if ("follow".equals(tabList.get(i).getName())) {
                tabUnreadView = customView.findViewById(R.id.tv_unread);
                int count = BlogMessageManager.getInstance().getFocusCount();
                tabUnreadView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                tabUnreadView.setText(String.valueOf(count));
                unreadTabIndex = i;
            }
            tabBlogIcon = customView.findViewById(R.id.tab_blog_icon);
            // The icon marks the selected tab. It starts visible only on tab 0, which TabLayout
            // selects when the first tab is added.
            if (i == 0) {
                tabBlogIcon.setVisibility(View.VISIBLE);
            } else {
                tabBlogIcon.setVisibility(View.GONE);
            }
            tabName.setText(tabList.get(i).getTitle());
            tabLayout.addTab(tab);
        }
    }

    /**
     * Shows a loading dialog and requests the AppConfig. Success rebuilds the tabs and error shows
     * the retry tips view; the dialog is dismissed in both paths.
     */
    private void loadTabs() {
        loadingDialog = new LoadingDialog2(getContext());
        loadingDialog.show();
        ApiClient.getInstance().request(new DisposableObserver<AppConfig>() {

            @Override
            public void onSuccess(AppConfig data) {
                handleConfig(data);
            }

            @Override
            public void onErrorMessage(String msg) {
                tv_fail_tips.setVisibility(View.VISIBLE);
                loadingDialog.dismiss();
            }

            // A null config keeps the previous tabList. If that list is still null or empty, the
            // tips view is shown for a retry; otherwise the tabs are built and the adapter is
            // reset to the new list.
            public void handleConfig(AppConfig appConfig) {
                if (appConfig != null) {
                    tabList = appConfig.getBlogTabs();
                }
                if (tabList == null || tabList.isEmpty()) {
                    tv_fail_tips.setVisibility(View.VISIBLE);
                } else {
                    setupTabs();
                    pagerAdapter.setData(tabList);
                    pagerAdapter.notifyDataSetChanged();
                    tv_fail_tips.setVisibility(View.GONE);
                }
                loadingDialog.dismiss();
            }
        });

    }

    /**
     * Creates one BlogListFragment per GridItem, passing the item's name as the "type" argument
     * that selects which feed the page loads.
     */
    private class BlogPagerAdapter extends FragmentListPagerAdapter<GridItem> {

        BlogPagerAdapter() {
            super(BlogFragment.this.getActivity(), BlogFragment.this.getChildFragmentManager());
        }

        @Override
        public Fragment createFragment(int position, GridItem item) {
            // The last argument to newInstance is true only for position 0 and false for every
            // later page.
            boolean lazy = position != 0;
            Bundle args = new Bundle();
            args.putString("type", item.getName());
            BlogListFragment fragment = (BlogListFragment) LazyLoadFragment.newInstance(activity,
                    BlogListFragment.class, args, !lazy);
            // Each page reports its scroll state and unread clearing back to this fragment.
            fragment.setCallback(BlogFragment.this);
            return fragment;
        }
    }

    @OnClick({R.id.tv_fail_tips, R.id.btn_send, R.id.btn_mine, R.id.ll_news_tips})
    void onViewClicked(View view) {
        // Clicks that fall inside DoubleUtils' fast-double-click window are dropped before any
        // branch runs.
        if (DoubleUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.tv_fail_tips:
                // The fail tips view doubles as a retry button for loading the tabs.
                loadTabs();
                break;
            case R.id.btn_send:
                currentUser = ApiRepository.getProfile();
                // A setInfo value of 1 shows CompleteinfoDialog instead of opening the post page;
                // any other value opens it.
                if (currentUser.getSetInfo() == 1) {
                    CompleteinfoDialog dialog = new CompleteinfoDialog();
                    dialog.show(getFragmentManager(), null);
                } else openSendPage();
                break;
            case R.id.btn_mine:
                startActivity(new Intent(getActivity(), BlogMineActivity.class));
                break;
            case R.id.ll_news_tips:
                // Clears the pending news in the manager and hides the banner before opening the
                // news list.
                BlogMessageManager.getInstance().clearLatestNews();
                ll_news_tips.setVisibility(View.GONE);
                startActivity(new Intent(getActivity(), BlogNewsActivity.class));
                break;
        }
    }

    private void openSendPage() {
        ActivityNavigator.openPostImgDynamic(getActivity(), 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-runs onHiddenChanged(false) on resume when the fragment was last reported visible;
        // here that only stores the flag again and calls super.
        if (!hidden) {
            onHiddenChanged(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared message manager that initView registered this fragment with.
        BlogMessageManager.getInstance().release();
    }

    /**
     * True after the button has slid in at a scroll stop, so the next scroll start slides it out
     * once rather than on every state change.
     */
    private boolean sendButtonShifted;

    @Override
    public void onListScrollStateChanged(BlogListFragment fragment, int newState) {
        // btn_send is null once the view bindings are cleared, so late scroll events from child
        // lists are ignored.
        if (btn_send == null) {
            return;
        }
        // show the send button when scrolling stops, hide it once scrolling starts again
        if (newState == 0) {
            showSendButton();
            sendButtonShifted = true;
        } else if (sendButtonShifted) {
            hideSendButton();
            sendButtonShifted = false;
        }
    }

    @Override
    public void clearUnread() {
        // Called by the follow list when it loads its first page: empties and hides the badge,
        // then resets the manager's count.
        if (tabUnreadView != null) {
            tabUnreadView.setText("");
            tabUnreadView.setVisibility(View.GONE);
        }
        BlogMessageManager.getInstance().clearFocusCount();
    }

    /**
     * Animates translationX from sendButtonWidth to 0 over 300 ms. With a width of 120 px, the
     * button jumps 120 px to the right and slides back linearly.
     */
    public void showSendButton() {
        AnimatorUtils.animate(btn_send,
                "translationX", sendButtonWidth, 0.0F, 300, new LinearInterpolator()).start();
    }

    /**
     * Reverse of showSendButton: animates from 0 to sendButtonWidth, leaving the button shifted
     * right by its own width.
     */
    public void hideSendButton() {
        AnimatorUtils.animate(btn_send,
                "translationX", 0.0F, sendButtonWidth, 300, new LinearInterpolator()).start();

    }

    @Override
    public boolean onFocusCount(int count) {
        // Returns false without touching the badge while the current page is the follow tab's
        // index; otherwise it updates the badge and returns true. For example, with currentPage 0,
        // unreadTabIndex 1 and a count of 3, the badge shows "3".
        if (this.currentPage == unreadTabIndex) {
            return false;
        }
        // If the badge view was never found, the exception is caught and printed here, and true is
        // still returned.
        try {
            tabUnreadView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            tabUnreadView.setText(String.valueOf(count));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onNews(ToolTipsMsg tipsMsg) {
        // A null message leaves the banner as it is; otherwise the banner shows the sender's
        // circular avatar, the text and the count.
        if (tipsMsg == null)
            return;
        ll_news_tips.setVisibility(View.VISIBLE);
        GlideUtils.getInstance().displayCircle(tipsMsg.avatarUrl, iv_head);
        tv_tips.setText(tipsMsg.content);
        tv_top_unread.setText(String.valueOf(tipsMsg.number));
    }

    /**
     * Shows the selected tab's icon. Exceptions from a tab without the expected custom view are
     * logged as warnings rather than thrown.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        try {
            View view = tab.getCustomView();
            ImageView iv = view.findViewById(R.id.tab_blog_icon);
            iv.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            TUIKitLog.w("BlogFragment", e.getMessage());
        }

    }

    /**
     * Hides the icon of the tab that lost selection, with the same logging on failure as
     * onTabSelected.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        try {
            View view = tab.getCustomView();
            ImageView iv = view.findViewById(R.id.tab_blog_icon);
            iv.setVisibility(View.GONE);
        } catch (Exception e) {
            TUIKitLog.w("BlogFragment", e.getMessage());
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}

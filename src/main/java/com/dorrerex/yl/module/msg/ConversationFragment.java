/*
 * Hosts the message screen: a title bar with a menu button, and a TabLayout kept in step with a
 * ViewPager whose four pages are views built in initPager. Each tab selection stores its position
 * in the static currentTab. That value decides which popup menu the button opens, whether the
 * button is shown, and which list ConversationManagerKit is asked to reload from offset 0 with a
 * page size of 20. The fragment registers as an unread watcher in initView and unregisters in
 * onDestroy. Only IntimateMsgnum acts, toggling a badge on the intimate tab; the other callbacks
 * here are empty. onResume and onHiddenChanged ask MainActivity to refresh message ads while the
 * fragment is not hidden.
 */
package com.dorrerex.yl.module.msg;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dorrerex.baselibs.base.ViewPagerAdapter;
import com.dorrerex.yl.R;
import com.dorrerex.yl.b.BaseFragment2;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.module.msg.fragment.CallLogFragment;
import com.dorrerex.yl.module.msg.fragment.IntimateFragment;
import com.dorrerex.yl.module.msg.fragment.MsgFragment;
import com.dorrerex.yl.module.msg.fragment.VisitorFragment;
import com.google.android.material.tabs.TabLayout;
import com.dalretec.modellib.data.model.ChatConversation;
import com.dalretec.modellib.data.model.CallRecord;
import com.dalretec.modellib.data.model.ChatUser;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页的fragment
 */
public class ConversationFragment extends BaseFragment2 implements TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>, ConversationManagerKit.IntimateMsgUnreadWatcher {

    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.conversation_title)
    TitleBarLayout mTitleBarLayout;
    @BindView(R.id.coordinator_viewpager)
    ViewPager coordinator_viewpager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    private ArrayList<String> tabTitles;
    private ImageView tabBlogIcon;
    @BindView(R.id.page_title_right_icon)
    ImageButton page_title_right_icon;
    private PopupWindow popupWindow;
    /**
     * Static, so the value outlives this instance and is what getCurrentTab returns. It holds the
     * TabLayout position 0 to 3, where 2 is the call-log page and 3 the visitor page.
     */
    private static int currentTab = 0; //0为消息 ，1为密友
    /**
     * Holds the call-log page at position 2, not a conversation list.
     */
    private CallLogFragment conversationFragment;
    private IntimateFragment intimateFragment;
    private VisitorFragment visitorFragment;
    /**
     * Set only in onHiddenChanged, so it starts false and the fragment counts as visible until the
     * host first hides it.
     */
    private boolean hidden; // fragment 是否隐藏的标记

    @Override
    protected boolean shouldShowTitleBar() {
        // The layout carries its own TitleBarLayout, set up in initView, so the base class title
        // bar is turned off.
        return false;
    }

    @Override
    public void init() {

    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.conversation_fragment;
    }

    @Override
    public void initView() {
        mTitleBarLayout.setTitle(getResources().getString(R.string.conversation_title), ITitleBarLayout.POSITION.MIDDLE);
        mTitleBarLayout.getLeftGroup().setVisibility(View.GONE);
        mTitleBarLayout.showTopSpace(true);
        mTitleBarLayout.setRightIcon(R.mipmap.ic_more_black_option);
        bindRightIconClick();
        initPager();
        tabLayout.addOnTabSelectedListener(this);
        // Pairs with the removal in onDestroy; without it the ConversationManagerKit singleton
        // would keep calling back into a destroyed fragment.
        ConversationManagerKit.getInstance().addIntimateMsgUnreadWatcher(this);

        // Swiping the pager moves the tab indicator, and tapping a tab moves the pager.
        coordinator_viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(coordinator_viewpager));
    }

    private void initPager() {
        tabTitles = new ArrayList<String>();
        tabTitles.add("消息");
        tabTitles.add("密友");
        tabTitles.add("通话");
        tabTitles.add("谁看过我");
        // The pages are plain Views held directly by the pager adapter. Their order must match
        // tabTitles, because tab position i shows page i.
        List<View> contentViews = new ArrayList<View>();
        MsgFragment msgFragment = new MsgFragment(getContext());
        intimateFragment = new IntimateFragment(getContext());
        conversationFragment = new CallLogFragment(getContext());
        visitorFragment = new VisitorFragment(getContext());
        contentViews.add(msgFragment);
        contentViews.add(intimateFragment);
        contentViews.add(conversationFragment);
        contentViews.add(visitorFragment);
        addTabItems();
        tabLayout.addOnTabSelectedListener(this);
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter();
        pagerAdapter.setData(contentViews, null);
        coordinator_viewpager.setAdapter(pagerAdapter);
        coordinator_viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(coordinator_viewpager));
        coordinator_viewpager.setCurrentItem(0);
    }

    private void addTabItems() {
        // Nothing to build until initPager has filled tabTitles.
        if (tabTitles == null) {
            return;
        }
        // Clears existing tabs first, so calling this again does not append a second set.
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View tabView = getLayoutInflater().inflate(R.layout.item_blog_tab, tabLayout, false);
            TextView textView = tabView.findViewById(R.id.tabName);
            textView.setText(tabTitles.get(i));
            tab.setCustomView(tabView);
            // Found by its title text, so changing that label would leave intimateTipView null and
            // IntimateMsgnum would do nothing.
            if ("密友".equals(tabTitles.get(i))) {
                intimateTipView = tabView.findViewById(R.id.tv_view);
            }
            // Each tab gets its own indicator icon, shown only on tab 0 at first and then toggled
            // by onTabSelected and onTabUnselected; the field ends up pointing at the last tab's
            // icon.
            tabBlogIcon = tabView.findViewById(R.id.tab_blog_icon);
            if (i == 0) {
                tabBlogIcon.setVisibility(View.VISIBLE);
            } else {
                tabBlogIcon.setVisibility(View.GONE);
            }

            tabLayout.addTab(tab);
        }
    }

    private void bindRightIconClick() {
        page_title_right_icon.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                showMoreMenu();
            }
        });
    }

    private void showMoreMenu() {
        View contentView;
        // Tab 1 uses intimate_popupwindow; every other tab uses msg_popupwindow.
        if (currentTab != 1) {
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.msg_popupwindow, null);
        } else {
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.intimate_popupwindow, null);
        }
        //  更多 的布局
        final Button clear = (Button) contentView.findViewById(R.id.msg_pop_clear);
        final Button all_read = (Button) contentView.findViewById(R.id.msg_pop_allread);
        // Focusable and outside-touchable, so a tap outside the popup dismisses it.
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        int popupWidth = contentView.getMeasuredWidth();    //  获取测量后的宽度
        int y = 0;
        if (currentTab != 1) {
            y = 33;
        } else {
            y = 50;
        }
        // The popup's left edge sits popupWidth short of the screen's right edge. Its top is the
        // icon height plus a tab-dependent offset of 33 or 50.
        popupWindow.showAtLocation(page_title_right_icon, Gravity.NO_GRAVITY, com.dorrerex.record.utils.ScreenUtils.getScreenWidth(getContext()) - popupWidth, page_title_right_icon.getHeight() + y);
        popupWindow.update();
        all_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Reads currentTab at click time: tab 1 calls IntimateAllRead, any other tab calls
                // AllRead.
                if (currentTab == 1) {
                    ConversationManagerKit.getInstance().IntimateAllRead();
                } else {
                    ConversationManagerKit.getInstance().AllRead();
                }

            }
        });


        // If the inflated layout has no msg_pop_clear view, findViewById returns null and only
        // all-read gets a listener.
        if (clear == null) {
            return;
        }
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both dialog buttons close the popup and the dialog; only the positive button
                // deletes anything.
                new AlertDialog.Builder(getContext())
                        .setTitle("提示")
                        .setMessage("你确定要清空所有消息吗，消息清空后将再也无法会恢复")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                popupWindow.dismiss();
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                popupWindow.dismiss();
                                dialog.dismiss();
                                // Called whatever tab is current, unlike all-read.
                                ConversationManagerKit.getInstance().deleteAllConversation();
                            }
                        }).show();


            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ConversationManagerKit.getInstance().removeIntimateMsgUnreadWatcher(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        currentTab = tab.getPosition();
        // Tabs 1 and 2 reload only while getmisTop() is false. For example, tab 2 with getmisTop()
        // true skips its branch and reaches the final else, which shows the menu button and
        // reloads nothing.
        if (currentTab == 1 && intimateFragment.getmisTop() == false) {
            page_title_right_icon.setVisibility(View.VISIBLE);
            // Resetting the page offset before asking for items 0 to 20 makes later paging
            // continue from the first page.
            intimateFragment.setmOffset(0);
            ConversationManagerKit.getInstance().getMyFriends(0, 20);
        } else if (currentTab == 2 && conversationFragment.getmisTop() == false) {
            page_title_right_icon.setVisibility(View.GONE);
            conversationFragment.setmOffset(0);
            ConversationManagerKit.getInstance().getCallLog(0, 20);
        } else if (currentTab == 3 && visitorFragment != null) {
            page_title_right_icon.setVisibility(View.GONE);
            // The visitor page reloads on every selection, with no getmisTop check.
            visitorFragment.loadUrlWithHeaders();
        } else {
            page_title_right_icon.setVisibility(View.VISIBLE);
        }
        // A tab without a custom view would throw a NullPointerException here; the catch turns it
        // into a logged warning.
        try {
            View v = tab.getCustomView();
            ImageView iv = v.findViewById(R.id.tab_blog_icon);
            iv.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            TUIKitLog.w("BlogFragment", e.getMessage());
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        try {
            View v = tab.getCustomView();
            ImageView iv = v.findViewById(R.id.tab_blog_icon);
            iv.setVisibility(View.GONE);
        } catch (Exception e) {
            TUIKitLog.w("BlogFragment", e.getMessage());
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private View intimateTipView;

    @Override
    public void IntimateMsgnum(boolean isNum) {
        // true shows the badge on the intimate tab and false hides it; nothing happens before
        // addTabItems has found the badge view.
        if (intimateTipView != null && isNum == true) {
            intimateTipView.setVisibility(View.VISIBLE);
        } else if (intimateTipView != null) {
            intimateTipView.setVisibility(View.GONE);
        }
    }

    @Override
    public void refIntimate(String context) {

    }

    @Override
    public void setIntimateOffSet(int offSet) {

    }

    @Override
    public void Deletesucceed() {

    }

    @Override
    public void Readsucceed() {

    }

    @Override
    public void IntimateFriendInFo(List<ChatConversation> chatConversations) {

    }

    @Override
    public void IntimateMsgData(List<ChatUser> followers) {

    }

    @Override
    public void getCallLog(List<CallRecord> callRecords) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // intimateFragment is set only in initPager, so null means the pages are not built yet.
        // This early return, like the one for conversationFragment below, also skips
        // notifyMainActivity.
        if (intimateFragment == null) {
            return;
        }
        // Same reload rules as onTabSelected, but the menu button's visibility is left as it is.
        if (currentTab == 1 && intimateFragment.getmisTop() == false) {
            intimateFragment.setmOffset(0);
            ConversationManagerKit.getInstance().getMyFriends(0, 20);
        }
        if (conversationFragment == null) {
            return;
        }
        if (currentTab == 2 && conversationFragment.getmisTop() == false) {
            conversationFragment.setmOffset(0);
            ConversationManagerKit.getInstance().getCallLog(0, 20);
        }
        if (currentTab == 3 && visitorFragment != null) {
            visitorFragment.loadUrlWithHeaders();
        }
        if (!hidden) {
            notifyMainActivity();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The flag is stored before notifying, because notifyMainActivity checks it again.
        this.hidden = hidden;
        if (!hidden) {
            notifyMainActivity();
        }
    }

    public void notifyMainActivity() {
        // The method is public, so this guard also covers callers outside the fragment's own
        // visibility checks.
        if (hidden) {
            return;
        }
        // Only a MainActivity host is asked to refresh; any other host is ignored.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).refreshMessageAds();
        }
    }

    public static int getCurrentTab() {
        return currentTab;
    }
}

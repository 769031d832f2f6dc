package com.dorrerex.yl.module.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrerex.baselibs.fragment.FragmentListPagerAdapter;
import com.dorrerex.baselibs.fragment.LazyLoadFragment;
import com.dorrerex.baselibs.fragment.PageChangeAdapter;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dorrerex.yl.b.BaseFragment2;
import com.dorrerex.yl.module.home.adapter.FateAdapter;
import com.dorrerex.yl.module.home.floatad.FloatAdView;
import com.dorrerex.yl.module.home.floatad.FloatAdVisibilityHandler;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.tools.DoubleUtils;
import com.dalretec.modellib.data.action.UserCache;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.GridItem;
import com.dalretec.modellib.data.model.PopupInfo;
import com.dalretec.modellib.data.model.UserFullInfo;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.response.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Main tab 0: one HomeTabFragment page per home tab of the config (AppConfig.hometab), the
 * "fate" row above them, the search entry and the floating ad.
 */
public class HomeFragment extends BaseFragment2 implements HomeDataView, View.OnClickListener {

    private View rootView;
    TabLayout tabLayout;
    ViewPager viewPager;
    RecyclerView rvFate;
    TextView tvFailTips;
    FloatAdView floatAdView;

    private HomePagerAdapter pagerAdapter;
    private List<GridItem> tabList;
    private FateAdapter fateAdapter;
    private YuanfenPresenter fatePresenter;
    private FloatAdVisibilityHandler floatAdHandler;
    private int currentPage;

    @Override
    protected boolean shouldShowTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_home;
    }

    /**
     * The page is inflated here so initView can look up its views (the fragment's view is not
     * set yet while the base class builds it).
     */
    @Override
    public View getContentView() {
        if (rootView == null && getActivity() != null) {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home, null, false);
            rootView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return rootView;
    }

    @Override
    public void initView() {
        tabLayout = rootView.findViewById(R.id.home_tab_layout);
        viewPager = rootView.findViewById(R.id.home_view_pager);
        rvFate = rootView.findViewById(R.id.home_fate_list);
        tvFailTips = rootView.findViewById(R.id.home_fail_tips);
        floatAdView = rootView.findViewById(R.id.home_float_ad);
        rootView.findViewById(R.id.home_search).setOnClickListener(this);
        tvFailTips.setOnClickListener(this);

        pagerAdapter = new HomePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new PageChangeAdapter(pagerAdapter) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The page left and the page shown are told, so only the visible list plays video
                // and refreshes.
                dispatchVisible(currentPage, false);
                currentPage = position;
                dispatchVisible(position, !isHidden());
            }
        });
        tabLayout.setupWithViewPager(viewPager);

        fateAdapter = new FateAdapter();
        rvFate.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvFate.setAdapter(fateAdapter);
        fateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserFullInfo info = (UserFullInfo) adapter.getItem(position);
                if (info != null && getActivity() != null) {
                    ActivityNavigator.openFriendDetails(getActivity(), info.getUserId());
                }
            }
        });
        fateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UserFullInfo info = (UserFullInfo) adapter.getItem(position);
                if (info != null && view.getId() == R.id.go_chat_layout) {
                    ActivityNavigator.openChat(info.getUserId(), info.getNickname());
                }
            }
        });
        floatAdHandler = new FloatAdVisibilityHandler(floatAdView);
    }

    @Override
    public void init() {
        AppConfig appConfig = UserCache.getInstance().getSettings();
        List<GridItem> tabs = appConfig != null ? appConfig.hometab : null;
        if (tabs == null || tabs.isEmpty()) {
            loadTabs();
        } else {
            setTabs(tabs);
        }
        fatePresenter = new YuanfenPresenter(this);
        fatePresenter.loadData();
    }

    private void setTabs(List<GridItem> tabs) {
        tabList = new ArrayList<>(tabs);
        tvFailTips.setVisibility(View.GONE);
        pagerAdapter.setData(tabList);
        pagerAdapter.notifyDataSetChanged();
        // A single tab needs no strip.
        tabLayout.setVisibility(tabList.size() > 1 ? View.VISIBLE : View.GONE);
        currentPage = 0;
    }

    /**
     * Fetches the config when no cached tabs exist; also the retry action of the failure tip.
     */
    private void loadTabs() {
        ApiClient.getInstance().request(new DisposableObserver<AppConfig>() {
            @Override
            public void onSuccess(AppConfig appConfig) {
                if (!isAdded()) {
                    return;
                }
                if (appConfig == null || appConfig.hometab == null || appConfig.hometab.isEmpty()) {
                    tvFailTips.setVisibility(View.VISIBLE);
                } else {
                    setTabs(appConfig.hometab);
                }
            }

            @Override
            public void onErrorMessage(String message) {
                if (isAdded()) {
                    tvFailTips.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (DoubleUtils.isFastDoubleClick()) return;
        if (view.getId() == R.id.home_search) {
            ActivityNavigator.openSearch(getActivity());
        } else if (view.getId() == R.id.home_fail_tips) {
            loadTabs();
        }
    }

    /**
     * Shows the floating ad of the home list; null hides it.
     */
    public void setFloatAd(PopupInfo adData) {
        if (floatAdView == null) {
            return;
        }
        floatAdView.setData(adData);
        if (adData != null) {
            floatAdView.setVisibility(View.VISIBLE);
            floatAdHandler.updateVisibility(View.VISIBLE);
        }
    }

    private void dispatchVisible(int position, boolean visible) {
        if (pagerAdapter == null || position < 0 || position >= pagerAdapter.getCount()) {
            return;
        }
        Fragment fragment = pagerAdapter.getItem(position);
        // Before the page is attached its view is not built; its own auto load covers the first
        // page.
        if (fragment instanceof LazyLoadFragment && fragment.isAdded()) {
            ((LazyLoadFragment) fragment).lazyLoad(visible);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisible(currentPage, !hidden);
    }

    @Override
    public void showData(List<UserFullInfo> list) {
        if (rvFate == null) {
            return;
        }
        fateAdapter.setNewData(list);
        rvFate.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil2.show(msg);
    }

    @Override
    public void onTipMsg(int resId) {
        ToastUtil2.show(resId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fatePresenter != null) {
            fatePresenter.detachView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A rebuilt view inflates the page again.
        rootView = null;
    }

    private class HomePagerAdapter extends FragmentListPagerAdapter<GridItem> {

        HomePagerAdapter() {
            super(HomeFragment.this.getActivity(), HomeFragment.this.getChildFragmentManager());
        }

        @Override
        public Fragment createFragment(int position, GridItem item) {
            // Only the first page loads at once; the others load when they are selected. The
            // banner position of a tab is its place in the strip, counted from 1.
            Bundle args = HomeTabFragment.newArguments(item.getName(), item.cols, position + 1);
            return LazyLoadFragment.newInstance(activity, HomeTabFragment.class, args, position == 0);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getData(position).getTitle();
        }
    }
}

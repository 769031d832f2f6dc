package com.dorrerex.baselibs.fragment;

import androidx.viewpager.widget.ViewPager;

/**
 * Page listener that keeps a FragmentListPagerAdapter's current index on the selected page;
 * override only the callbacks needed.
 */
public class PageChangeAdapter implements ViewPager.OnPageChangeListener {
    private final FragmentListPagerAdapter<?> adapter;

    public PageChangeAdapter(FragmentListPagerAdapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter != null) {
            adapter.setCurrentIndex(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

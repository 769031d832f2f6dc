/*
 * FragmentPagerAdapter that builds one fragment per data item up front. setData removes the
 * previous fragments from the FragmentManager in one immediate transaction, then calls
 * createFragment for each element; getItem indexes that prebuilt list. getCount follows the data
 * list size, so both lists have the same length right after setData. currentIndex is only stored
 * and returned.
 */
package com.dorrerex.baselibs.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public abstract class FragmentListPagerAdapter<DATA> extends FragmentPagerAdapter {
    protected FragmentActivity activity;
    private FragmentManager fragmentManager;
    private int currentIndex;
    private List<DATA> dataList;
    private List<Fragment> fragmentList;

    public List<Fragment> getFragments() {

        return fragmentList;

    }

    public FragmentListPagerAdapter(FragmentActivity activity) {
        super(activity.getSupportFragmentManager());
        this.activity = activity;
        fragmentManager = activity.getSupportFragmentManager();
        dataList = new ArrayList<>();
        fragmentList = new ArrayList<>();
    }

    /**
     * Lets the caller choose the manager, for example a fragment's child manager, which is then
     * used both by the pager and for the removals in setData.
     */
    public FragmentListPagerAdapter(FragmentActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        dataList = new ArrayList<>();
        fragmentList = new ArrayList<>();
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public abstract Fragment createFragment(int position, DATA data);

    public DATA getData(int position) {
        return dataList.get(position);
    }

    @Override
    public final Fragment getItem(int position) {
        // Throws IndexOutOfBoundsException if the pager asks for a position beyond the fragments
        // built by the last setData.
        return fragmentList.get(position);
    }

    @Override
    public final int getCount() {
        return dataList.size();
    }

    public void setData(List<DATA> data) {
        if (!fragmentList.isEmpty()) {
            //移除之前的Fragment
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment f: fragmentList) {
                ft.remove(f);
            }
            // Committing now ensures the old fragments are gone before new ones are created and
            // handed to the pager.
            ft.commitNowAllowingStateLoss();
        }

        fragmentList.clear();

        if (data == null) {
            // clear() empties whichever list is currently held, which after an earlier non-null
            // setData is the caller's own list.
            dataList.clear();
        } else {
            // The caller's list is held by reference, so later changes to it change getCount
            // without creating matching fragments.
            dataList = data;
            for (int i = 0; i < dataList.size(); i++) {
                fragmentList.add(createFragment(i, dataList.get(i)));
            }
        }
    }
}

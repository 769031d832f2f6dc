/*
 * Pager adapter over a list of prebuilt views, one per page, with optional titles from a parallel
 * list. Pages are attached to the container when created and detached when destroyed, and the view
 * itself is the page key. setData swaps both lists, and because getItemPosition returns
 * POSITION_NONE, the pager rebuilds every page.
 */
package com.dorrerex.baselibs.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<View> views;
    private List<String> titles;

    @Override
    public int getCount() {
        if (views != null && views.size() > 0) {
            return views.size();
        }
        return 0;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // A non-null title list needs an entry for every page position; a null list gives empty
        // titles.
        return titles != null ? titles.get(position) : "";
    }

    /**
     * 从容器中删除页面对象
     */

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 添加ViewpagerList 里面的对象（相当于Adapter的BindView)
     */
    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view with a parent cannot be added again, so each view must be detached before its
        // page is created.
        container.addView(views.get(position));
        return views.get(position);
    }

    /**
     * 返回POSITION_NONE，刷新数据时重建所有页面
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * 当前view是不是viewpager来的
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    /**
     * 初始化添加数据
     */
    public void setData(List<View> views, List<String> titles) {
        this.views = views;
        this.titles = titles;
        notifyDataSetChanged();
    }

    public List<View> getViews() {
        return views;
    }
}

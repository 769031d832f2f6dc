/*
 * Provides a base for ListView adapters over a replaceable list. Subclasses supply one layout id
 * and fill each row through a ViewHolder that caches child views. Rows are reused through
 * convertView, and setItems swaps the list and refreshes the view.
 */
package com.dorrerex.yl.b;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    private List<T> items;
    protected Context context;
    private int viewType;

    public BaseListAdapter(Context context, List<T> datas) {
        items = datas;
        this.context = context;
    }

    public abstract int getLayoutId();

    public abstract void convertItem(ViewHolder helper, int position, T item);

    /**
     * Caches the layout id for getView. ListView calls this when the adapter is set, so getView
     * relies on that call coming first. BaseAdapter's single view type is kept.
     */
    @Override
    public int getViewTypeCount() {
        viewType = getLayoutId();
        return super.getViewTypeCount();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        if (items == null || items.isEmpty()) return 0;
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused convertView keeps its existing holder and layout; only a new row is inflated,
        // from the cached layout id.
        ViewHolder helper = ViewHolder.obtain(context, convertView,viewType);
        convertItem(helper, position, getItem(position));
        return helper.getRootView();
    }

    /**
     * 刷新数据列表
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * 延迟1秒后滚动到指定位置
     */
    public void scrollToPosition(ListView listView, int position) {
        // Posts to the calling thread's Looper. The bound is checked against the list as it stands
        // when the delay ends, so a list that has shrunk skips the scroll.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (position < items.size()) {
                    listView.setSelection(position);
                }
            }
        }, 1000L);
    }

}

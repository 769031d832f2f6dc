/*
 * List adapter base that holds its rows in one mutable list and follows each list change with
 * notifyDataSetChanged so the attached list view redraws. Subclasses supply only getView; count,
 * item lookup and ids come from the list, with the row position used as the id. The constructor
 * keeps the passed list itself, so changes made through the adapter also appear in the caller's
 * list.
 */
package com.dorrerex.baselibs.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    //列表数据项
    protected List<T> items;
    protected final Context context;
    protected final LayoutInflater inflater;

    /**
     * @param items   列表数据源
     * @param context 上下文
     */
    public BaseListAdapter(Context context, List<T> items) {

        this.items = items;
        // A null list is replaced here so the add and remove methods have a list to work on;
        // setItems does not do this, and getCount then reports zero.
        if (items == null) {
            //防止null传入
            this.items = new ArrayList<>();
        }
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 添加item
     *
     * @param item item
     */
    public void addItem(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * 添加多个item
     *
     * @param items items
     */
    public void addItems(List<T> items) {
        // Null or empty input is ignored and no redraw is triggered.
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * 插入多个item
     *
     * @param location 插入的开始位置
     * @param items    items
     */
    public void insertItems(int location, List<T> items) {
        // location must be between 0 and the current size; the new items start at that index and
        // later rows shift down.
        this.items.addAll(location, items);
        notifyDataSetChanged();
    }

    /**
     * 根据位置移除item
     *
     * @param location 位置
     */
    public void removeItem(int location) {
        items.remove(location);
        notifyDataSetChanged();
    }

    /**
     * 移除多个item
     *
     * @param items items
     */
    public void removeItems(List<T> items) {
        this.items.removeAll(items);
        notifyDataSetChanged();
    }

    /**
     * 替换指定位置的项
     *
     * @param location item 位置
     * @param item     替换的item
     */
    public void replaceItem(int location, T item) {
        // Positions at or beyond the size are ignored; example: with 3 items, location 3 does
        // nothing. Removing then adding at the same index leaves the other rows in their places.
        if (items != null && items.size() > location) {
            items.remove(location);
            items.add(location, item);
            notifyDataSetChanged();
        }
    }

    /**
     * set items
     *
     * @param items items
     */
    public void setItems(List<T> items) {
        // Replaces the list reference rather than its contents, so the adapter then shares the new
        // list with the caller.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 更新指定位置
     *
     * @param location 位置
     * @param item     item
     */
    public void updateItem(int location, T item) {
        // Same range rule as replaceItem, but set writes the slot in place in one step.
        if (items != null && items.size() > location) {
            items.set(location, item);
            notifyDataSetChanged();
        }
    }

    /**
     * 清空列表
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取所有项
     */
    public List<T> getItems() {
        return this.items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so an item's id changes when rows are inserted or removed before
        // it.
        return position;
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);
}

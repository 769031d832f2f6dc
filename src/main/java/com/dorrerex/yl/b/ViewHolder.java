/*
 * Holds one list row: it inflates a layout once, stores itself as the root view's tag and caches
 * child views by id in a SparseArray. obtain either builds a new holder or recovers the one tagged
 * on a recycled row. Each setter looks its view up through findView and returns the holder, so
 * calls chain.
 */
package com.dorrerex.yl.b;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
    //SparseArray 是android中 android.util下效率较高用来取代HashMap的类
    private SparseArray<View> views;
    private View rootView;

    public ViewHolder(Context context, int viewId) {
        views = new SparseArray<>();
        rootView = LayoutInflater.from(context)
                .inflate(viewId, null);

        // obtain reads this tag back from a recycled row, so the root's tag must not be
        // overwritten elsewhere.
        rootView.setTag(this);
    }

    /**
     * A reused convertView must have been built by this class, since its tag is cast to
     * ViewHolder; layouId is ignored in that case.
     */
    public static ViewHolder obtain(Context context, View convertView,int layouId) {
        if (convertView == null) {
            return new ViewHolder(context, layouId);
        } else {
            return (ViewHolder) convertView.getTag();
        }
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails only where the result is
     * used. An id that is not found caches null and is looked up again on the next call.
     */
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);//根据id找到这个view
            views.put(viewId, view);//存储这个view,下次取的时候就不要findViewById了
        }
        return (T) view;
    }

    public View getRootView() {
        return rootView;
    }

    public ViewHolder setText3(int viewId, String text) {
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * resId is a string resource id, unlike setText3, which takes literal text.
     */
    public ViewHolder setText2(int viewId, int resId) {
        TextView view = findView(viewId);
        view.setText(resId);
        return this;
    }

    /**
     * color is a colour value, not a resource id; the same holds for setBackgroundColor2, while
     * setBackgroundResource2 takes a resource id.
     */
    public ViewHolder setTextColor2(int viewId, int color) {
        TextView view = findView(viewId);
        view.setTextColor(color);
        return this;
    }

    public ViewHolder setOnClickListener2(int viewId, View.OnClickListener listener) {
        View view;
        view = findView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public ViewHolder setBackgroundResource2(int viewId, int resId) {
        View view = findView(viewId);
        view.setBackgroundResource(resId);

        return this;
    }

    public ViewHolder setBackgroundColor2(int viewId, int color) {
        View view = findView(viewId);
        view.setBackgroundColor(color);

        return this;
    }

    /**
     * false means GONE, so the view also gives up its space rather than just turning invisible.
     */
    public ViewHolder setVisible(int viewId, boolean visible) {
        View view = findView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);

        return this;
    }

    public ViewHolder setImageResource2(int viewId, int resId) {
        ImageView view = findView(viewId);
        view.setImageResource(resId);
        return this;
    }
}

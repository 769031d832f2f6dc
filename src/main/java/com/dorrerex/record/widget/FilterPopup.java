/*
 * Builds a pop-up strip of filters shown in a horizontally scrolling list. The constructor
 * inflates the content view, measures it, attaches a FilterAdapter, loads the filters and
 * preselects the first one. Click handling is passed straight to that adapter. Each call to show
 * wraps the same content view in a new QuickPopup and places it by the anchor, using the height
 * measured once in the constructor.
 */
package com.dorrerex.record.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrerex.baselibs.widget.QuickPopup;
import com.dorrerex.record.R;
import com.dorrerex.record.adapter.FilterAdapter;

public class FilterPopup {
    private int popupHeight;
    private int popupWidth;
    private Activity activity;
    private View contentView;
    private FilterAdapter adapter;
    private QuickPopup popup;

    public FilterPopup(Activity activity) {
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.window_filters_layout, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_filters);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // A measure spec of 0 means UNSPECIFIED with size 0, so the view reports its natural
        // wrapped size; popupHeight and popupWidth are read from that single measurement and never
        // refreshed.
        contentView.measure(0, 0);
        popupHeight = contentView.getMeasuredHeight();
        popupWidth = contentView.getMeasuredWidth();
        adapter = new FilterAdapter();
        recyclerView.setAdapter(adapter);
        adapter.loadFilters();
        adapter.select(0);
    }

    /**
     * Does nothing when the listener is null, so an earlier listener stays in place.
     */
    public void setOnFilterClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        if (adapter != null && listener != null) {
            adapter.setOnItemClickListener(listener);
        }
    }

    public void show(View anchor) {
        // A new QuickPopup is built on every call, while the content view from the constructor is
        // reused.
        popup = new QuickPopup.Builder(activity).setContentView(contentView).build();
        popup.show();
        int[] pos = new int[2];
        anchor.getLocationOnScreen(pos);
        // The offset is the anchor's screen y minus the measured popup height. For example, an
        // anchor at y 1200 with a popup 150 high gives 1050.
        int top = pos[1] - popupHeight;
        popup.showAsDropDown(anchor, 0, 0, top);
    }
}

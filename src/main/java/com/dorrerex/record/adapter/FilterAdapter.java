/*
 * Shows eight beauty filter types as selectable items in a BaseQuickAdapter list. loadFilters must
 * run first: it builds one FilterItem per filter type and hands the list to the adapter. select
 * then moves the single highlighted item and refreshes only the rows that changed.
 */
package com.dorrerex.record.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrerex.record.R;
import com.dorrerex.record.bean.FilterItem;
import com.dorrerex.record.gpufilter.helper.MagicFilterType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 美颜滤镜效果
 */
public class FilterAdapter extends BaseQuickAdapter {

    private List<MagicFilterType> filters = new ArrayList<>(Arrays.asList(MagicFilterType.NONE,
            MagicFilterType.WARM, MagicFilterType.ANTIQUE, MagicFilterType.INKWELL, MagicFilterType.BRANNAN, MagicFilterType.N1977, MagicFilterType.NASHVILLE, MagicFilterType.COOL));

    private List<FilterItem> items;

    public FilterAdapter() {
        super(R.layout.item_filter_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (FilterItem) item);
    }


    public void loadFilters() {
        items = new ArrayList<>();
        for (int i = 0; i < filters.size(); i++) {
            FilterItem filterItem = new FilterItem();
            filterItem.filterType = filters.get(i);
            filterItem.selected = false;
            items.add(filterItem);
        }
        setNewData(items);
    }

    /**
     * The index starts at 0, but loadFilters marks no item as selected, so nothing is highlighted
     * until select is called.
     */
    private int selectedIndex = 0;

    public void select(int position) {
        // Out-of-range positions are ignored. items is null until loadFilters runs, so this
        // requires that call first.
        if (position < 0 || position >= items.size()) {
            return;
        }
        // Example: with selectedIndex 0, select(3) clears item 0, refreshes row 0, stores 3, then
        // marks and refreshes row 3. Calling select(3) again only re-marks row 3.
        if (position != selectedIndex) {
            items.get(selectedIndex).selected = false;
            notifyItemChanged(selectedIndex);
            selectedIndex = position;
        }
        items.get(position).selected = true;
        notifyItemChanged(position);
    }

    protected void bindItem(BaseViewHolder viewHolder, FilterItem item) {
        // The label is the enum constant's string form, such as N1977, and the background follows
        // the selected flag.
        viewHolder.setText(R.id.tv_filter, String.valueOf(item.filterType));
        viewHolder.setBackgroundRes(R.id.tv_filter, item.selected ? R.drawable.bg_item_filter_p : R.drawable.bg_item_filter);
    }
}

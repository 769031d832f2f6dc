/*
 * Computes left, right and bottom offsets for a home list whose adapter mixes header items
 * (itemType 0) with grid cells. Positions are first shifted by startIndex, and the column is the
 * shifted position modulo spanCount. A backward search through the adapter for the nearest header
 * decides whether a cell uses the alternate left/right split. Headers themselves get the full
 * spacing on both sides.
 */
package com.dorrerex.yl.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrerex.yl.module.home.adapter.HomeMultiItemAdapter;
import com.dalretec.modellib.data.model.multiitem.MultiItemModel;

public class AdapterGridDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int horizontalSpacing;
    private int rightSpacing;
    private int topSpacing;
    private int bottomSpacing;
    /**
     * Positions below this get no offsets; positions at or above it are shifted down by it before
     * any arithmetic.
     */
    private int startIndex = 0;
    /**
     * Nearest header at or before the item whose offsets are being computed.
     */
    private int headerPosition;
    private HomeMultiItemAdapter adapter;
    private boolean alternateLayout;//是否交错布局
    public AdapterGridDecoration(HomeMultiItemAdapter adapter, int spanCount, int spacing){
        this.spanCount = spanCount;
        this.horizontalSpacing = spacing;
        this.rightSpacing = spacing;
        this.topSpacing = spacing;
        this.bottomSpacing = spacing;
        this.adapter = adapter;
        // Only this single-spacing constructor enables the alternate split.
        this.alternateLayout = true;
    }

    public AdapterGridDecoration(HomeMultiItemAdapter adapter, int spanCount, int horizontalSpacing, int topSpacing, int rightSpacing, int bottomSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.topSpacing = topSpacing;
        this.rightSpacing = rightSpacing;
        this.bottomSpacing = bottomSpacing;
        this.alternateLayout = false;
        this.adapter = adapter;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition < startIndex) return;
        int position = (itemPosition - startIndex);
        int column = position % spanCount;
        headerPosition = findHeaderPosition(position);
        int left;// 左侧偏移
        int right;// 右侧偏移
        // The alternate split needs the option on, a position past the first spanCount, and an
        // item that is not itself the nearest header. With spanCount 2 and spacing 20, alternate
        // gives column 0 left 10 and right 20, and column 1 left 20 and right 10. The default
        // split gives column 0 left 20 and right 10, and column 1 left 10 and right 20.
        if (position > headerPosition && position > spanCount && alternateLayout) {// 判断是否交错布局
            left = horizontalSpacing * (column + 1) / spanCount;
            right = rightSpacing - rightSpacing * column / spanCount;
        }else {
            left = horizontalSpacing - horizontalSpacing * column / spanCount;
            right = rightSpacing * (column + 1) / spanCount;
        }
        if (adapter != null){
            // The item is looked up by the shifted position, not the raw adapter position.
            MultiItemModel itemModel = (MultiItemModel) adapter.getItem(position);
            // A header overrides the column split with full spacing on both sides and becomes the
            // current header position.
            if (itemModel != null && itemModel.itemType == 0) {
                left = horizontalSpacing;
                right = rightSpacing;
                headerPosition = position;
            }
        }
        outRect.left = left;
        outRect.right = right;
        outRect.bottom = bottomSpacing;
    }

    /**
     * Walks backward from position to 0 and returns the first header index, or 0 when there is no
     * header or no adapter. The walk runs for every offset query, and its cost grows with the
     * distance back to the previous header.
     */
    private int findHeaderPosition(int position) {
        if (adapter == null) return 0;
        for (int i = position; i >= 0; i--) {
            MultiItemModel model = (MultiItemModel) adapter.getItem(i);
            if (model != null && model.itemType == 0) return i;
        }
        return 0;
    }
}

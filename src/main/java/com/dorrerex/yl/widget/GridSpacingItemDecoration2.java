/*
 * Adds right spacing to every item except those in the last column, and top spacing to every item
 * after the first row; left and bottom offsets stay zero.
 */
package com.dorrerex.yl.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration2 extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int rightSpacing;
    private int topSpacing;

    private int bottomSpacing;

    private int spare;

    private int spacing;

    public GridSpacingItemDecoration2(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.rightSpacing = spacing;
        this.topSpacing = spacing;
        this.bottomSpacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With spanCount 3, positions 2, 5 and 8 get right 0.
        outRect.right = (position % spanCount == (spanCount - 1) ? 0 : rightSpacing);//设置右边的间隔
        // Positions 0 to spanCount - 1 form the first row and get no top offset.
        outRect.top = (position >= spanCount ? topSpacing : 0);//设置顶部
    }
}

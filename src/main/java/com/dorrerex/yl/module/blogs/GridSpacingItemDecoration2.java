/*
 * Adds spacing around RecyclerView items and picks the rule set from the layout manager's type.
 * GridLayoutManager is tested first because it extends LinearLayoutManager and would otherwise
 * take the linear branch. Linear layouts give every item space on the leading and cross-axis
 * sides, with an extra trailing gap on the last item only. Grids apply different rules for each
 * orientation. Any other layout manager gets no offsets.
 */
package com.dorrerex.yl.module.blogs;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    private int horizontalSpace; // 左右的间隔
    private int verticalSpace;  // 上下的间隔

    public GridSpacingItemDecoration2(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            applyGridOffsets(outRect, view, parent, state);
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            applyLinearOffsets(outRect, view, parent, state);
        }
    }

    /**
     * Vertical lists get top, left and right space on each item, and the last item also gets
     * bottom space so the list ends with a gap; horizontal lists get top, left and bottom space,
     * and the last item also gets right space.
     */
    private void applyLinearOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        if (manager.getOrientation() == LinearLayoutManager.VERTICAL) {
            int pos = parent.getChildAdapterPosition(view);
            // With 3 items only position 2 matches, giving a single trailing gap rather than
            // doubled gaps between items.
            if (pos == manager.getItemCount() - 1) {
                outRect.bottom = verticalSpace;
            }
            outRect.top = verticalSpace;
            outRect.left = horizontalSpace;
            outRect.right = horizontalSpace;
        } else {
            int pos = parent.getChildAdapterPosition(view);
            if (pos == manager.getItemCount() - 1) {
                outRect.right = horizontalSpace;
            }
            outRect.top = verticalSpace;
            outRect.left = horizontalSpace;
            outRect.bottom = verticalSpace;
        }
    }

    private void applyGridOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int totalCount = manager.getItemCount();
        // Items in the final, partly filled group: 7 items with span 3 give 1, and 6 items give 0,
        // meaning the final group is full.
        int lastRow = totalCount % manager.getSpanCount();
        int pos = parent.getChildAdapterPosition(view);
        if (manager.getOrientation() == GridLayoutManager.VERTICAL) {
            // Only positions whose remainder is 1 (the second column) get left space, e.g. 1, 4
            // and 7 with span 3; other columns get none, and every item gets bottom space.
            if (pos % manager.getSpanCount() == 1) {
                outRect.left = horizontalSpace;
            } else {
                outRect.left = 0;
            }
            outRect.right = 0;
            outRect.bottom = verticalSpace;
            outRect.top = 0;
        } else {
            // 最后一列的item加上右侧间隔
            if (lastRow == 0 && pos > totalCount - manager.getSpanCount() - 1) {
                // With 9 items and span 3, positions above 5 (6, 7 and 8) form the final full
                // column and get right space.
                outRect.right = horizontalSpace;
            } else if (lastRow != 0 && pos > totalCount - lastRow - 1) {
                // With 7 items and span 3, lastRow is 1, so only position 6 gets right space.
                outRect.right = horizontalSpace;
            }
            outRect.top = verticalSpace;
            outRect.left = horizontalSpace;
        }
    }

}

/*
 * Spaces grid items by column, splitting horizontal and right spacing across spanCount columns
 * after shifting positions by startIndex. With reversed set, both outer edges get spacing, the
 * first row gets top spacing and every item gets bottom spacing. Without it, the outer edges stay
 * flush and top spacing starts from the second row.
 */
package com.dorrerex.yl.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridOffsetDecoration extends RecyclerView.ItemDecoration {


    private int spanCount;
    private int horizontalSpacing;
    private int rightSpacing;
    private int topSpacing;
    private int bottomSpacing;

    private int startIndex = 0;

    private boolean reversed;//是否逆向布局

    public GridOffsetDecoration(int spanCount, int spacing, boolean reversed){
        this.spanCount = spanCount;
        this.horizontalSpacing = spacing;
        this.rightSpacing = spacing;
        this.topSpacing = spacing;
        this.bottomSpacing = spacing;
        this.reversed = reversed;
    }

    public GridOffsetDecoration(int spanCount, int horizontalSpacing, int topSpacing, int rightSpacing, int bottomSpacing, boolean reversed) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.topSpacing = topSpacing;
        this.rightSpacing = rightSpacing;
        this.bottomSpacing = bottomSpacing;
        this.reversed = reversed;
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
        if (itemPosition < startIndex){return;}
        int position = (itemPosition - startIndex);
        if (reversed) {
            int column = position % spanCount;
            // With spanCount 3 and spacing 30, the columns get left 30, 20, 10 and right 10, 20,
            // 30, so each inner gap totals 30 and both outer edges get 30.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * rightSpacing / spanCount;
            if (position < spanCount) {
                outRect.top = topSpacing;
            }
            outRect.bottom = bottomSpacing;
        }else {
            int column = position % spanCount;
            // With spanCount 3 and spacing 30, the columns get left 0, 10, 20 and right 20, 10, 0,
            // so each inner gap totals 30 and the outer edges are flush.
            outRect.left = horizontalSpacing * column / spanCount ;
            outRect.right = rightSpacing - (column + 1) * rightSpacing / spanCount;
            if (position >= spanCount) {
                outRect.top = topSpacing;
            }
        }
    }
}

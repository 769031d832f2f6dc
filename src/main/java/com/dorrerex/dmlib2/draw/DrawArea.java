/*
 * Captures a View as a Bitmap and keeps a public rectangle, starting at the origin with the
 * bitmap's size, that a caller may move; needDraw compares that rectangle's top or left edge with
 * a limit, choosing the edge by scroll direction.
 */
package com.dorrerex.dmlib2.draw;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import com.dorrerex.dmlib2.Direction;
import com.dorrerex.dmlib2.DMUtils;

public class DrawArea {
    public final RectF bounds = new RectF();
    public final Bitmap bitmap;
    public final int offset;


    public DrawArea(View view) {
        this(view, 0);
    }

    public DrawArea(View view, int offset) {
        this.bitmap = DMUtils.viewToBitmap(view);
        this.offset = offset;
        // The rectangle starts at 0,0 with the bitmap's size, so a 200x40 capture gives bounds
        // 0,0,200,40.
        bounds.set(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight());
    }


    /**
     * 判断是否需要绘制
     *
     * @param direction 方向
     * @param max       目标
     */
    public boolean needDraw(Direction direction, int max) {
        boolean needDraw;
        // Vertical directions test the top edge and horizontal ones the left edge. For example,
        // bounds.left 300 with max 720 returns true, and 720 or more returns false. Any other
        // Direction value throws.
        switch (direction) {
            case UP_DOWN:
            case DOWN_UP:
                needDraw = bounds.top < max;
                break;

            case RIGHT_LEFT:
            case LEFT_RIGHT:
                needDraw = bounds.left < max;
                break;
            default:
                throw new RuntimeException("not direction " + direction.name() + " in 'isNeedDraw()'");
        }
        return needDraw;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

}

/*
 * Horizontal pager that places its children side by side, sizes each to the view's exact size, and
 * scrolls between pages one view-width apart. onInterceptTouchEvent takes a gesture away from
 * children once the finger moves past the touch slop. onTouchEvent then drags the content and, on
 * release, flings to a neighbour or snaps to the nearest page. snapToScreen starts the Scroller,
 * and computeScroll applies its positions each frame. currentScreen, scrollXOffset and touchState
 * are shared across these paths, and page index times width equals the target scroll position.
 */
package cn.valtaren.tim_lib.avchat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public class DragableLuncher extends ViewGroup {
    private static final int TOUCH_STATE_REST = 0;
    /**
     * Any state other than REST makes onInterceptTouchEvent claim the gesture.
     */
    private static final int TOUCH_STATE_SCROLLING = 1;
    /**
     * Used both as the unit for computeCurrentVelocity, giving pixels per second, and as the fling
     * threshold.
     */
    private static final int SNAP_VELOCITY = 1000;
    /**
     * When false, onTouchEvent ignores every event and returns false.
     */
    public boolean touchEnabled = true;
    /**
     * 滑动屏幕的Scroller
     */
    private Scroller scroller;
    /**
     * 用于滑屏动画的滑动速度跟踪
     */
    private VelocityTracker velocityTracker;
    /**
     * 最新的x坐标位置，在onTouchEvent的事件中进行对其赋值
     */
    private float lastMotionX;
    /**
     * 屏幕滑动的偏移量
     */
    private int scrollXOffset = 0;
    /**
     * 当前index
     */
    private int currentScreen = 0;
    /**
     * 移动手势状态，如果为静止状态或者移动、滑屏状态
     */
    private int touchState = 0;
    /**
     * 系统认为可以进行移动的最小距离，超过这个距离就是发生滑动行为
     */
    private int touchSlop = 0;
    /**
     * When false, nothing is intercepted and release does not snap, but accepted drags still move
     * the content.
     */
    private boolean slideEnabled = true;

    /**
     * 构造方法，进行相关初始化
     *
     * @param ctx 创建此View需要Context
     */
    public DragableLuncher(Context ctx) {
        // This constructor leaves currentScreen at 0, while the one taking attributes starts at 1.
        super(ctx);
        this.scroller = new Scroller(ctx);
        // Get the touch slop distance for this view
        this.touchSlop = ViewConfiguration.get(getContext())
                .getScaledTouchSlop();
        setLayoutParams(new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public DragableLuncher(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.scroller = new Scroller(ctx);
        // Get the touch slop distance for this view
        this.touchSlop = ViewConfiguration.get(getContext())
                .getScaledTouchSlop();
        setLayoutParams(new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // Starts an inflated instance on the second child; onMeasure scrolls to currentScreen
        // times width.
        currentScreen = 1;
    }

    public boolean isSlideEnabled() {
        return slideEnabled;
    }

    public void setSlide(boolean enabled) {
        this.slideEnabled = enabled;
    }

    /**
     * 事件拦截,在滑动的时候拦截事件，这样就不会让子View处理滑动事件了。
     * 响应onTouchEvent事件
     *
     * @param ev Motion事件
     * @return 是否拦截
     */
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        if (slideEnabled) {
            final int action = ev.getAction();
            // Once a drag has started, each move is intercepted without checking the distance
            // again.
            if ((action == MotionEvent.ACTION_MOVE)
                    && (touchState != TOUCH_STATE_REST)) {
                return true;
            }

            final float x = ev.getX();
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    // lastMotionX is not updated on move here, so xDiff is the total distance from
                    // the down position.
                    final int xDiff = (int) Math.abs(x - lastMotionX);
                    boolean xMoved = xDiff > touchSlop;

                    if (xMoved) {
                        // Scroll if the user moved far enough along the X axis
                        touchState = TOUCH_STATE_SCROLLING;
                    }
                    break;

                case MotionEvent.ACTION_DOWN:
                    // Remember location of down touch
                    lastMotionX = x;
                    /*
                     * If being flinged and user touches the screen, initiate
                     * drag; otherwise don't. mScroller.isFinished should be
                     * false when being flinged.
                     */
                    touchState = scroller.isFinished() ? TOUCH_STATE_REST
                            : TOUCH_STATE_SCROLLING;
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Release the drag
                    touchState = TOUCH_STATE_REST;
                    break;
            }

            /*
             * The only time we want to intercept motion events is if we are in
             * the drag mode.
             */
            return touchState != TOUCH_STATE_REST;
        }
        // With sliding disabled, children receive all touches.
        return false;

    }

    public boolean setTouchEnabled(boolean enabled) {
        // Returns the value just assigned.
        return touchEnabled = enabled;
    }

    /*
     * 处理触屏事件
     * @see android.view.View#onTouchEvent(android.view.MotionEvent)
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchEnabled) {

            if (velocityTracker == null) {
                // Obtained lazily per gesture and recycled on ACTION_UP.
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);

            final int action = event.getAction();
            final float x = event.getX();
            final float y = event.getY();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // A down is accepted only inside fixed raw-pixel regions that depend on the
                    // page: on page 1, (300,200) is accepted and (300,800) rejected; on page 0,
                    // (300,800) is accepted. Returning false on down means Android delivers no
                    // further events of that gesture here.
                    if ((x < 650) && (y < 650) && currentScreen == 1) {
                        // Stopping a running animation lets the finger catch the content where it
                        // is.
                        if (!scroller.isFinished()) {
                            scroller.abortAnimation();
                        }
                        lastMotionX = x;
                        break;

                    } else if ((x < 1000) && (y > 650) && currentScreen == 0) {
                        if (!scroller.isFinished()) {
                            scroller.abortAnimation();
                        }
                        lastMotionX = x;
                        break;
                    }
                    return false;


                case MotionEvent.ACTION_MOVE:
                    // deltaX is positive when the finger moves left, which scrolls the content
                    // toward later pages.
                    int deltaX = (int) (lastMotionX - x);
                    lastMotionX = x;

                    if (deltaX < 0) {
                        if (scrollXOffset > 0) {
                            // Clamps at scroll 0: with offset 40 and deltaX -100, this scrolls by
                            // -40.
                            scrollBy(Math.max(-scrollXOffset, deltaX), 0);
                        }
                    } else if (deltaX > 0) {
                        // Clamps so the last child's right edge never passes the view's right
                        // edge: with child right 2160, offset 1000 and width 1080, 80 remains, so
                        // deltaX 100 scrolls 80.
                        View child = getChildAt(getChildCount() - 1);
                        int availableToScroll = child.getRight()
                                - scrollXOffset
                                - getWidth();

                        if (availableToScroll > 0) {
                            scrollBy(Math.min(availableToScroll, deltaX), 0);
                        }
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    final VelocityTracker velocityTracker = this.velocityTracker;
                    velocityTracker.computeCurrentVelocity(SNAP_VELOCITY);
                    int velocityX = (int) velocityTracker.getXVelocity();

                    // Positive velocity means the finger moves right, so 1500 px/s on page 1 snaps
                    // to page 0.
                    if (velocityX > SNAP_VELOCITY && currentScreen > 0) {
                        // Fling enough to move left

                        if (slideEnabled) {
                            snapToScreen(currentScreen - 1);

                        }
                    } else if (velocityX < -SNAP_VELOCITY && currentScreen < getChildCount() - 1) {
                        // Fling enough to move right
                        if (slideEnabled) {
                            snapToScreen(currentScreen + 1);

                        }
                    } else {
                        // Snap to the nearest screen
                        if (slideEnabled) {
                            // Slower releases round to whichever page is nearest the current
                            // offset.
                            snapToDestination();
                        }

                    }

                    if (this.velocityTracker != null) {
                        this.velocityTracker.recycle();
                        this.velocityTracker = null;
                    }

                    touchState = TOUCH_STATE_REST;
                    break;

                case MotionEvent.ACTION_CANCEL:
                    touchState = TOUCH_STATE_REST;
            }
            // Resyncs the offset after each handled event so the next move or snap starts from the
            // real scroll.
            scrollXOffset = getScrollX();
            // Consumes every event once enabled, including moves after an accepted down.
            return true;
        }

        return false;
    }

    private void snapToDestination() {
        final int screenWidth = getWidth();
        // Adding half a width rounds to the nearest page: with width 1080, offset 600 gives
        // (600+540)/1080 = 1, and offset 500 gives 0.
        final int whichScreen = (scrollXOffset + (screenWidth / 2))
                / screenWidth;

        snapToScreen(whichScreen);

    }

    public void snapToScreen(final int whichScreen) {
        // Remember the destination screen
        currentScreen = whichScreen;

        final int delta = whichScreen * getWidth() - scrollXOffset;
        // Takes 2 ms per pixel: moving to page 1 from offset 300 with width 1080 gives delta 780
        // and a 1560 ms animation.
        scroller.startScroll(scrollXOffset, 0, delta, 0, Math.abs(delta) * 2);
        // The redraw triggers computeScroll, which applies the scroller positions.
        invalidate();
    }

    public void setToScreen(final int whichScreen) {
        // Remember the destination screen
        currentScreen = whichScreen;

        final int destScrollOffset = whichScreen * getWidth();
        // A zero-distance scroll that starts at the destination makes the next computeScroll jump
        // there without animation.
        scroller.startScroll(destScrollOffset, 0, 0, 0, 10);
        invalidate();
    }

    public int getCurrentScreen() {
        return currentScreen;

    }

    /**
     * Lays out all visible children side by side horizontally, each with its
     * measured size.
     */
    @Override
    protected void onLayout(final boolean changed, final int left,
                            final int top, final int right, final int bottom) {
        final int childCount = getChildCount();
        int childLeft = 0;
        View child;

        for (int i = 0; i < childCount; i++) {
            child = getChildAt(i);

            // GONE children take no space, so later children shift left and a page index no longer
            // maps to the same child.
            if (child.getVisibility() != View.GONE) {
                final int childWidth = child.getMeasuredWidth();
                // Each child is placed from top 0 at its measured height; the layout bounds passed
                // in are not used.
                child.layout(childLeft, 0, childLeft + childWidth,
                        child.getMeasuredHeight());
                childLeft += childWidth;
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        // Both dimensions must be EXACTLY specified; a wrap_content parent usually passes AT_MOST,
        // which throws here.
        if (widthMode != MeasureSpec.EXACTLY) {
            throw new IllegalStateException("error mode.");
        }

        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        if (heightMode != MeasureSpec.EXACTLY) {
            throw new IllegalStateException("error mode.");
        }

        // The children are given the same width and height as the workspace
        final int count = getChildCount();

        for (int i = 0; i < count; i++) {
            // Each child gets the parent's own specs, so each is exactly one page wide.
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }

        // Realigns the scroll to the current page on every measure, discarding any partial drag;
        // scrollXOffset is not updated here and resyncs on the next touch event or scroller frame.
        scrollTo(currentScreen * width, 0);
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset stays true while the animation runs, and postInvalidate requests the
        // next frame until it ends.
        if (scroller.computeScrollOffset()) {
            scrollXOffset = scroller.getCurrX();
            scrollTo(scrollXOffset, 0);
            postInvalidate();
        }
    }
}

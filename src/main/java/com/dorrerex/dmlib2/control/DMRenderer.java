package com.dorrerex.dmlib2.control;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.SystemClock;
import android.view.View;

import com.dorrerex.dmlib2.DMLog;
import com.dorrerex.dmlib2.Direction;
import com.dorrerex.dmlib2.draw.DrawArea;
import com.dorrerex.dmlib2.listener.AddListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Draws danmu on a surface from its own thread. Items wait in a queue and enter one lane each
 * (rows for sideways travel, columns for up/down travel) once the lane's last item has moved in
 * far enough; they travel span px a frame until they leave the other side.
 * <p>
 * Each DrawArea's bounds hold the distance travelled on the travel axis (left for sideways,
 * top for up/down, from minus its size up to the view size) and the lane position on the other
 * axis; they are turned into screen positions when drawn.
 */
public class DMRenderer implements Runnable {
    private static final long FRAME_MS = 16;

    private final DMSurface surface;
    private final Direction direction;
    private final int span;
    private final int sleep;
    private final int spanTime;
    private final int hSpace;
    private final int vSpace;
    private final AddListener addListener;
    private volatile int width;
    private volatile int height;

    private final LinkedList<Pending> pending = new LinkedList<>();
    private final List<DrawArea> showing = new ArrayList<>();
    private final Map<Integer, DrawArea> laneLast = new HashMap<>();
    private final Object lock = new Object();
    private Thread thread;
    private volatile boolean running;
    private volatile boolean paused;
    private long lastLaunch;

    private static class Pending {
        final View view;
        final DrawArea area;

        Pending(View view, DrawArea area) {
            this.view = view;
            this.area = area;
        }
    }

    private DMRenderer(Builder b) {
        surface = b.surface;
        direction = b.direction == null ? Direction.RIGHT_LEFT : b.direction;
        span = b.span > 0 ? b.span : 2;
        sleep = b.sleep;
        spanTime = b.spanTime;
        hSpace = b.hSpace;
        vSpace = b.vSpace;
        addListener = b.addListener;
        width = b.width;
        height = b.height;
    }

    /**
     * Queues a view to be shown; it is drawn into a bitmap now, on the caller's thread.
     */
    public void addItem(View view) {
        if (view == null) return;
        DrawArea area = new DrawArea(view);
        synchronized (lock) {
            pending.add(new Pending(view, area));
            lock.notifyAll();
        }
    }

    public void start() {
        if (running) return;
        running = true;
        paused = false;
        thread = new Thread(this, "DMRenderer");
        thread.start();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        synchronized (lock) {
            paused = false;
            lock.notifyAll();
        }
    }

    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Stops the thread and drops every item.
     */
    public void release() {
        synchronized (lock) {
            running = false;
            pending.clear();
            lock.notifyAll();
        }
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    @Override
    public void run() {
        while (running) {
            try {
                synchronized (lock) {
                    while (running && (paused || (pending.isEmpty() && showing.isEmpty()))) {
                        lock.wait();
                    }
                }
                if (!running) break;
                long frameStart = SystemClock.uptimeMillis();
                launch(frameStart);
                move();
                draw();
                long wait = (sleep > 0 ? sleep : FRAME_MS) - (SystemClock.uptimeMillis() - frameStart);
                if (wait > 0) Thread.sleep(wait);
            } catch (InterruptedException e) {
                break;
            }
        }
        synchronized (lock) {
            showing.clear();
            laneLast.clear();
        }
        clearSurface();
    }

    private void launch(long now) {
        if (spanTime > 0 && now - lastLaunch < spanTime) return;
        Pending next;
        synchronized (lock) {
            next = pending.peek();
        }
        if (next == null) return;
        boolean horizontal = direction.isHorizontal();
        float itemCross = horizontal ? next.area.bounds.height() : next.area.bounds.width();
        float itemTravel = horizontal ? next.area.bounds.width() : next.area.bounds.height();
        int crossMax = horizontal ? height : width;
        int gap = horizontal ? vSpace : hSpace;
        int laneSize = (int) itemCross + gap;
        for (int lane = gap; lane + itemCross <= crossMax || lane == gap; lane += laneSize) {
            DrawArea last = laneLast.get(lane);
            float lastTravel = last == null ? Float.MAX_VALUE
                    : (horizontal ? last.bounds.left : last.bounds.top);
            if (last == null || !showing.contains(last) || lastTravel >= (horizontal ? hSpace : vSpace)) {
                synchronized (lock) {
                    pending.poll();
                }
                if (horizontal) {
                    next.area.bounds.offsetTo(-itemTravel, lane);
                } else {
                    next.area.bounds.offsetTo(lane, -itemTravel);
                }
                showing.add(next.area);
                laneLast.put(lane, next.area);
                lastLaunch = now;
                DMLog.log("DMRenderer launch lane " + lane);
                if (addListener != null) addListener.onDMAdded(next.view);
                return;
            }
            if (laneSize <= 0) break;
        }
    }

    private void move() {
        boolean horizontal = direction.isHorizontal();
        int max = horizontal ? width : height;
        Iterator<DrawArea> it = showing.iterator();
        while (it.hasNext()) {
            DrawArea area = it.next();
            if (horizontal) {
                area.bounds.offset(span, 0);
            } else {
                area.bounds.offset(0, span);
            }
            if (!area.needDraw(direction, max)) {
                it.remove();
                area.bitmap.recycle();
            }
        }
    }

    private void draw() {
        if (surface == null) return;
        Canvas canvas = surface.lockCanvas();
        if (canvas == null) return;
        try {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            for (DrawArea area : showing) {
                float x;
                float y;
                switch (direction) {
                    case LEFT_RIGHT:
                        x = area.bounds.left;
                        y = area.bounds.top;
                        break;
                    case UP_DOWN:
                        x = area.bounds.left;
                        y = area.bounds.top;
                        break;
                    case DOWN_UP:
                        x = area.bounds.left;
                        y = height - area.bounds.top - area.bounds.height();
                        break;
                    case RIGHT_LEFT:
                    default:
                        x = width - area.bounds.left - area.bounds.width();
                        y = area.bounds.top;
                        break;
                }
                canvas.drawBitmap(area.bitmap, x, y, null);
            }
        } finally {
            surface.unlockCanvasAndPost(canvas);
        }
    }

    private void clearSurface() {
        if (surface == null) return;
        Canvas canvas = surface.lockCanvas();
        if (canvas == null) return;
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        surface.unlockCanvasAndPost(canvas);
    }

    /**
     * Settings of a renderer; one builder may build several renderers in turn.
     */
    public static class Builder {
        private DMSurface surface;
        private Direction direction = Direction.RIGHT_LEFT;
        private int span;
        private int sleep;
        private int spanTime;
        private int hSpace;
        private int vSpace;
        private int width;
        private int height;
        private AddListener addListener;

        public Builder direction(Direction direction) {
            this.direction = direction;
            return this;
        }

        /** Distance in px an item travels each frame. */
        public Builder span(int span) {
            this.span = span;
            return this;
        }

        /** Ms between two frames (0: about 60 frames a second). */
        public Builder sleep(int sleep) {
            this.sleep = sleep;
            return this;
        }

        /** Least ms between two items entering. */
        public Builder spanTime(int spanTime) {
            this.spanTime = spanTime;
            return this;
        }

        /** Gap in px between items one after the other in a row, and between columns. */
        public Builder hSpace(int hSpace) {
            this.hSpace = hSpace;
            return this;
        }

        /** Gap in px between rows, and between items one after the other in a column. */
        public Builder vSpace(int vSpace) {
            this.vSpace = vSpace;
            return this;
        }

        public Builder surface(DMSurface surface) {
            this.surface = surface;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder onDMAddListener(AddListener listener) {
            this.addListener = listener;
            return this;
        }

        public DMRenderer build() {
            return new DMRenderer(this);
        }
    }
}

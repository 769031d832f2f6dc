/*
 * Swallows the release of a slow press on a TextView whose text is Spannable and holds at least
 * one ClickableSpan. If the press lasts over 500 ms, the superclass never sees that release, so a
 * long press does not reach the span click handling in the base text view. Setting
 * linkIsResponseLongClick to true turns this filter off.
 */
package cn.valtaren.tim_lib.avchat.view;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ControlClickSpanTextView extends androidx.appcompat.widget.AppCompatTextView {
    private static final String TAG = "AutoLinkTextView";
    private boolean linkIsResponseLongClick = false;
    /**
     * Wall-clock time of the most recent ACTION_DOWN, read on the matching ACTION_UP.
     */
    private long lastClickTime;

    public ControlClickSpanTextView(Context context) {
        super(context);
    }

    public ControlClickSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlClickSpanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isLinkIsResponseLongClick() {
        return linkIsResponseLongClick;
    }

    /**
     * 超链接接收点击事件，防止当长按文字系统判定为点击超链接导致弹出系统对话框
     * @param linkIsResponseLongClick
     */
    public void setLinkIsResponseLongClick(boolean linkIsResponseLongClick) {
        this.linkIsResponseLongClick = linkIsResponseLongClick;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CharSequence text = getText();
        if (text == null) {
            return super.onTouchEvent(event);
        }

        // With the flag on, or with non-Spannable text, every event goes straight to the
        // superclass.
        if (!linkIsResponseLongClick && text instanceof Spannable) {
            Spannable spannable = (Spannable) text;
            int end = spannable.length();
            ClickableSpan[] spans = spannable.getSpans(0, end, ClickableSpan.class);
            if (spans != null && spans.length != 0) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    lastClickTime = System.currentTimeMillis();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    long duration = System.currentTimeMillis() - lastClickTime;
                    // Press at 1000 ms and release at 1600 ms gives 600, so the release is
                    // consumed; a release at 1400 ms gives 400 and passes through.
                    if (duration > 500) {
                        return true;
                    }
                }
            } else {
                return super.onTouchEvent(event);
            }
        }
        return super.onTouchEvent(event);
    }
}

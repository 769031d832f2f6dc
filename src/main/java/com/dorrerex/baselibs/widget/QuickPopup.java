package com.dorrerex.baselibs.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow built around a content view, dismissed by a touch outside.
 */
public class QuickPopup extends PopupWindow {
    private final Context context;

    private QuickPopup(Context context, View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    /**
     * Shows the popup at the bottom of the activity it was built for.
     */
    public void show() {
        if (isShowing() || !(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        if (activity.isFinishing()) return;
        View decor = activity.getWindow().getDecorView();
        showAtLocation(decor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public static class Builder {
        private final Context context;
        private View contentView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public QuickPopup build() {
            if (contentView != null && contentView.getParent() instanceof ViewGroup) {
                // The content may come from an earlier popup; it can only have one parent.
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            return new QuickPopup(context, contentView);
        }
    }
}

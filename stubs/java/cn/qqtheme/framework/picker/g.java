// Stand-in for AndroidPicker (not served), under the shrunk name the callers use: a picker of one
// item out of a list of strings. f(bool) no wrap-around, b(int) visible rows, a(WheelView.a_2)
// divider, a(g.a_2) listener of the confirmed item.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.qqtheme.framework.widget.WheelView;

public class g extends WheelPicker {
    private final String[] items;
    private int selectedIndex;
    private int visibleItemCount = 5;
    private WheelView.a_2 divider;
    private a_2 listener;

    public interface a_2 {
        void a(int index, String item);
    }

    public g(Activity activity, String[] items) {
        super(activity);
        this.items = items == null ? new String[0] : items.clone();
    }

    public void f(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void b(int count) {
        visibleItemCount = count;
    }

    public void a(WheelView.a_2 divider) {
        this.divider = divider;
        if (divider != null) {
            setTopLineColor(divider.getColor());
        }
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        NumberPicker wheel = wheel(items, selectedIndex);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> selectedIndex = newVal);
        layout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (listener != null && selectedIndex < items.length) {
            listener.a(selectedIndex, items[selectedIndex]);
        }
    }
}

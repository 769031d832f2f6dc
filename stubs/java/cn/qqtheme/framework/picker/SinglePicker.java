// Stand-in for AndroidPicker (not served): a picker of one item out of a list, under the library's
// names: setCycleDisable (no wrap-around), setDividerConfig, setOnItemPickListener (the confirmed
// item), setSelectedIndex. b(int), visible rows (kept, not applied), keeps the shrunk name the
// callers use.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.qqtheme.framework.widget.WheelView;

public class SinglePicker<T> extends WheelPicker {
    private final T[] items;
    private int selectedIndex;
    private int visibleItemCount = 5;
    private WheelView.DividerConfig divider;
    private OnItemPickListener<T> listener;

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }

    public SinglePicker(Activity activity, T[] items) {
        super(activity);
        @SuppressWarnings("unchecked")
        T[] none = (T[]) new Object[0];
        this.items = items == null ? none : items.clone();
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void b(int count) {
        visibleItemCount = count;
    }

    public void setDividerConfig(WheelView.DividerConfig divider) {
        this.divider = divider;
        if (divider != null) {
            setTopLineColor(divider.getColor());
        }
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        String[] labels = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            labels[i] = items[i] == null ? null : items[i].toString();
        }
        NumberPicker wheel = wheel(labels, selectedIndex);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> selectedIndex = newVal);
        layout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (listener != null && selectedIndex < items.length) {
            listener.onItemPicked(selectedIndex, items[selectedIndex]);
        }
    }
}

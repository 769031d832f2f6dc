// Stand-in for AndroidPicker (not served): a year-month-day picker, under the library's names:
// setRangeStart/setRangeEnd/setSelectedItem(y,m,d), setUseWeight (equal-width wheels),
// setLabelTextColor, setResetWhileWheel (reset month/day when the year wheel moves),
// setOnDatePickListener (the confirmed date), setOnWheelListener (each wheel change),
// getSelectedYear/Month/Day (month and day two digits). u(int), a padding, keeps the shrunk name
// the callers use.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DatePicker extends WheelPicker {
    private int startYear = 1970, startMonth = 1, startDay = 1;
    private int endYear = 2050, endMonth = 12, endDay = 31;
    private int year = 2000, month = 1, day = 1;
    private int labelColor;
    private boolean useWeight;
    private boolean resetWhileWheel = true;
    private OnYearMonthDayPickListener pickListener;
    private OnWheelListener wheelListener;
    private NumberPicker monthWheel, dayWheel;

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    public DatePicker(Activity activity) {
        super(activity);
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void u(int padding) {
        contentPadding = padding;
    }

    public void setLabelTextColor(int color) {
        labelColor = color;
    }

    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        pickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        wheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(year);
    }

    public String getSelectedMonth() {
        return two(month);
    }

    public String getSelectedDay() {
        return two(day);
    }

    private static String two(int value) {
        return String.format(Locale.ROOT, "%02d", value);
    }

    private int firstMonth() {
        return year == startYear ? startMonth : 1;
    }

    private int lastMonth() {
        return year == endYear ? endMonth : 12;
    }

    private int firstDay() {
        return year == startYear && month == startMonth ? startDay : 1;
    }

    private int lastDay() {
        if (year == endYear && month == endMonth) {
            return endDay;
        }
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static String[] labels(int from, int to, boolean twoDigits) {
        String[] out = new String[Math.max(0, to - from + 1)];
        for (int i = 0; i < out.length; i++) {
            out[i] = twoDigits ? two(from + i) : String.valueOf(from + i);
        }
        return out;
    }

    /** Keeps month and day inside the range for the current year and month. */
    private void clamp() {
        year = Math.max(startYear, Math.min(endYear, year));
        month = Math.max(firstMonth(), Math.min(lastMonth(), month));
        day = Math.max(firstDay(), Math.min(lastDay(), day));
    }

    private void refreshMonthAndDay() {
        clamp();
        setLabels(monthWheel, labels(firstMonth(), lastMonth(), true), month - firstMonth());
        setLabels(dayWheel, labels(firstDay(), lastDay(), true), day - firstDay());
    }

    @Override
    protected View makeCenterView() {
        clamp();
        LinearLayout layout = new LinearLayout(activity);
        NumberPicker yearWheel = wheel(labels(startYear, endYear, false), year - startYear);
        monthWheel = wheel(labels(firstMonth(), lastMonth(), true), month - firstMonth());
        dayWheel = wheel(labels(firstDay(), lastDay(), true), day - firstDay());
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            year = startYear + newVal;
            if (resetWhileWheel) {
                month = 1;
                day = 1;
            }
            refreshMonthAndDay();
            if (wheelListener != null) {
                wheelListener.onYearWheeled(newVal, getSelectedYear());
            }
        });
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            month = firstMonth() + newVal;
            if (resetWhileWheel) {
                day = 1;
            }
            refreshMonthAndDay();
            if (wheelListener != null) {
                wheelListener.onMonthWheeled(newVal, getSelectedMonth());
            }
        });
        dayWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            day = firstDay() + newVal;
            if (wheelListener != null) {
                wheelListener.onDayWheeled(newVal, getSelectedDay());
            }
        });
        for (NumberPicker wheel : new NumberPicker[]{yearWheel, monthWheel, dayWheel}) {
            layout.addView(wheel, useWeight
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (pickListener != null) {
            pickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }
}

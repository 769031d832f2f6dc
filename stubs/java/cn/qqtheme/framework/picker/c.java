// Stand-in for AndroidPicker (not served), under the shrunk name the callers use: a year-month-day
// picker. d(y,m,d) end date, c(y,m,d) start date, e(y,m,d) selected date, u(int) padding, k(int)
// label colour, g(bool) equal-width wheels, a(bool) reset month/day when the year wheel moves;
// a(c.d) gets the confirmed date, a(c.c_2) each wheel change; a()/b()/c() read the selected
// year/month/day (month and day two digits).
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class c extends WheelPicker {
    private int startYear = 1970, startMonth = 1, startDay = 1;
    private int endYear = 2050, endMonth = 12, endDay = 31;
    private int year = 2000, month = 1, day = 1;
    private int labelColor;
    private boolean useWeight;
    private boolean resetWhileWheel = true;
    private d pickListener;
    private c_2 wheelListener;
    private NumberPicker monthWheel, dayWheel;

    public interface d {
        void a(String year, String month, String day);
    }

    public interface c_2 {
        void a(int index, String year);

        void b(int index, String month);

        void c(int index, String day);
    }

    public c(Activity activity) {
        super(activity);
    }

    public void g(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void u(int padding) {
        contentPadding = padding;
    }

    public void k(int color) {
        labelColor = color;
    }

    public void a(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void d(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void c(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void e(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void a(d listener) {
        pickListener = listener;
    }

    public void a(c_2 listener) {
        wheelListener = listener;
    }

    public String a() {
        return String.valueOf(year);
    }

    public String b() {
        return two(month);
    }

    public String c() {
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
                wheelListener.a(newVal, a());
            }
        });
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            month = firstMonth() + newVal;
            if (resetWhileWheel) {
                day = 1;
            }
            refreshMonthAndDay();
            if (wheelListener != null) {
                wheelListener.b(newVal, b());
            }
        });
        dayWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            day = firstDay() + newVal;
            if (wheelListener != null) {
                wheelListener.c(newVal, c());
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
            pickListener.a(a(), b(), c());
        }
    }
}

package com.dorrerex.yl.utils;

import android.app.Activity;

import com.dorrerex.yl.R;

/**
 * Builds the birthday-style date picker used by the app: range 1970-01-01 to 2111-01-11, starting
 * at 1990-01-01.
 */
public class DatePickerFactory {
    public static cn.qqtheme.framework.picker.c createDatePicker(Activity activity) {
        cn.qqtheme.framework.picker.c datePicker = new cn.qqtheme.framework.picker.c(activity);
        datePicker.setCanceledOnTouchOutside(true);
        datePicker.g(true);
        // Converts 10 into the library's pixel unit for the activity's screen density.
        datePicker.u(cn.qqtheme.framework.util.ConvertUtils.toPx(activity, 10F));
        // The end date is set before the start and default dates, and the start date before the
        // default date.
        datePicker.d(2111, 1, 11);
        datePicker.c(1970, 1, 1);
        datePicker.e(1990, 1, 1);
        datePicker.setTextColor(activity.getResources().getColor(R.color.black));
        datePicker.k(activity.getResources().getColor(R.color.gray));
        datePicker.setTopLineColor(activity.getResources().getColor(R.color.gray));
        datePicker.h(activity.getResources().getColor(R.color.gray));
        datePicker.a(false);
        return datePicker;
    }
}

/*
 * Builds a DatePicker with the app's fixed date range, initial selection and colours. Each call
 * returns a new, unshown picker that the caller can adjust further or show.
 */
package com.dorrerex.yl.utils;

import android.app.Activity;

import com.dorrerex.yl.R;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

public class DatePickerFactory {
    public static DatePicker createDatePicker(Activity activity) {
        DatePicker datePicker = new DatePicker(activity);
        datePicker.setCanceledOnTouchOutside(true);
        datePicker.setUseWeight(true);
        datePicker.u(ConvertUtils.toPx(activity, 10F));
        // The preselected date lies inside the range set here. The end bound is set before the
        // start bound.
        datePicker.setRangeEnd(2111, 1, 11);
        datePicker.setRangeStart(1970, 1, 1);
        datePicker.setSelectedItem(1990, 1, 1);
        datePicker.setTextColor(activity.getResources().getColor(R.color.black));
        datePicker.setLabelTextColor(activity.getResources().getColor(R.color.gray));
        datePicker.setTopLineColor(activity.getResources().getColor(R.color.gray));
        datePicker.h(activity.getResources().getColor(R.color.gray));
        datePicker.setResetWhileWheel(false);
        return datePicker;
    }
}

/*
 * Shows a birthday screen with two wheel pickers. A date picker turns the chosen date into an age
 * label, and a single-column picker of twelve zodiac sign names fills a sign label. onCreate sets
 * the title bar and builds both pickers once, and init looks up the two labels. onClick opens a
 * picker when its row is tapped. The pick listeners only write text into the labels.
 */
package com.dorrerex.yl.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.util.ConvertUtils;
import cn.qqtheme.framework.widget.WheelView;

import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.yl.R;
import com.dorrerex.yl.utils.CommonUtils;

import java.util.Locale;

public class BirthDayActivity extends BaseActivity {

    private TextView tvAge;
    private DatePicker birthdayPicker;
    private TextView tvConstellation;
    private SinglePicker<String> constellationPicker;


    @Override
    public void initView() {

    }

    @Override
    public void init() {
        // Both pickers' listeners write into these two fields.
        tvAge = (TextView) findViewById(R.id.tv_age);
        tvConstellation = (TextView) findViewById(R.id.tv_constellation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBack();
        setTitle("生日");
        setTitleRightText("保存", R.color.pink);
        initBirthdayPicker();
        initConstellationPicker();
    }

    private void initConstellationPicker() {
        // The test looks for the literal shown in the default locale's display-language name. Any
        // locale whose name does not contain it gets the English sign names and the English title.
        boolean isChinese = Locale.getDefault().getDisplayLanguage().contains("中文");
        // Both arrays hold the same twelve signs in the same order, so a wheel index means the
        // same sign in either language.
        String[] names = isChinese ? new String[]{"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
                "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"} : new String[]{"Aquarius", "Pisces", "Aries", "Taurus", "Gemini",
                "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn"};
        constellationPicker = new SinglePicker<>(this, names);
        // With cycling not disabled, the wheel can wrap from the last sign back to the first.
        constellationPicker.setCycleDisable(false);
        constellationPicker.setTitleText(isChinese ? "请选择" : "Please pick");
        constellationPicker.setTextColor(getResources().getColor(R.color.black));
        constellationPicker.setTopLineColor(getResources().getColor(R.color.gray));
        constellationPicker.h(getResources().getColor(R.color.gray));
        // An alpha of 140 out of 255 draws the gray divider at roughly 55% opacity.
        WheelView.DividerConfig divider = new WheelView.DividerConfig();
        divider.setColor(getResources().getColor(R.color.gray));
        divider.setAlpha(140);
        divider.setRatio(0.125f);
        constellationPicker.setDividerConfig(divider);
        constellationPicker.b(7);
        constellationPicker.setCanceledOnTouchOutside(true);
        constellationPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int i, String s) {
                // Only the picked name is used. The index i is ignored.
                tvConstellation.setText(s);
            }
        });
    }


    private void initBirthdayPicker() {
        birthdayPicker = new DatePicker(this);
        birthdayPicker.setCanceledOnTouchOutside(true);
        birthdayPicker.setUseWeight(true);
        birthdayPicker.u(ConvertUtils.toPx(this, 10.0f));
        // Dates from 1970-1-1 to 2111-1-11, starting at 1990-1-1.
        birthdayPicker.setRangeEnd(2111, 1, 11);
        birthdayPicker.setRangeStart(1970, 1, 1);
        birthdayPicker.setSelectedItem(1990, 1, 1);
        birthdayPicker.setTextColor(getResources().getColor(R.color.black));
        birthdayPicker.setLabelTextColor(getResources().getColor(R.color.gray));
        birthdayPicker.setTopLineColor(getResources().getColor(R.color.gray));
        birthdayPicker.h(getResources().getColor(R.color.gray));
        birthdayPicker.setResetWhileWheel(false);
        birthdayPicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The three picked strings are joined as year-month-day and passed to
                // calculateAge. The result plus the years suffix becomes the label text, and
                // nothing is stored or sent.
                tvAge.setText(CommonUtils.calculateAge(String.format("%s-%s-%s", year, month, day)) + "岁");
            }
        });
        birthdayPicker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // Each wheel listener rebuilds the title from the wheel that moved plus the
                // current selections of the other two. This keeps the title showing the date while
                // the user scrolls, before confirming.
                birthdayPicker.setTitleText(year + "-" + birthdayPicker.getSelectedMonth() + "-" + birthdayPicker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                birthdayPicker.setTitleText(birthdayPicker.getSelectedYear() + "-" + month + "-" + birthdayPicker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                birthdayPicker.setTitleText(birthdayPicker.getSelectedYear() + "-" + birthdayPicker.getSelectedMonth() + "-" + day);
            }

        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The base class handles the click first. Only the two row ids open a picker, and any
        // other id does nothing here.
        switch (v.getId()) {
            case R.id.ll_age:
                if (birthdayPicker != null) {
                    birthdayPicker.show();
                }
                break;
            case R.id.ll_constellation:
                if (constellationPicker != null) {
                    constellationPicker.show();
                }
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_birthday;
    }

    @Override
    public View getContentView() {
        // Returns null, while getContentViewId supplies the layout id.
        return null;
    }

}

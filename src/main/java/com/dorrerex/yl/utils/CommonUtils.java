/*
 * Static string, date, URL-query and validation helpers that hold no state between calls. Most
 * string checks accept null input and return false or an empty string instead of throwing. The
 * date helpers build a new SimpleDateFormat on each call, so they use the device's default locale
 * and time zone. calculateAge parses a "yyyy-MM-dd" string and compares calendar fields with
 * today.
 */
package com.dorrerex.yl.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {

    private static final String UTF8_CHARSET = "UTF-8";

    /**
     * If the given string is null or whitespace.
     */
    public static boolean isBlank(String text) {
        // trim() removes every character at or below a space, so "  \t" counts as blank, as does
        // null.
        return (text == null || text.trim().length() == 0);
    }

    /**
     * If the str1 equals to the str2.
     */
    public static boolean isEqualTo(String str1, String str2) {
        // Two nulls count as equal here, while equalsIgnoreCaseSafe returns false for them.
        return (str1 == str2 || (str1 != null && str1.equals(str2)));
    }

    public static boolean equalsIgnoreCaseSafe(String str1, String str2) {
        // Returns false whenever str1 is null, even if str2 is also null.
        return str1 != null && str1.equalsIgnoreCase(str2);
    }

    public static boolean containsText(String text, String str) {
        return text != null && text.contains(str);
    }

    /**
     * Checks whether the given text is shorter than given maxLength.
     */
    public static boolean isShorterThan(String text, int maxLength) {
        // Blank text returns false even though it is shorter; for example, "  " with maxLength 5
        // gives false.
        if (isBlank(text))
            return false;
        return (text.length() < maxLength);
    }

    /**
     * Returns the last n characters of string text.
     */
    public static String lastChars(String text, int number) {
        if (isBlank(text))
            return "";
        // A number larger than the text gives "" rather than the whole text: "abc" with 5 gives
        // "", "abc" with 2 gives "bc".
        return (text.length() >= number) ? text.substring(text.length() - number) : "";
    }

    /**
     * double 转 字符串
     */
    public static String toIntString(Double value) {
        // The cast truncates toward zero, so 3.9 gives "3" and -3.9 gives "-3"; NaN gives "0" and
        // values beyond the int range clamp to its limits.
        return value != null ? String.valueOf((int) value.doubleValue()) : "0";
    }

    /**
     * 格式化时间
     */
    public static String formatDate(Date date) {
        SimpleDateFormat format;
        if (date != null) {
            format = new SimpleDateFormat("yyyy-MM-dd");
            return format.format(date);
        }
        return "";
    }

    public static String formatDateMillis(Long millis) {
        SimpleDateFormat format;
        if (millis != null) {
            format = new SimpleDateFormat("yyyy-MM-dd");
            return format.format(new Date(millis));
        }
        return "";
    }

    public static String formatDateTimeMillis(Long millis) {
        SimpleDateFormat format;
        if (millis != null) {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(new Date(millis));
        }
        return "";
    }

    public static String formatSmartTime(Long millis) {
        SimpleDateFormat format;
        String dateStr;
        String timeStr;
        if (millis != null) {
            // Both timestamps are formatted as days in the default time zone, so "same day" means
            // the same calendar date on this device.
            format = new SimpleDateFormat("yyyy-MM-dd");
            dateStr = format.format(new Date());
            timeStr = format.format(new Date(millis));
            // A timestamp from today shows only "HH:mm", e.g. "09:05"; any other day shows
            // "yyyy-MM-dd".
            if (dateStr.equals(timeStr)) { // 同一天
                format = new SimpleDateFormat("HH:mm");
                return format.format(new Date(millis));
            } else {
                return timeStr;
            }
        }
        return "";
    }


    /**
     * 格式化链接参数
     */
    public static String buildQueryString(Map<String, String> params) {
        // Null and empty maps give "" with no '?', so callers can append the result
        // unconditionally.
        if (params == null || params.isEmpty()) {
            return "";
        }

        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append('?');
        try {
            for (Map.Entry<String, String> parameter : params.entrySet()) {
                // Order follows the map's own iteration order; URLEncoder encodes a space as '+',
                // so {a="x y", b=null} yields "?a=x+y&b=".
                stringBuilder.append(URLEncoder.encode(parameter.getKey(), "UTF-8"));

                stringBuilder.append('=');
                String value = parameter.getValue() == null ? "" : parameter.getValue();
                stringBuilder.append(URLEncoder.encode(value, "UTF-8"));
                // Each pair ends with '&'; the last one is deleted after the loop, which is valid
                // because the map had at least one entry.
                stringBuilder.append('&');
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Encoding not supported: " + "UTF-8", e);
        }

        // 去掉末尾多余的 '&'
        return stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
    }

    /**
     * 判断list是否为空
     *
     * @return list是否为空
     */
    public static boolean isListEmpty(List<?> param) {
        // Null, size 0 and isEmpty() all count as empty.
        return null == param || param.size() <= 0 || param.isEmpty();
    }

    /**
     * 判断数组是否为空
     *
     * @return 是否为空
     */
    public static boolean isArrayEmpty(String s[]) {
        return null == s || s.length <= 0;
    }

    public static boolean isValidPassword(String password) {
        // The lookahead always matches, so only length decides: 6 to 16 characters, none of them a
        // line terminator.
        Pattern pattern = Pattern.compile("^(?=.*).{6,16}$");
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }

    public static boolean isLetter(char c) {
        // Only the 52 ASCII letters match; accented or CJK letters give false.
        Pattern pt = Pattern.compile("[a-zA-Z]");
        Matcher matcher = pt.matcher(String.valueOf(c));
        return matcher.find();
    }

    /**
     * 是否包含小写字母或数字
     */
    public static boolean containsLowercase(String str) {
        // Digits count too, so "ABC1" returns true.
        Pattern matcher = Pattern.compile("[a-z0-9]");
        Matcher m = matcher.matcher(str);
        return m.find();
    }

    /**
     * 是否包含大写
     */
    public static boolean containsUppercase(String str) {
        Pattern matcher = Pattern.compile("[A-Z]");
        Matcher m = matcher.matcher(str);
        return m.find();
    }

    /**
     * 是否包含特殊字符
     */
    public static boolean containsSpecialChar(String str) {
        Pattern pt = Pattern.compile("[`~!@#$%^&*()+\\-_=|{}':;',//[//].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
        Matcher matcher = pt.matcher(str);
        return matcher.find();
    }

    /**
     * 计算周岁
     *
     * @param birthdayStr 出生日期
     * @return 周岁
     */
    public static int calculateAge(String birthdayStr) {
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");
        Date birthDay = null;
        try {
            birthDay = myFmt.parse(birthdayStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar birth = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        if (now.before(birthDay)) {
            throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
        }
        int yearNow = now.get(Calendar.YEAR);
        int monthNow = now.get(Calendar.MONTH);
        int dayOfMonthNow = now.get(Calendar.DAY_OF_MONTH);
        birth.setTime(birthDay);

        int yearBirth = birth.get(Calendar.YEAR);
        int monthBirth = birth.get(Calendar.MONTH);
        int dayOfMonthBirth = birth.get(Calendar.DAY_OF_MONTH);
        // Starts from the plain year difference and subtracts one if this year's birthday has not
        // come yet.
        int age = yearNow - yearBirth;
        // Calendar.MONTH is zero-based but both sides use it; e.g. birth month 4 day 20 and today
        // month 4 day 19 gives yearNow - yearBirth - 1.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                // monthNow==monthBirth
                if (dayOfMonthNow < dayOfMonthBirth)
                    age--;
            } else {
                // monthNow<monthBirth
                age--;
            }
        }
        return age;
    }

    /**
     * 处理空事件
     */
    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}

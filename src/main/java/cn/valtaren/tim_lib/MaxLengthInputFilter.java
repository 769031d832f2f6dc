/*
 * Limits an EditText by display width rather than by character count, using the width rule in the
 * class comment. filter measures the incoming text and the existing text minus the range being
 * replaced. It accepts the input unchanged when the sum fits and rejects it when the rest of the
 * field is already full. Otherwise it keeps only a prefix cut by truncate.
 */
package cn.valtaren.tim_lib;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * 按宽度限制输入长度：ASCII 字符计 1，其他字符计 2
 */
public class MaxLengthInputFilter implements InputFilter {

    private int maxLength;
    public MaxLengthInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {

        if(TextUtils.isEmpty(source))
            return null;

        int sourceLength = measureWidth(source);
        // Example: dest "abc你" (width 5) with "你" selected for replacement (dstart 3, dend 4)
        // gives 5 - 2 = 3.
        int destLength = dest.length()==0?0:measureWidth(dest) - measureWidth(dest.subSequence(dstart, dend));

        // A field that is full without the replaced range rejects all insertions. Deletions have
        // empty source and returned null above, so they always pass.
        if(destLength>=maxLength)
            return "";

        int totalLength = sourceLength + destLength;
        if(dest.length()==0)
        {
            if(totalLength<=maxLength)
                return null;

            return truncate(source,maxLength);
        }

        if(totalLength<=maxLength)
            return null;

        // Example with maxLength 16: 14 ASCII characters in the field and source "你好" (width 4)
        // give a total of 18, so truncate gets 2 and returns "你".
        return truncate(source,maxLength-destLength);
    }

    private CharSequence truncate(CharSequence source,int maxLength)
    {
        int iMaxLength = maxLength;
        int iCurrentLength = 0;
        int charCount = 0;
        for (int i = 0; i < source.length(); i++) {
            if (source.charAt(i) < 128) {
                iCurrentLength++;
            } else {
                iCurrentLength += 2;
            }
            charCount++;
            // Stops at the first character that brings the width to the limit and returns the
            // prefix up to and including that character.
            if (iMaxLength <= iCurrentLength) {

                return source.subSequence(0, charCount);
            }
        }

        return source;
    }

    private int measureWidth(CharSequence source)
    {
        if(source==null)
            return 0;

        int iCurrentLength = 0;
        for (int i = 0; i < source.length(); i++) {
            if (source.charAt(i) < 128) {
                iCurrentLength++;
            } else {
                iCurrentLength += 2;
            }
        }

        return iCurrentLength;
    }
}

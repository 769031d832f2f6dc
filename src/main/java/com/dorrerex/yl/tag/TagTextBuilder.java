/*
 * Builds a SpannableString from chat text in two passes. First, each <tag ...>label</tag> element
 * is replaced by its label and recorded as a TagSpan that carries the link from the tag and a
 * color. When clickable is set, those spans are attached, so a tap passes the link to ChatRouter.
 * Then every bracketed code that FaceManager has a cached bitmap for is covered with an ImageSpan.
 */
package com.dorrerex.yl.tag;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.LruCache;
import android.view.View;

import com.tencent.qcloud.tim.uikit.component.face.FaceManager;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Turns <tag ... url="...">text</tag> markup into clickable spans and [emoji] codes into images.
public class TagTextBuilder {


    /**
     * Reluctant quantifiers make each match end at the first closing </tag>, so adjacent tags are
     * matched one at a time; a tag that spans a line break is not matched, because . excludes line
     * terminators.
     */
    private static Pattern pattern = Pattern.compile("<tag.*?>.*?</tag>");

    private static LruCache<String,Bitmap> drawableCache = new LruCache<>(1024);

    public static SpannableString buildText(Context context, String text, boolean clickable){
       return buildTextWithColor(context,text,clickable, Color.BLUE);
    }

    public static SpannableString buildTextWithColor(Context context, String text, boolean clickable,int color) {
        ArrayList<TagSpan> tagSpans = new ArrayList<>();
        // Null text is treated as empty and gives an empty result with no spans.
        if(TextUtils.isEmpty(text))text = "";
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String tag = text.substring(start, end);
            TagSpan span = parseTag(tag,color);
            // Worked example: in ab<tag url="u">Hi</tag>c the match starts at 2, the text becomes
            // abHic, and the span covers 2 to 4.
            tag = text.substring(0, start) + span.getText() + text.substring(end);
            text = tag;
            span.setRange(start, start + span.getText().length());
            tagSpans.add(span);
            // Replacing the tag shifts every later offset, so the search starts again on the new
            // string.
            matcher = pattern.matcher(text);
        }
        SpannableString spannableString = new SpannableString(text);
        if (clickable)
            for (TagSpan span : tagSpans)
                spannableString.setSpan(span, span.start, span.end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Runs on the already stripped text, so emoji offsets line up with the spannable; \S+?
        // means a code cannot contain whitespace.
        Pattern moodPattern = Pattern.compile("\\[(\\S+?)\\]");
        Matcher m = moodPattern.matcher(text);
        while (m.find()) {
            String emotion = m.group();
            // 拿到这个drawable
            Bitmap p = (Bitmap) FaceManager.getDrawableCache().get(emotion);
            if (p != null) {
                ImageSpan span = new ImageSpan(context, p);
                spannableString.setSpan(span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    private static TagSpan parseTag(String tag,int color) {
        String url = null;
        // Any occurrence of url, in any case, turns on link extraction, and the link is read from
        // the first pair of double quotes in the tag, so url must be the first quoted attribute.
        if (tag.toLowerCase().contains("url")) {
            int urlId = tag.indexOf("\"");
            int end = tag.indexOf("\"", urlId + 1);
            if (end > urlId) {
                url = tag.substring(urlId + 1, end);
            }
        }
        String name = null;
        int start = tag.indexOf(">");
        // Searching for < from the first > takes everything up to the closing tag as the label.
        int endId = tag.indexOf("<", start);
        if (endId > start) {
            name = tag.substring(start + 1, endId);
        }
        return new TagSpan(name, url,color);
    }

    public static SpannableString createLinkSpan(String name, int color, String url) {
        if (TextUtils.isEmpty(name)) return null;
        SpannableString s = new SpannableString(name);
        // The whole name becomes one span, attached with no clickable switch; an empty or null
        // name gives null.
        s.setSpan(new TagSpan(name, url,color), 0, name.length(), 33);
        return s;
    }

    private static class TagSpan extends ClickableSpan {
        private int start;
        private int end;
        private String text;
        private String url;
        private int color = Color.BLUE;

        TagSpan(String name, String url) {
            this.text = name;
            this.url = url;
        }

        TagSpan(String name, String url,int color) {
            this.text = name;
            this.url = url;
            this.color = color;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            try{
                ds.setColor(color);
            }catch (Exception e){
                ds.setColor(Color.BLUE);
            }
        }

        public String getText() {
            return text;
        }

        public void setRange(int i, int textLength) {
            start = i;
            end = textLength;
        }

        @Override
        public void onClick(View widget) {
            try {
                if (TextUtils.isEmpty(url)) return;
                // The view's context is cast to Activity for ChatRouter; the catch turns a
                // non-Activity context or a routing failure into a printed stack trace.
                ChatRouter.handle((Activity) widget.getContext(), url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

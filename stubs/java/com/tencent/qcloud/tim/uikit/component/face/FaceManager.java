// Stand-in for the TUIKit fork (a source module, not served): the built-in faces ("[微笑]" … codes, each
// with a plain one-colour picture, no art) and the rendering of face codes in text as images.
package com.tencent.qcloud.tim.uikit.component.face;

import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FaceManager {
    private static final String[] NAMES = {"微笑", "大笑", "害羞", "再见", "爱心", "点赞", "握手", "鼓掌", "玫瑰", "生气",
            "难过", "惊讶", "疑问", "睡觉", "庆祝", "调皮"};
    private static final int[] COLORS = {0xFFFFC107, 0xFFFF9800, 0xFFF48FB1, 0xFF90CAF9, 0xFFE91E63, 0xFF4CAF50,
            0xFF8BC34A, 0xFFFFEB3B, 0xFFD32F2F, 0xFFF44336, 0xFF607D8B, 0xFF9C27B0, 0xFF3F51B5, 0xFF795548, 0xFF00BCD4, 0xFF009688};
    private static final Pattern FACE = Pattern.compile("\\[[^\\[\\]]+\\]");
    private static final int SIZE = 64;

    private static final List<Emoji> EMOJIS = new ArrayList<>();
    private static final Map<String, Bitmap> DRAWABLE_CACHE = new HashMap<>();

    static {
        for (int i = 0; i < NAMES.length; i++) {
            String filter = "[" + NAMES[i] + "]";
            Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLORS[i % COLORS.length]);
            Emoji emoji = new Emoji();
            emoji.setDesc(NAMES[i]);
            emoji.setFilter(filter);
            emoji.setIcon(bitmap);
            emoji.setWidth(SIZE);
            emoji.setHeight(SIZE);
            EMOJIS.add(emoji);
            DRAWABLE_CACHE.put(filter, bitmap);
        }
    }

    public static List<Emoji> getEmojiList() {
        return new ArrayList<>(EMOJIS);
    }

    /** Face code → picture. */
    public static Map<String, Bitmap> getDrawableCache() {
        return DRAWABLE_CACHE;
    }

    public static boolean isFaceChar(String faceChar) {
        return DRAWABLE_CACHE.containsKey(faceChar);
    }

    public static Bitmap getEmoji(String name) {
        return DRAWABLE_CACHE.get(name);
    }

    /**
     * Shows {@code content} in {@code textView} with every known face code drawn as its picture; an EditText
     * keeps its cursor position.
     */
    public static void handlerEmojiText(TextView textView, String content, boolean typing) {
        if (textView == null || content == null) {
            return;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder(content);
        Matcher matcher = FACE.matcher(content);
        boolean found = false;
        int lineHeight = Math.max(textView.getLineHeight(), 1);
        while (matcher.find()) {
            Bitmap bitmap = DRAWABLE_CACHE.get(matcher.group());
            if (bitmap == null) {
                continue;
            }
            found = true;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, lineHeight, lineHeight, true);
            sb.setSpan(new ImageSpan(textView.getContext(), scaled), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!found && typing) {
            return;
        }
        int selection = textView instanceof EditText ? ((EditText) textView).getSelectionStart() : -1;
        textView.setText(sb);
        if (textView instanceof EditText && selection >= 0) {
            ((EditText) textView).setSelection(Math.min(selection, sb.length()));
        }
    }

}

// Stand-in for the TUIKit fork (a source module, not served): an EditText that finds "@name " mentions.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TIMMentionEditText extends EditText {
    public static final String TIM_METION_TAG = "@";
    private static final Pattern MENTION = Pattern.compile("@[^\\s@]+");

    public TIMMentionEditText(Context context) {
        super(context);
    }

    public TIMMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TIMMentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The mentioned names in the text, with the "@" ({@code excludeMentionCharacter} false) or without. */
    public List<String> getMentionList(boolean excludeMentionCharacter) {
        List<String> list = new ArrayList<>();
        if (getText() == null) {
            return list;
        }
        Matcher matcher = MENTION.matcher(getText().toString());
        while (matcher.find()) {
            String name = matcher.group();
            list.add(excludeMentionCharacter ? name.substring(1) : name);
        }
        return list;
    }
}

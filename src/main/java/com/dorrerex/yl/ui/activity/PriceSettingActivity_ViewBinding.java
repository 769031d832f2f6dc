package com.dorrerex.yl.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;

/**
 * Binds the price-setting screen's rows, price texts, private-letter switch and check icons; the
 * four clickable views go to onViewClicked.
 */
public class PriceSettingActivity_ViewBinding implements Unbinder {
    private PriceSettingActivity target;

    private View videoAnswerClickView;
    private View voiceAnswerClickView;
    private View privateLetterClickView;
    private View promoteClickView;

    public PriceSettingActivity_ViewBinding(PriceSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PriceSettingActivity_ViewBinding(final PriceSettingActivity target, View source) {
        this.target = target;

        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        };
        View view = Utils.findRequiredView(source, R.id.ll_video_answer, "field 'll_video_answer' and method 'onViewClicked'");
        target.ll_video_answer = Utils.castView(view, R.id.ll_video_answer, "field 'll_video_answer'", LinearLayout.class);
        videoAnswerClickView = view;
        view.setOnClickListener(click);
        target.tvVideoAnswer = Utils.findRequiredViewAsType(source, R.id.tv_video_answer, "field 'tvVideoAnswer'", TextView.class);
        target.tvVoiceAnswer = Utils.findRequiredViewAsType(source, R.id.tv_voice_answer, "field 'tvVoiceAnswer'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_voice_answer, "field 'll_voice_answer' and method 'onViewClicked'");
        target.ll_voice_answer = Utils.castView(view, R.id.ll_voice_answer, "field 'll_voice_answer'", LinearLayout.class);
        voiceAnswerClickView = view;
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.checkbox_private_letter, "field 'checkboxPrivateLetter' and method 'onViewClicked'");
        target.checkboxPrivateLetter = Utils.castView(view, R.id.checkbox_private_letter, "field 'checkboxPrivateLetter'", TextView.class);
        privateLetterClickView = view;
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.iv_promote, "method 'onViewClicked'");
        promoteClickView = view;
        view.setOnClickListener(click);

        Context context = source.getContext();
        target.uncheck = ContextCompat.getDrawable(context, R.mipmap.ic_uncheck);
        target.check = ContextCompat.getDrawable(context, R.mipmap.ic_check);
    }

    @Override
    public void unbind() {
        PriceSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_video_answer = null;
        target.tvVideoAnswer = null;
        target.tvVoiceAnswer = null;
        target.ll_voice_answer = null;
        target.checkboxPrivateLetter = null;

        videoAnswerClickView.setOnClickListener(null);
        videoAnswerClickView = null;
        voiceAnswerClickView.setOnClickListener(null);
        voiceAnswerClickView = null;
        privateLetterClickView.setOnClickListener(null);
        privateLetterClickView = null;
        promoteClickView.setOnClickListener(null);
        promoteClickView = null;
    }
}

/*
 * Shows a centered agreement dialog whose body text carries two tappable links. One opens the user
 * agreement page, and the other opens the privacy page with a Base64 query built from the package
 * name and channel. Touching outside does not close it, so it ends only through the agree or
 * disagree buttons, whose clicks arrive through the Butter Knife binding. Only agreeing reports
 * back: it calls the inherited resultListener with RESULT_AGREE before dismissing.
 */
package com.dorrerex.yl.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrerex.baselibs.base.BaseDialogFragment;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dalretec.modellib.util.SignUtil;

/**
 * Des:协议框
 */
public class AgreementTipsDialog extends BaseDialogFragment {

    /**
     * Result code sent to resultListener when the user agrees. Disagreeing sends nothing, so a
     * caller sees either this code or no result at all.
     */
    public static final int RESULT_AGREE = 100;
    @BindView(R.id.tv_clause_content) TextView tv_clause_content;

    @Override
    protected void onReadArguments(Bundle args) {
        super.onReadArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_agreement_tips;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected int getDialogWidth() {
        // Width is the screen width minus 80 dp; with center gravity that leaves about 40 dp on
        // each side.
        return ScreenUtil.screenWidth - ScreenUtil.dp2px(getContext(), 80);
    }

    @Override
    protected void initViews() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString ss = new SpannableString("《用户协议》");
        SpannableString js = new SpannableString("《隐私权政策》");
        // Each span runs from index 0 to its string's length, so the whole bracketed title is the
        // tap target.
        ss.setSpan(userAgreementSpan(), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        js.setSpan(privacyPolicySpan(), 0, js.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(getString(R.string.agreement_content_tips))
                .append(ss)
                .append("和")
                .append(js)
                .append("，点击同意即表示你已阅读并同意全部条款。");
        tv_clause_content.setText(builder);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpans, and the
        // links would draw but never fire.
        tv_clause_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({R.id.tv_disagree, R.id.tv_agree})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agree:
                // resultListener may be null when no caller registered one; the dialog still
                // dismisses.
                if (resultListener != null) {
                    resultListener.onResult(RESULT_AGREE, null);
                }
                dismiss();
                break;
            case R.id.tv_disagree:
                dismiss();
                break;
        }
    }

    private ClickableSpan userAgreementSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityNavigator.openBrowser(getActivity(), "https://site.example/help/policy", null, true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link color and underline, and the two lines after it
                // override both, giving a blue title with no underline.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#35A6F3"));
                ds.setUnderlineText(false);
            }
        };
    }

    private ClickableSpan privacyPolicySpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {
                    // The query value is the Base64 of "<package>_<channel>". For example,
                    // "a.b_x" becomes "YS5iX3g=", plus the trailing newline Base64.DEFAULT adds.
                    String par = getActivity().getPackageName()
                            + "_"
                            + SignUtil.getChannel();

                    String encode = Base64.encodeToString(par.getBytes(), Base64.DEFAULT);

                    // The encoded value goes into the _t query parameter as is, with no further
                    // encoding.
                    String url = String.format("%s?_t=%s", "https://site.example/help/privacy.php", encode);
                    ActivityNavigator.openBrowser(getActivity(), url, null, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#35A6F3"));
                ds.setUnderlineText(false);
            }
        };
    }
}

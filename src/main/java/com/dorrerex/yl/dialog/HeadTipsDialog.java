/*
 * Shows an avatar notice with content text, an optional not-passed label and a column of runtime
 * buttons. These come from the ErrorDialogInfo and flag given to configure, which must be set
 * before the views are initialised. A button click either just closes the dialog (tag containing
 * "closepopup") or routes its tag through ChatRouter, and records a result code in dismissCode.
 * onDismiss reports that code to resultListener: the clicked button's code, or 103 for a dismissal
 * without a button.
 */
package com.dorrerex.yl.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dorrerex.baselibs.base.BaseDialogFragment;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.yl.R;
import com.dorrerex.yl.tag.ChatRouter;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;

import java.util.List;

public class HeadTipsDialog extends BaseDialogFragment {

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_not_pass)
    TextView tv_not_pass;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.ll_option)
    LinearLayout ll_option;

    private ErrorDialogInfo dialogInfo;
    private boolean notPass;
    /**
     * Defaults to 103, so closing without a button press reports the same code as a closepopup
     * button.
     */
    private int dismissCode = 103;

    /**
     * Returns this for chaining; notPass decides whether tv_not_pass is shown.
     */
    public HeadTipsDialog configure(boolean notPass, ErrorDialogInfo errorDialogInfo) {
        this.dialogInfo = errorDialogInfo;
        this.notPass = notPass;
        return this;
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth - ScreenUtil.dpToPx(70f);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_head_tips;
    }

    @Override
    protected void initViews() {
        if (dialogInfo != null && getContext() != null) {
            GlideUtils.getInstance().displayCircle(dialogInfo.avatar,iv_head);
            tv_content.setText(dialogInfo.content);
            // GONE rather than INVISIBLE, so the label takes no space when hidden.
            tv_not_pass.setVisibility(notPass ? View.VISIBLE : View.GONE);

            // Drops buttons from any earlier call before rebuilding.
            ll_option.removeAllViews();
            List<ButtonInfo> buttons = dialogInfo.buttons;
            if (buttons != null) {
                for (int i = 0; i < buttons.size(); i++) {
                    ButtonInfo buttonInfo = buttons.get(i);
                    if (buttonInfo != null) {
                        Button button = new Button(getContext());
                        // Full width, 40dp high, 10dp below, and no side margins.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(40f));
                        layoutParams.bottomMargin = ScreenUtil.dpToPx(10f);
                        button.setLayoutParams(layoutParams);
                        try {
                            // An empty colour uses the round10 drawable; an unparseable colour
                            // throws in parseColor and falls back to the same drawable.
                            if (TextUtils.isEmpty(buttonInfo.getBackgroundColor())) {
                                button.setBackgroundResource(R.drawable.common_bg_pink_round10_sp);
                            }
                            else {
                                // Custom colours get a 25dp corner radius.
                                int radius = ScreenUtil.dpToPx(25f); //圆角
                                int color = Color.parseColor(buttonInfo.getBackgroundColor()); //颜色
                                GradientDrawable gradientDrawable = new GradientDrawable();
                                gradientDrawable.setColor(color);
                                gradientDrawable.setCornerRadius(radius);
                                button.setBackground(gradientDrawable);
                            }
                        } catch (Exception e) {
                            button.setBackgroundResource(R.drawable.common_bg_pink_round10_sp);
                        }
                        try {
                            // Empty and unparseable text colours both give white.
                            button.setTextColor(TextUtils.isEmpty(buttonInfo.getTextColor()) ? ContextCompat.getColor(getContext(), R.color.white) : Color.parseColor(buttonInfo.getTextColor()));
                        } catch (Exception e) {
                            button.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                        }

                        // From API 24 the flagged fromHtml overload is used; both branches render
                        // the text as HTML.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            button.setText(Html.fromHtml(buttonInfo.getText(), Html.FROM_HTML_MODE_LEGACY));
                        }
                        else {
                            button.setText(Html.fromHtml(buttonInfo.getText()));
                        }
                        button.setTextSize(16);

                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Any tag not containing "closepopup", including a null tag, goes
                                // to ChatRouter and sets 102.
                                if (buttonInfo.getTag() != null
                                        && buttonInfo.getTag().contains("closepopup")) {
                                    dismissCode = 103;
                                }
                                else {
                                    ChatRouter.handle(getActivity(), buttonInfo.getTag());
                                    dismissCode = 102;
                                }
                                // dismissCode is set before dismiss so that onDismiss reports this
                                // button's result.
                                dismiss();
                            }
                        });

                        ll_option.addView(button);
                    }
                }
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (resultListener != null) {
            // Reported before the base dismissal runs.
            resultListener.onResult(dismissCode, null);
        }
        super.onDismiss(dialog);
    }
}

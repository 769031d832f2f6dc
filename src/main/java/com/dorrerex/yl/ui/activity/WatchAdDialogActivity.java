package com.dorrerex.yl.ui.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.yl.R;
import com.dorrerex.yl.tag.ChatRouter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;

/**
 * A server prompt offering a rewarded video (extra watch_ad_result, an ErrorDialogInfo). Each
 * button carries an in-app link in its tag, e.g. valtaren://csj?id=… which plays the ad from this
 * screen; "closepopup" only closes, and clickClose "1" closes after the link ran.
 */
public class WatchAdDialogActivity extends BaseActivity {

    ImageView ivBg;
    ImageView ivAvatar;
    TextView tvTitle;
    TextView tvContent;
    LinearLayout llButtons;

    private ErrorDialogInfo dialogInfo;

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        isStatusBarTextBlack = false;
        return R.layout.activity_watch_ad_dialog;
    }

    @Override
    public void initView() {
        ivBg = findViewById(R.id.watch_ad_bg);
        ivAvatar = findViewById(R.id.watch_ad_avatar);
        tvTitle = findViewById(R.id.watch_ad_title);
        tvContent = findViewById(R.id.watch_ad_content);
        llButtons = findViewById(R.id.watch_ad_buttons);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClicked(v);
            }
        };
        findViewById(R.id.watch_ad_close).setOnClickListener(clickListener);
    }

    @Override
    public void init() {
        dialogInfo = (ErrorDialogInfo) getIntent().getSerializableExtra("watch_ad_result");
        if (dialogInfo == null) {
            finish();
            return;
        }
        if (!TextUtils.isEmpty(dialogInfo.bgImageUrl)) {
            ivBg.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().display(dialogInfo.bgImageUrl, ivBg);
        }
        if (!TextUtils.isEmpty(dialogInfo.avatar)) {
            ivAvatar.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().displayCircle(dialogInfo.avatar, ivAvatar);
        }
        tvTitle.setText(dialogInfo.title == null ? "" : Html.fromHtml(dialogInfo.title));
        tvContent.setText(dialogInfo.content == null ? "" : Html.fromHtml(dialogInfo.content));
        if (dialogInfo.buttons != null) {
            for (final ButtonInfo buttonInfo : dialogInfo.buttons) {
                if (buttonInfo == null) {
                    continue;
                }
                Button button = new Button(this);
                button.setText(buttonInfo.getText() == null ? "" : Html.fromHtml(buttonInfo.getText()));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onButtonClicked(buttonInfo);
                    }
                });
                llButtons.addView(button);
            }
        }
    }

    private void onButtonClicked(ButtonInfo buttonInfo) {
        if (DoubleUtils.isFastDoubleClick()) return;
        String tag = buttonInfo.getTag();
        if (TextUtils.isEmpty(tag) || tag.contains("closepopup")) {
            finish();
            return;
        }
        ChatRouter.handle(this, tag);
        if ("1".equals(buttonInfo.getClickClose())) {
            finish();
        }
    }

    public void onCloseClicked(View view) {
        finish();
    }
}

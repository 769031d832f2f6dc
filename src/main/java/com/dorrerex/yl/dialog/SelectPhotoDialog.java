/*
 * Shows a dialog pinned to the bottom at full width, with an album row and a cancel row. Tapping
 * album reports SOURCE_ALBUM to the inherited resultListener and then closes the dialog. Tapping
 * cancel only closes it and sends no result.
 */
package com.dorrerex.yl.dialog;

import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.dorrerex.baselibs.base.BaseDialogFragment;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.yl.R;

/**
 * 头像选择
 */
public class SelectPhotoDialog extends BaseDialogFragment {
    // 相册选择
    public static final int SOURCE_ALBUM           = 1;

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.FULL_WIDTH;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.select_photo_dialog;
    }

    @Override
    protected void initViews() {}

    @OnClick({R.id.rl_dialog_album, R.id.rl_dialog_cancel})
    public void click(View view) {
        switch (view.getId()) {
            // There is no break here: after reporting, control falls through to the cancel case,
            // so an album tap also dismisses the dialog.
            case R.id.rl_dialog_album:
                if (resultListener != null) {
                    resultListener.onResult(SOURCE_ALBUM, null);
                }
            case R.id.rl_dialog_cancel:
                dismiss();
                break;
        }
    }
}

/*
 * Asks the user to turn on notifications. The open button calls
 * NotificationUtils.openNotificationSetting, keeps its result and dismisses the dialog. onDismiss
 * then reports the kept result to the inherited resultListener. That result is RESULT_NOT_OPENED
 * unless the button ran.
 */
package com.dorrerex.yl.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dorrerex.baselibs.base.BaseDialogFragment;
import com.dorrerex.baselibs.utils.NotificationUtils;
import com.dorrerex.yl.R;

/**
 * 通知权限
 */
public class NotifyPermissionDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.btn_open)
    Button btn_open;
    /**
     * Starts as not opened, so a dismissal without the button reports that value.
     */
    private int pickResult = NotificationUtils.RESULT_NOT_OPENED;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_notify_permission;
    }

    @Override
    protected void initViews() {
        btn_open.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no attached activity the click is ignored and the dialog stays up.
        if(getActivity() == null) {
            return;
        }

        pickResult = NotificationUtils.openNotificationSetting(getActivity());
        dismiss();
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reports pickResult on each dismissal, always with null data, before the base class
        // finishes dismissing.
        if (resultListener != null) {
            resultListener.onResult(pickResult, null);
        }
        super.onDismiss(dialog);
    }
}

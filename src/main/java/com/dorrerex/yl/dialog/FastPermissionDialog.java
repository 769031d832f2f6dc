/*
 * Presents a one-button prompt for media permissions. A click starts PermissionHelper's media
 * request and dismisses right away without waiting for the result; the success callback is empty.
 * Each dismissal reports code 103 to resultListener when one is set.
 */
package com.dorrerex.yl.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dorrerex.apppublicmodule.permission.PermissionHelper;
import com.dorrerex.baselibs.base.BaseDialogFragment;
import com.dorrerex.yl.R;

public class FastPermissionDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.btn_open)
    Button btn_open;

    @Override
    protected int getDialogWidth() {
        return super.getDialogWidth();
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fast_permission;
    }

    @Override
    protected void initViews() {
        // The dialog itself is the listener, so onClick only ever sees this button.
        btn_open.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        PermissionHelper.requestMediaPermissions(getActivity(), new PermissionHelper.SuccessCallback() {
            @Override
            public void onRequestSuccess() {

            }
        });
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (resultListener != null) {
            // Reported before the base dismissal runs.
            resultListener.onResult(103, null);
        }
        super.onDismiss(dialog);
    }
}

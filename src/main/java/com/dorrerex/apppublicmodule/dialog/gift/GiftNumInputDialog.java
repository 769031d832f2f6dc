package com.dorrerex.apppublicmodule.dialog.gift;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dorrerex.apppublicmodule.R;
import com.dorrerex.baselibs.base.BaseDialogFragment;
import com.dorrerex.baselibs.utils.ToastUtil2;

/**
 * Lets the user type a gift count. Result 2 carries the count under "data"; result 3 when it is
 * closed without one.
 */
public class GiftNumInputDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final int RESULT_ENTERED = 2;
    public static final int RESULT_CANCELLED = 3;
    /** Largest count that may be typed. */
    private static final int MAX_COUNT = 9999;

    private EditText etNum;
    private boolean entered;

    @Override
    protected int getLayoutId() {
        return R.layout.pub_dialog_gift_num_input;
    }

    @Override
    protected void initViews() {
        View root = getView();
        etNum = root.findViewById(R.id.et_gift_num);
        root.findViewById(R.id.btn_gift_num_ok).setOnClickListener(this);
        root.findViewById(R.id.btn_gift_num_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_gift_num_ok) {
            String text = etNum.getText().toString().trim();
            int count;
            try {
                count = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
            } catch (NumberFormatException e) {
                count = 0;
            }
            if (count <= 0 || count > MAX_COUNT) {
                ToastUtil2.show("请输入1-" + MAX_COUNT + "之间的数量");
                return;
            }
            entered = true;
            sendResult(RESULT_ENTERED, "data", count);
        }
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!entered) {
            sendResult(RESULT_CANCELLED);
        }
        super.onDismiss(dialog);
    }
}

/*
 * Lets the user edit the remark name for one user ID and saves it through RemarkPresenter.
 * onCreate fills in the old remark when it differs from the nickname, limits input width, and
 * wires cancel and save. Save sends the request and closes the dialog right away. When the
 * presenter later reports success, onRemarkSuccess updates the ChatActivity title and the titles
 * in ConversationManagerKit's data, then resets the offset and calls getMyFriends.
 */
package cn.valtaren.tim_lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dalretec.modellib.data.model.ApiResult;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.ui.chat.ChatActivity;

import java.util.ArrayList;
import java.util.List;

public class RemarkDialog extends Dialog implements RemarkView {
    private TextView nickNameText;
    private EditText remarkEdit;
    private TextView cancelText;
    private TextView saveText;

    /**
     * Used both for the remote request and to find the conversations whose title changes on
     * success.
     */
    private String userId;
    private String oldRemark;
    private String nickName;
    /**
     * The value last sent by save. An empty string means the remark was cleared, and
     * onRemarkSuccess then shows the nickname instead.
     */
    private String remark;

    Activity activity;

    private RemarkPresenter presenter;

    public RemarkDialog(Activity activity, String userId, String oldRemark, String nickName) {
        super(activity);
        this.activity = activity;
        this.userId = userId;
        this.oldRemark = oldRemark;
        this.nickName = nickName;
    }

    public RemarkDialog(Activity context, int themeResId) {
        super(context, themeResId);
        activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set_bz);

        nickNameText = findViewById(R.id.nick_name_text);
        remarkEdit = findViewById(R.id.set_bz_edit);
        cancelText = findViewById(R.id.cancel_text);
        saveText = findViewById(R.id.save_text);

        presenter = new RemarkPresenter(this);

        try {
            // Caps the remark at width 16 under MaxLengthInputFilter's rule, that is 16 ASCII or 8
            // other characters.
            remarkEdit.setFilters(new InputFilter[]{new MaxLengthInputFilter(16)});
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The field is pre-filled only with a real remark. oldRemark "Tom" with nickName "Tom"
        // leaves it empty, while "Boss" with nickName "Tom" pre-fills "Boss" and puts the cursor
        // at its end. A null nickName also leaves it empty.
        if (!TextUtils.isEmpty(oldRemark) && nickName != null && !oldRemark.equals(nickName)) {
            remarkEdit.setText(oldRemark);
            remarkEdit.setSelection(oldRemark.length());
        }

        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCanceledOnTouchOutside(false);

        Window dialogWindow = getWindow();
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取默认显示屏
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        nickNameText.setText("昵称：" + nickName);

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field sends an empty string, which clears the remark.
                Editable remarkText = remarkEdit.getText();
                if (TextUtils.isEmpty(remarkText.toString())) {
                    remark = "";
                } else {
                    remark = remarkText.toString();
                }
                // Hides the keyboard through the activity's focused view before the request is
                // sent and the dialog closes.
                hideKeyboard(activity);
                presenter.setRemark(userId, remark);
                // The dialog closes without waiting; the result arrives later through
                // onRemarkSuccess or onRemarkError.
                dismiss();
            }
        });
        setCancelable(true);
    }

    /**
     * 关闭键盘
     */
    public static void hideKeyboard(Activity activity) {
        try {
            // Does nothing when no view has focus; any exception is printed rather than thrown.
            View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTipMsg(int redId) {

    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil2.show(msg);
    }

    @Override
    public void onRemarkSuccess(ApiResult apiResult) {

        // Only a ChatActivity host gets its title changed: to the remark, or to the nickname when
        // the remark was cleared.
        if (activity instanceof ChatActivity) {
            if (remark != null) {
                if (TextUtils.isEmpty(remark)) {
                    ((ChatActivity) activity).setTitle(nickName);
                } else {
                    ((ChatActivity) activity).setTitle(remark);
                }
            }
        }

        oldRemark = remark;

        List<ConversationInfo> providerData = ConversationManagerKit.getInstance().getDataSource();
        if (providerData != null) {
            // The copy is a new list holding the same ConversationInfo objects, so setTitle below
            // changes the shared items. The new list is then handed to setProviderData.
            List<ConversationInfo> providerDataCopy = new ArrayList<>();
            providerDataCopy.addAll(providerData);

            for (int i = 0; i < providerDataCopy.size(); i++) {
                // Every conversation whose ID equals userId gets the new title, or its own
                // nickname when the remark is empty.
                if (providerDataCopy.get(i).getId().equals(userId)) {
                    if (TextUtils.isEmpty(remark)) {
                        providerDataCopy.get(i).setTitle(providerDataCopy.get(i).getNickName());
                    } else {
                        providerDataCopy.get(i).setTitle(remark);
                    }
                }
            }
            ConversationManagerKit.getInstance().setProviderData(providerDataCopy);
        }

        ConversationManagerKit.getInstance().setOffset(0);
        ConversationManagerKit.getInstance().getMyFriends(0, 20);

        ToastUtil2.show(apiResult.info);

        dismiss();
    }

    /**
     * Failures show nothing here, and the dialog is already closed by save.
     */
    @Override
    public void onRemarkError(String msg) {
    }

}

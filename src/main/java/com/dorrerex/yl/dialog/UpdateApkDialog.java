/*
 * Shows an upgrade prompt filled from an UpgradeInfo; its option button starts the APK download
 * through DownLoadUtil, with this dialog as the progress callback. A normal upgrade shows a toast
 * and closes. A forced upgrade (upgradeFlag 2) hides the dismiss button, cannot be cancelled, and
 * opens a horizontal ProgressDialog that onProgress fills until it reaches 100. setUpdateInfo must
 * be called before the views are set up, because initViews and onClick do nothing while updateInfo
 * is null. Every dismissal sends result code 104 to the inherited resultListener.
 */
package com.dorrerex.yl.dialog;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.base.BaseDialogFragment;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.R;
import com.dorrerex.yl.download.DownFileService;
import com.dorrerex.yl.download.utils.DownLoadUtil;
import com.dalretec.modellib.data.model.UpgradeInfo;

public class UpdateApkDialog extends BaseDialogFragment implements DownFileService.ProgressCallback {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_dismiss)
    TextView tvDismiss;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_option)
    TextView tv_option;

    /**
     * 更新信息
     */
    private UpgradeInfo updateInfo;
    /**
     * 是否强制更新
     */
    private boolean forceUpdate = false;
    private String version = "1.0.0";

    private ProgressDialog progressDialog;

    /**
     * Reads updateInfo right away, so a null argument throws. Returns this so calls can be
     * chained.
     */
    public UpdateApkDialog setUpdateInfo(UpgradeInfo updateInfo) {
        this.updateInfo = updateInfo;
        this.forceUpdate = updateInfo.upgradeFlag == 2;
        // A forced upgrade makes the fragment non-cancelable, so the back key and touches outside
        // cannot close it.
        setCancelable(!forceUpdate);
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update_layout;
    }

    @Override
    protected void initViews() {
        if (updateInfo == null) {
            return;
        }
        tvTitle.setText(updateInfo.getTitle());
        tvContent.setText(updateInfo.description);
        // An empty button text keeps the label from the layout.
        if (!TextUtils.isEmpty(updateInfo.button)) {
            tv_option.setText(updateInfo.button);
        }
        this.version = updateInfo.getVersion();

        // A forced upgrade leaves only the option button, with no divider beside it.
        tvDismiss.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        divider.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tv_option, R.id.tv_dismiss})
    public void onClick(View view) {
        if(updateInfo == null){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_option:
                // The download uses the application context, not the activity, as its context.
                DownLoadUtil.instance.setProgressCallback(this).startDownload(AppContext.getContext(), updateInfo.download);
                // For a normal upgrade the toast says the download is in progress and the prompt
                // closes. A forced upgrade keeps the prompt open behind the progress dialog.
                if(!forceUpdate){
                    ToastUtil2.show("正在下载中...");
                    dismiss();
                }else{
                    showProgressDialog(updateInfo.getTitle(), updateInfo.description);
                }
                break;
            case R.id.tv_dismiss:
                dismiss();
                break;

        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (resultListener != null) {
            // Sends the fixed code 104 with null data, whatever caused the dismissal.
            resultListener.onResult(104, null);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onProgress(int progress) {
        // Only the forced path creates progressDialog, so on the other path these updates are
        // dropped.
        if (progressDialog != null) {
            // Progress is taken as a percentage of a maximum of 100: 57 fills 57 of 100, and
            // exactly 100 closes the dialog.
            progressDialog.setMax(100);
            progressDialog.setProgress(progress);
            if (progress == 100) {
                progressDialog.dismiss();
            }
        }
    }

    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // The progress dialog is not cancelable, so this listener is how the back key closes
            // it. It acts only on key down and returns false, so the event is not consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                progressDialog.dismiss();
            }
            return false;
        }
    };

    private void showProgressDialog(String title, String detail) {
        // Each call creates a new dialog and replaces the earlier reference held in the field.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(detail);
        progressDialog.setTitle(title);
        progressDialog.setProgress(0);
        progressDialog.setCancelable(false);
        progressDialog.setOnKeyListener(keyListener);
        progressDialog.show();
    }
}

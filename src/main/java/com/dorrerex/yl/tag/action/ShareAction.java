/*
 * Shows a share dialog for content carried in a link. The content query parameter is
 * Base64-decoded, decrypted with ByteCipher and parsed by Gson into a ShareContent. On execute the
 * share image is fetched into the app's external pictures directory unless a copy is already
 * there, and the dialog loads that local file and offers buttons that pass the chosen target's
 * link to ActivityNavigator. data is shared state: its imagePath is rewritten from the remote
 * location to the local path before the dialog reads it.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrerex.apppublicmodule.widget.LoadingDialog2;
import com.dorrerex.baselibs.utils.ByteCipher;
import com.dorrerex.baselibs.utils.PicassoUtils;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dorrerex.yl.thirdparty.wx.ShareInfo;
import com.google.gson.Gson;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.data.model.ShareContent;
import com.dalretec.modellib.net.response.BaseSubscriber;
import com.dalretec.modellib.util.SignUtil;

import java.io.File;

import okhttp3.ResponseBody;

public class ShareAction extends BaseAction {

    /**
     * Null until the constructor parses the content successfully; execute() does nothing while it
     * is null.
     */
    private ShareContent data;

    public static ShareAction create(Activity activity, Uri uri) {
        return new ShareAction(activity, uri.getQueryParameter("content"));
    }

    private ShareAction(Activity activity, String content) {
        super(activity);
        // An absent or empty content parameter returns early and also leaves data null.
        if (TextUtils.isEmpty(content)) return;
        // A content that doesn't decode leaves data null, so the link does nothing.
        try {
            byte[] decode = Base64.decode(content, Base64.DEFAULT);
            // Decryption uses SignUtil.key, and the resulting bytes become a string in the
            // platform default charset.
            String jsonStr = new String(ByteCipher.decrypt(decode, SignUtil.key));

            data = new Gson().fromJson(jsonStr, ShareContent.class);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void execute() {
        if (data != null && !TextUtils.isEmpty(data.imagePath)) {
            // The file name is the Base64 form of the image location, so the same location always
            // maps to the same file and a second share reuses the downloaded copy.
            String name = Base64.encodeToString(data.imagePath.getBytes(), Base64.NO_WRAP);
            File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
            // 如果_文件已存在，直接显示
            String path = file.getAbsolutePath();

            if (file.exists()) {
                // imagePath is overwritten with the local path, which showShareDialog and the
                // click listener read.
                data.imagePath = path;
                showShareDialog();

            } else {
                LoadingDialog2 dialog = new LoadingDialog2((activity));
                dialog.show();

                // downloadFile writes to path, and the loading dialog stays up until onComplete or
                // onError. Only on completion is imagePath switched to the local file and the
                // share dialog shown; on error a toast appears and data keeps the remote location.
                ApiClient.downloadFile(data.imagePath, path).subscribe(new BaseSubscriber<ResponseBody>() {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        data.imagePath = path;
                        showShareDialog();
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil2.show(R.string.load_share_data_failed);
                        dialog.dismiss();
                    }

                });
            }
        }
    }

    private void showShareDialog() {
        // The layout is inflated without a parent, and ViewHolder binds its views through
        // ButterKnife.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_share, null);

        ShareAction.ViewHolder holder = new ShareAction.ViewHolder(view);

        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a fresh ShareInfo with the local image path, and shareType is
                // then set per button: 0 for tv_weixin, 1 for tv_weixin_circle, 2 for tv_qq and 3
                // for tv_qzone.
                ShareInfo info = new ShareInfo();
                info.contentType = 0;
                info.imageUrl = data.imagePath;
                info.shareType = 0;

                switch (v.getId()) {
                    case R.id.btn_close:
                        dialog.dismiss();
                        break;
                    case R.id.tv_weixin:
                        // A target with no entry in data leaves the dialog open and does nothing.
                        if (data.weixin != null) {
                            info.shareType = 0;
                            ActivityNavigator.shareWeChat(activity, data.weixin.url, info, 0);
                            dialog.dismiss();
                        }

                        break;
                    case R.id.tv_weixin_circle:
                        if (data.weixin != null) {
                            info.shareType = 1;
                            ActivityNavigator.shareWeChat(activity, data.weixin.url, info, 0);
                            dialog.dismiss();
                        }

                        break;
                    case R.id.tv_qq:
                        if (data.qq != null) {
                            info.shareType = 2;
                            ActivityNavigator.shareQq(activity, data.qq.url, info, 0);
                            dialog.dismiss();
                        }

                        break;
                    case R.id.tv_qzone:
                        if (data.qq != null) {
                            info.shareType = 3;
                            ActivityNavigator.shareQq(activity, data.qq.url, info, 0);
                            dialog.dismiss();
                        }

                        break;
                }
            }
        };

        holder.btnClose.setOnClickListener(listener);
        holder.tvQq.setOnClickListener(listener);
        holder.tvQzone.setOnClickListener(listener);
        holder.tvWeixin.setOnClickListener(listener);
        holder.tvWeixinCircle.setOnClickListener(listener);

        // The preview is loaded from the local file as a file URI string.
        PicassoUtils.load(Uri.fromFile(new File(data.imagePath)).toString(), holder.image);

        dialog.show();

        // The width is applied after show(), and the window background is removed, which leaves
        // the inflated layout as the only visible surface.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = activity.getResources().getDimensionPixelSize(R.dimen.dialog_share_width);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(null);
    }

    /**
     * Fields are filled by ShareAction$ViewHolder_ViewBinding when ButterKnife.bind runs in the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.tv_weixin)
        TextView tvWeixin;
        @BindView(R.id.tv_weixin_circle)
        TextView tvWeixinCircle;
        @BindView(R.id.tv_qq)
        TextView tvQq;
        @BindView(R.id.tv_qzone)
        TextView tvQzone;
        @BindView(R.id.btn_close)
        ImageButton btnClose;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Screen for reporting a user: the user picks one reason from a grid, may type text and attach
 * pictures, then submits. Picked media live both in picList and as JSON under the SELECT_PIC
 * preference key, and getPicList reloads picList from that key whenever type is not 2. With no
 * pictures, submit calls ReportPresenter.report at once. Otherwise the pictures upload one at a
 * time through startUpload, uploadImgFile and onUploadPicFileSuccess, which join the returned URLs
 * with commas and call report after the last one. Presenter results come back through the
 * ReportMvpView callbacks, and a successful report closes the screen.
 */
package com.tencent.qcloud.tim.uikit.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrerex.apppublicmodule.dialog.ConfirmDialog;
import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;
import com.dorrerex.apppublicmodule.permission.PermissionHelper;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.baselibs.widget.ActionSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.MediaSelectorUtil;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.MediaSelectorUtil;
import com.dalretec.modellib.data.model.ApiResult;
import com.dalretec.modellib.data.model.ReportReason;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity
        implements GridReportImageAdapter.OnItemClickListener,
        GridReportImageAdapter.onAddPicClickListener,
        ReportContentAdapter.OnReportItemClickListener, ReportMvpView {


    //举报理由数据
    private List<ReportReason> reportReasons;
    /**
     * Created in init and detached in onDestroy; report and upload results return through this
     * activity's ReportMvpView callbacks.
     */
    private ReportPresenter presenter;

    private GridReportImageAdapter imageAdapter;
    //图片上传的RecyclerView
    private RecyclerView rv_pic_list;
    private EditText et_content;
    //图片上传加载布局
    private RelativeLayout image_rl_loading;
    /**
     * Holds the single selected reason; both the submit button and the last successful upload read
     * the first entry of its check list.
     */
    private ReportContentAdapter reportContentAdapter;
    //选择的图片
    private List<LocalMedia> picList;
    //图片上传返回的url地址
    private StringBuilder upLoadImg;
    //选中的TextView
    private TextView contentView;
    private TextView report_commit_btn;
    private RecyclerView report_content_list;
    /**
     * Read from the "type" intent extra, default 1. With 2, getPicList clears the stored selection
     * instead of loading it. With 0 the picture grid allows one item, with other values nine. It
     * is also passed to the camera page and to each upload, and only upload results echoed back
     * with 1 are collected.
     */
    private int type;
    /**
     * Target of the report, from the "userid" extra, sent as the first argument of report.
     */
    private String userId;

    private String TAG = ReportActivity.class.getSimpleName();


    @Override
    public int getContentViewId() {
        return R.layout.activity_report_view;
    }

    @Override
    public void initView() {
        setBackNoText();
        setTitle("举报");
        report_content_list = findViewById(R.id.report_content_list);
        image_rl_loading = findViewById(R.id.image_rl_loading);
        rv_pic_list = findViewById(R.id.rv_pic_list);
        et_content = findViewById(R.id.et_content);
        report_commit_btn = findViewById(R.id.report_commit_btn);

        // Picture grid: four columns with 5dp spacing, outer edges included.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rv_pic_list.addItemDecoration(new GridSpacingItemDecoration(4,
                ScreenUtil.dp2px(5.0F), true));
        rv_pic_list.setLayoutManager(manager);

        // The span lookup below and the reason adapter created in init both index this list.
        reportReasons = ReportReason.getReportReasons();

        // Six spans per row let each reason's width follow the length of its text.
        GridLayoutManager manager1 = new GridLayoutManager(this, 6);
        manager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (reportReasons != null && reportReasons.size() > 0) {
                    ReportReason reason = reportReasons.get(position);
                    // Span by text length: 2 to 5 chars take 2 spans (three per row), 6 to 8 take
                    // 3, 9 to 11 take 4, and 13 or more take the full row. Any other length, such
                    // as 1 or exactly 12, takes 1 span. For example, a 7-char reason gets 3 spans,
                    // half a row.
                    if (2 <= reason.content.length() && reason.content.length() < 6) {
                        return 2;
                    } else if (5 < reason.content.length() && reason.content.length() < 9) {
                        return 3;
                    } else if (8 < reason.content.length() && reason.content.length() < 12) {
                        return 4;
                    } else if (12 < reason.content.length()) {
                        return 6;
                    } else {
                        return 1;
                    }
                } else {
                    return 1;
                }
            }
        });
        report_content_list.setLayoutManager(manager1);
        report_commit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A reason must be selected before anything is sent; the adapter keeps at most
                // one, so get(0) is the chosen reason.
                if (reportContentAdapter.getCheckContent() == null || reportContentAdapter.getCheckContent().size() <= 0) {
                    ToastUtil2.showToast("请选择举报内容");
                    return;
                }
                if (picList == null || picList.isEmpty()) {
                    // With no pictures the report goes out at once, with an empty picture string.
                    presenter.report(userId, reportContentAdapter.getCheckContent().get(0).reasonId + "", et_content.getText().toString(), "");
                } else {
                    // Resetting the URL builder and index before startUpload makes a repeated
                    // submit start at the first picture instead of appending to the previous run.
                    upLoadImg = new StringBuilder();
                    upLoadIndex = 0;
                    showLoadingView();
                    startUpload();
                }
            }
        });
    }

    /**
     * Refreshes picList from the SELECT_PIC preference and pushes it into the picture adapter.
     * With type 2 the stored value is cleared and picList is left as it is; otherwise the stored
     * JSON replaces picList. A null result becomes an empty list so later size checks don't fail.
     * During init the adapter does not exist yet, so only picList is set then.
     */
    private void getPicList() {
        if (type == 2) {
            PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.SELECT_PIC, "");
        } else {
            picList = GsonUtils.fromJsonArray(PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.SELECT_PIC, ""), LocalMedia.class);
        }
        if (picList == null) {
            picList = new ArrayList<>();
        }
        if (imageAdapter != null) {
            imageAdapter.setList(picList);
            imageAdapter.setSelectMax(type == 0 ? 1 : 9);
            imageAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onDestroy() {
        // Clearing the stored selection keeps this screen's pictures from being loaded the next
        // time it opens with a type other than 2.
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.SELECT_PIC, "");

        if (presenter != null) presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void init() {
        // The extras must be read before getPicList, because what getPicList does depends on type.
        type = getIntent().getIntExtra("type", 1);
        userId = getIntent().getStringExtra("userid");
        getPicList();
        // The adapter gets this activity as its add-picture listener; taps on existing items are
        // routed to onItemClick.
        imageAdapter = new GridReportImageAdapter(this, this);
        imageAdapter.setOnItemClickListener(this);
        imageAdapter.setList(picList);
        rv_pic_list.setAdapter(imageAdapter);

        reportContentAdapter = new ReportContentAdapter(this, reportReasons);
        reportContentAdapter.setOnItemClickListener(this);
        report_content_list.setAdapter(reportContentAdapter);


        presenter = new ReportPresenter(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 2775, picList takes the selector result even when it is empty. Only a
        // non-empty result is saved as JSON, forces type to 1 and is reloaded through getPicList
        // into the adapter. Request code 2776 only shows a toast.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 2775:
                    List<LocalMedia> media1 = PictureSelector.obtainMultipleResult(data);
                    this.picList = media1;
                    if (picList != null && !picList.isEmpty()) {
                        PropertiesUtil.getInstance().putString(
                                PropertiesUtil.SpKey.SELECT_PIC,
                                GsonUtils.toJson(picList));
                        this.type = 1;
                        getPicList();
                    }
                    break;
                case 2776:
                    ToastUtil2.showToast("暂不支持上传视频噢");
                    break;
            }
        }
        // Result codes 99 and 100 are handled for any request code and with or without data. Both
        // set type to 1 and reload, so whatever is stored under SELECT_PIC at that moment becomes
        // the selection.
        if (resultCode == 99) {
            type = 1;
            getPicList();
        } else if (resultCode == 100) {
            type = 1;
            getPicList();
        }
    }


    /*
         本地视频
     * */
    private void postVideoBlog(String videoPath) {
        // Replaces the selection with one MP4 item for videoPath, with its duration read from the
        // file and choose model 2776, then stores it and reloads through getPicList.
        LocalMedia media = new LocalMedia();
        media.setPath(videoPath);
        media.setMimeType(PictureMimeType.ofMP4());
        media.setDuration(MediaUtils.getVideoSize(this, videoPath).getDuration());
        media.setChooseModel(2776);
        if (picList != null) {
            picList.clear();
        } else {
            picList = new ArrayList<>();
        }
        picList.add(media);
        String contactList = GsonUtils.toJson(picList);
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.SELECT_PIC, contactList);
        getPicList();
    }


    //添加图片
    @Override
    public void onAddPicClick(List<LocalMedia> picList) {
        // The adapter's current list is stored first, so a later getPicList call reloads the same
        // items. An empty list resets type to 1, so the nine-item limit applies.
        String contactList = GsonUtils.toJson(picList);
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.SELECT_PIC, contactList);
        this.picList = picList;
        if (picList.isEmpty()) this.type = 1;
        showChoseDialog();
    }


    /*
     * 预览图片
     * **/
    @Override
    public void onItemClick(int position, View v) {
        // Opens the tapped item by its mime group: 1 opens the previewer over the whole list at
        // that position, 2 hands the path to the app navigator, and 3 plays the path as audio.
        // With an empty list nothing happens.
        int mediaType;
        if (picList.size() > 0) {
            LocalMedia media = picList.get(position);
            mediaType = PictureMimeType.getMimeType(media.getMimeType());
            switch (mediaType) {
                case 1: //图片预览
                    PictureSelector.create(ReportActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, picList);

                    break;
                case 2: //视频播放
                    AppNavigator navigator = AppNavigatorHolder.getNavigator();
                    if (navigator != null) {
                        navigator.openChatRoom(this, media.getPath(), null);
                    }
                    break;
                case 3:
                    PictureSelector.create(ReportActivity.this).externalPictureAudio(media.getPath());
                    break;
            }
        }
    }

    //拍照或者相册选择
    private void showChoseDialog() {
        // Camera first asks for the voice-chat permissions, then opens a page for result through
        // the app navigator, passing the current type. Local pictures first asks for storage
        // permission, then opens the selector with at most nine items and the current picList
        // preselected. Both return through onActivityResult.
        ActionSheetDialog dialog = new ActionSheetDialog(ReportActivity.this).createDialog();
        dialog.addSheetItem("拍摄", ActionSheetDialog.SheetItemColor.Black,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        PermissionHelper.requestVoiceChatPermissions(ReportActivity.this, getString(R.string.live_video_target), new PermissionHelper.SuccessCallback() {
                            @Override
                            public void onRequestSuccess() {
                                AppNavigator navigator = AppNavigatorHolder.getNavigator();
                                if (navigator != null) {
                                    navigator.openPageForResult(ReportActivity.this, type);
                                }
                            }
                        });
                    }
                });
        dialog.addSheetItem("本地图片", ActionSheetDialog.SheetItemColor.Black,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        PermissionHelper.requestImageStoragePermission(ReportActivity.this, getString(R.string.local_upload_pic_video), new PermissionHelper.SuccessCallback() {
                            @Override
                            public void onRequestSuccess() {
                                MediaSelectorUtil.selectImg(ReportActivity.this,
                                        9,
                                        false,
                                        picList);
                            }
                        });
                    }
                });
        dialog.show();
    }

    //图片文件上传（逐个文件上传）
    private int upLoadIndex = 0;

    /**
     * Uploads the item at upLoadIndex. For an item whose choose model is video, it only checks
     * that the path and the first-frame path exist, and hides the loading view with a toast if
     * either is empty. Any other item goes to uploadImgFile. An index past the end does nothing.
     */
    private void startUpload() {
        if (picList == null || picList.isEmpty()) return;
        if (upLoadIndex < picList.size()) {
            //视频文件逻辑
            if (picList.get(upLoadIndex).getChooseModel() == PictureMimeType.ofVideo()) {
                String videoPath = picList.get(upLoadIndex).getPath();
                if (TextUtils.isEmpty(videoPath)) {
                    cancelLoadingView();
                    ToastUtil2.showToastLong("文件获取失败，请重新选择文件~");
                    return;
                }
                String firstPicPath = MediaSelectorUtil.getLocalVideoFirstPicPath(videoPath);
                if (TextUtils.isEmpty(firstPicPath)) {
                    cancelLoadingView();
                    ToastUtil2.showToastLong("文件读取失败，请重新选择文件~");
                    return;
                }
            } else {
                uploadImgFile();
            }
        }
    }

    private String filePath;

    private void uploadImgFile() {
        // The compressed file is preferred and the original path is the fallback. With neither,
        // the run stops and the loading view is hidden.
        filePath = picList.get(upLoadIndex).getCompressPath();
        if (TextUtils.isEmpty(filePath)) {
            filePath = picList.get(upLoadIndex).getPath();
            if (TextUtils.isEmpty(filePath)) {
                cancelLoadingView();
                ToastUtil2.showToastLong("上传失败，请重新选择文件~");
                return;
            }
        }
        // The result arrives in onUploadPicFileSuccess or onUploadPicFileFail, with this type
        // echoed back.
        this.presenter.uploadFile(filePath, type);
    }

    private void showLoadingView() {
        image_rl_loading.setVisibility(View.VISIBLE);
    }

    //取消
    private void cancelLoadingView() {
        image_rl_loading.setVisibility(View.GONE);
    }

    @Override
    public void onReportItemClick(int postion, View view) {
        // Restores the previously tapped reason to the unselected look. The adapter has already
        // styled the newly tapped view, so at most one reason looks selected.
        if (contentView != null) {
            contentView.setTextColor(getResources().getColor(R.color.report_content_item));
            contentView.setBackground(getResources().getDrawable(R.drawable.item_report_unselect));
        }
        contentView = (TextView) view;
    }

    @Override
    public void onUploadPicFileFail(String e, int type) {
        cancelLoadingView();
        showErrorDialog();
    }

    //文件上传失败
    private void showErrorDialog() {
        // OK retries the picture at the current upLoadIndex, so URLs gathered so far are kept;
        // cancel leaves the run stopped.
        ConfirmDialog.create(ReportActivity.this, "", "文件上传失败，是否重试？", true, new ConfirmDialog.ConfirmCallback() {
            @Override
            public void doOkAction() {
                uploadImgFile();
            }

            @Override
            public void doCancelAction() {

            }
        }).show();
    }

    @Override
    public void onUploadPicFileSuccess(String url, int type) {
        // An empty URL ends the run with a toast, and no further pictures are sent.
        if (TextUtils.isEmpty(url)) {
            onTipMsg("文件上传失败");
            return;
        }
        // Only results echoed with type 1 are collected. Each URL except the last is followed by a
        // comma. With three pictures, index 0 adds "a,", index 1 adds "b,", and index 2 equals
        // size minus 1, so "c" is added and "a,b,c" is sent.
        if (type == 1) {
            upLoadImg.append(url);
            // The selected reason is checked again here. Submission checked that a reason was
            // selected, but a later tap could have cleared it.
            if (upLoadIndex == picList.size() - 1) {
                if (TextUtils.isEmpty(upLoadImg)) {
                    ToastUtil2.showToastLong("上传失败，请重新选择文件");
                    return;
                }
                List<ReportReason> checkList = reportContentAdapter.getCheckContent();
                if (checkList == null || checkList.isEmpty()) {
                    cancelLoadingView();
                    ToastUtil2.showToast("请选择举报内容");
                    return;
                }
                presenter.report(userId, checkList.get(0).reasonId + "", et_content.getText().toString(), upLoadImg.toString());
            } else {
                upLoadImg.append(",");
                // The next picture starts only after the previous one succeeded, so uploads run
                // one at a time in list order.
                upLoadIndex++;
                startUpload();
            }
        }
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil2.showToastLong(msg);

    }

    @Override
    public void onTipMsg(int res) {

    }

    @Override
    public void uploadVideoFileSuccess(String videoUrl, String firstPicUrl) {

    }

    @Override
    public void postBlogFail(String msg) {
        // The screen stays open after a failed report, so the user can submit again.
        ToastUtil2.showToastLong(msg);
        cancelLoadingView();
    }

    @Override
    public void postBlogSuccess(ApiResult blogModel) {
        // Shows the server's info text, then closes the screen.
        ToastUtil2.showToastLong(blogModel.info);
        cancelLoadingView();
        finish();
    }

    @Override
    public void compressVideoFail(String tip) {
        cancelLoadingView();
        ToastUtil2.showToastLong(tip);
    }
}

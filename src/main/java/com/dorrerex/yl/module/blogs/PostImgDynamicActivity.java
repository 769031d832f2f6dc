/*
 * Screen for composing a post with text and either up to nine images or one video. The chosen
 * media are kept as JSON in PropertiesUtil under SELECT_PIC, and loadSelectedMedia reads them back
 * according to mediaType (2 nothing picked, 1 images, 0 video). Send uploads the items one at a
 * time through MediaUploadPresenter. Each image result comes back to hideHintAt, which either
 * uploads the next item or submits the comma-joined paths. A video goes through
 * compressAndUploadVideo and is submitted from showHintPair. showDefaultHint ends a successful
 * post by flagging open list screens for refresh and closing.
 */
package com.dorrerex.yl.module.blogs;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrerex.apppublicmodule.dialog.ConfirmDialog;
import com.dorrerex.apppublicmodule.permission.PermissionHelper;
import com.dorrerex.baselibs.base.ActivityStack;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.baselibs.widget.ActionSheetDialog;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.home.FriendDetailsActivity;
import com.dorrerex.yl.contract.HintView;
import com.dorrerex.yl.presenter.MediaUploadPresenter;
import com.dorrerex.yl.widget.GridOffsetDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.tools.MediaSelectorUtil;
import com.luck.picture.lib.tools.MediaUtils;

import java.util.ArrayList;
import java.util.List;

public class PostImgDynamicActivity extends BaseActivity implements HintView, PostPicAdapter.ItemClickListener, PostPicAdapter.AddClickListener {
    @BindView(R.id.tv_send)
    TextView tv_send;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;

    @BindView(R.id.image_rl_loading)
    RelativeLayout image_rl_loading;

    @BindView(R.id.et_content)
    TextView et_content;

    private PostPicAdapter adapter;
    private MediaUploadPresenter presenter;
    /**
     * The current picks, shared with the adapter through setMedia and kept in step with the
     * SELECT_PIC copy.
     */
    private List<LocalMedia> selectedMedia;
    /**
     * Index of the item being uploaded; reset to 0 on each send and advanced by hideHintAt.
     */
    private int currentIndex = 0;
    private String currentPath;
    /**
     * 2 means nothing picked, 1 images, 0 a single video. It sets the adapter's limit and which
     * pick options are offered.
     */
    private int mediaType;
    /**
     * Server paths of the uploaded images joined by commas; rebuilt on each send.
     */
    private StringBuilder uploadedPaths;

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        // A four-column grid with 5dp spacing between cells.
        rv_pic.addItemDecoration(new GridOffsetDecoration(4, ScreenUtil.dp2px(5.0F), true));
        rv_pic.setLayoutManager(manager);
    }

    /**
     * 加载选中的图片信息
     */
    private void loadSelectedMedia() {
        // In mode 2 the stored picks are wiped and selectedMedia is left as it is; on first run it
        // is null and so becomes an empty list. Other modes reload the list from SELECT_PIC, so
        // callers must store it there first.
        if (mediaType == 2) {
            PropertiesUtil.getInstance().put(PropertiesUtil.SpKey.SELECT_PIC, "");
        } else {
            selectedMedia = GsonUtils.fromJsonArray(PropertiesUtil.getInstance()
                    .get(PropertiesUtil.SpKey.SELECT_PIC, ""), LocalMedia.class);
        }
        if (selectedMedia == null) {
            selectedMedia = new ArrayList<>();
        }
        // During init this runs before the adapter exists, so init hands the list to the adapter
        // itself.
        if (adapter != null) {
            adapter.setMedia(selectedMedia);
            // Video mode limits the grid to one item, and image mode to nine.
            adapter.setMaxCount(mediaType == 0 ? 1 : 9);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void init() {
        // A missing type extra defaults to 2, the nothing-picked mode.
        mediaType = getIntent().getIntExtra("type", 2);
        loadSelectedMedia();
        adapter = new PostPicAdapter(this, this);
        adapter.setItemClickListener(this);
        adapter.setMedia(selectedMedia);
        rv_pic.setAdapter(adapter);
        presenter = new MediaUploadPresenter(this);
    }

    @Override
    @OnClick({R.id.rlRoot, R.id.tv_send, R.id.tv_cancel, R.id.et_content})
    public void onClick(View view) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_cancel:
                confirmExit();
                break;
            case R.id.rlRoot:
                hideKeyboard();
                break;
            case R.id.tv_send:
                hideKeyboard();
                // The upload state is reset before the empty check, so each send starts from the
                // first item.
                uploadedPaths = new StringBuilder();
                currentIndex = 0;
                if (selectedMedia == null || selectedMedia.isEmpty()) {
                    ToastUtil2.showToast("请选择图片或者视频");
                    return;
                }
                // The overlay also makes Send unclickable until hideLoading, so a second upload
                // chain cannot start.
                showLoading();
                uploadNext();
                break;
        }
    }

    private void hideKeyboard(){
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et_content.getWindowToken(), 0);
        et_content.clearFocus();
    }

    private void showLoading() {
        image_rl_loading.setVisibility(View.VISIBLE);
        tv_send.setClickable(false);
    }

    private void hideLoading() {
        image_rl_loading.setVisibility(View.GONE);
        tv_send.setClickable(true);
    }

    /**
     * Uploads selectedMedia[currentIndex] and returns quietly once the index is past the end. A
     * video needs a first-frame image taken locally, and both are sent to the presenter together;
     * anything else goes through uploadImage.
     */
    private void uploadNext() {
        if (selectedMedia == null || selectedMedia.isEmpty() || currentIndex >= selectedMedia.size()) {
            return;
        }
        if (selectedMedia.get(currentIndex).getChooseModel() == PictureMimeType.ofVideo()) {
            String videoPath = selectedMedia.get(currentIndex).getPath();
            if (TextUtils.isEmpty(videoPath)) {
                hideLoading();
                ToastUtil2.showToast("文件获取失败，请重新选择文件~");
                return;
            }
            String picFirstFrames = MediaSelectorUtil.getLocalVideoFirstPicPath(videoPath);
            if (TextUtils.isEmpty(picFirstFrames)) {
                hideLoading();
                ToastUtil2.showToast("文件读取失败，请重新选择文件~");
                return;
            }
            presenter.compressAndUploadVideo(picFirstFrames, videoPath);
        } else {
            uploadImage();
        }
    }

    private void uploadImage() {
        // Uses the compressed copy when there is one, and falls back to the original path.
        currentPath = selectedMedia.get(currentIndex).getCompressPath();
        if (TextUtils.isEmpty(currentPath)) {
            currentPath = selectedMedia.get(currentIndex).getPath();
        }

        if (TextUtils.isEmpty(currentPath)) {
            hideLoading();
            ToastUtil2.showToast("上传失败，请重新选择文件~");
            return;
        }
        presenter.uploadImage(currentPath, mediaType);
    }

    private void showRetryDialog() {
        // Retry sends the item at currentIndex through uploadImage again and keeps the paths
        // already collected; cancel leaves the send stopped.
        ConfirmDialog.showConfirm(this, "", "文件上传失败，是否重试？", true, new ConfirmDialog.ConfirmCallback() {
            @Override
            public void doOkAction() {
                uploadImage();
            }

            @Override
            public void doCancelAction() {

            }
        }).show();
    }


    private void confirmExit() {
        // Closes at once when nothing is picked; otherwise asks before throwing the picks away.
        if (selectedMedia == null || selectedMedia.isEmpty()) {
            finish();
            return;
        }
        ConfirmDialog.showConfirm(this, "提示", "取消后，内容将不会被保留。确定取消发布吗？", true, new ConfirmDialog.ConfirmCallback() {
            @Override
            public void doOkAction() {
                finish();
            }

            @Override
            public void doCancelAction() {

            }
        }).show();
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    protected void onDestroy() {
        // Clears the stored picks so the next visit to this screen starts empty, then detaches the
        // presenter.
        PropertiesUtil.getInstance().put(PropertiesUtil.SpKey.SELECT_PIC, "");
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Request 2775 brings back picked images and 2776 a picked video; either counts only
            // with RESULT_OK and data.
            switch (requestCode) {
                case 2775:
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    if (selectedMedia != null && !selectedMedia.isEmpty()) {
                        // The picks are stored before loadSelectedMedia runs, because mode 1
                        // reloads from SELECT_PIC.
                        PropertiesUtil.getInstance()
                                .put(PropertiesUtil.SpKey.SELECT_PIC, GsonUtils.toJson(selectedMedia));
                        mediaType = 1;
                        loadSelectedMedia();
                    }
                    break;
                case 2776:
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    if (selectedMedia != null && !selectedMedia.isEmpty() && selectedMedia.get(0) != null && !TextUtils.isEmpty(selectedMedia.get(0).getPath())) {
                        mediaType = 0;
                        addVideoMedia(selectedMedia.get(0).getPath());
                    }
                    break;
            }
        }
        // Result codes 100 and 99 switch to image or video mode and reload from SELECT_PIC,
        // whatever the requestCode.
        if (resultCode == 100) {
            mediaType = 1;
            loadSelectedMedia();
        } else if (resultCode == 99) {
            mediaType = 0;
            loadSelectedMedia();
        }

    }

    /**
     * 添加视频文件
     */
    private void addVideoMedia(String videoPath) {
        // Builds a LocalMedia for the video, replaces whatever was picked with it, then stores and
        // reloads it so the adapter shows the single video.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(videoPath);
        localMedia.setMimeType(PictureMimeType.getImageMimeType(videoPath, PictureMimeType.ofVideo()));
        localMedia.setDuration(MediaUtils.getVideoSize(this, videoPath).getDuration());
        localMedia.setChooseModel(PictureMimeType.ofVideo());
        if (selectedMedia != null) {
            selectedMedia.clear();
        } else {
            selectedMedia = new ArrayList<>();
        }
        selectedMedia.add(localMedia);
        PropertiesUtil.getInstance().put(PropertiesUtil.SpKey.SELECT_PIC, GsonUtils.toJson(selectedMedia));
        loadSelectedMedia();
    }

    @Override
    public void onAddClick(List<LocalMedia> medias) {
        // The adapter hands over its current list. An empty list returns to mode 2 so the local
        // video option is offered again.
        PropertiesUtil.getInstance().put(PropertiesUtil.SpKey.SELECT_PIC, GsonUtils.toJson(medias));
        selectedMedia = medias;
        if (medias.isEmpty()) {
            mediaType = 2;
        }
        showPickDialog();
    }

    /**
     * 添加素材
     */
    private void showPickDialog() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).createDialog();
        actionSheetDialog.addSheetItem("拍摄", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                PermissionHelper.requestVoiceChatPermissions(PostImgDynamicActivity.this, getString(R.string.live_video_target), new PermissionHelper.SuccessCallback() {
                    @Override
                    public void onRequestSuccess() {
                        // The recorder is opened with the current mediaType.
                        ActivityNavigator.openVideoRecordForResult(PostImgDynamicActivity.this, mediaType);
                    }
                });
            }
        });

        // Local video is offered only when nothing has been picked.
        if (mediaType == 2) {
            actionSheetDialog.addSheetItem("本地视频", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    PermissionHelper.requestImageStoragePermission(PostImgDynamicActivity.this, getString(R.string.local_upload_pic_video), new PermissionHelper.SuccessCallback() {
                        @Override
                        public void onRequestSuccess() {
                            MediaSelectorUtil.selectVideo(PostImgDynamicActivity.this, 1, false);
                        }
                    });
                }
            });
        }

        actionSheetDialog.addSheetItem("本地图片", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                PermissionHelper.requestImageStoragePermission(PostImgDynamicActivity.this, getString(R.string.local_upload_pic_video), new PermissionHelper.SuccessCallback() {
                    @Override
                    public void onRequestSuccess() {
                        // The image picker gets a limit of 9 and the current picks.
                        MediaSelectorUtil.selectImg(PostImgDynamicActivity.this, 9, false, selectedMedia);
                    }
                });
            }
        });
        actionSheetDialog.show();
    }

    /**
     * 图片点击查看
     *
     * @param position
     */
    @Override
    public void onItemClick(int position, View v) {
        // The preview is chosen from the MIME type: 1 opens the image gallery at this position, 2
        // the blog video preview, and 3 the audio player.
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(position);
            int pictureType = PictureMimeType.getMimeType(media.getMimeType());
            switch (pictureType) {
                case 1: //图片预览
                    PictureSelector.create(this).themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, selectedMedia);
                    break;
                case 2: //视频预览
                    String path = media.getPath();
                    ActivityNavigator.openBlogVideoPreview(this, path, null);
                    break;
                case 3: //音频预览
                    PictureSelector.create(this).externalPictureAudio(media.getPath());
                    break;
            }
        }
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil2.showToast(msg);
    }

    @Override
    public void onTipMsg(int res) {

    }

    @Override
    public void showHintAt(String msg, int position) {
        // An upload failed: the overlay is removed and a retry is offered.
        hideLoading();
        showRetryDialog();
    }

    @Override
    public void hideHintAt(String msg, int position) {
        // Only results with position 1 move the chain on. Example with three images returning a, b
        // and c: uploadedPaths grows to "a,", then "a,b,", then "a,b,c" with currentIndex 2 =
        // size-1, so submitMedia sends "a,b,c". An empty msg ends the send with an error toast.
        if (!TextUtils.isEmpty(msg)) {
            if (position == 1) {
                uploadedPaths.append(msg);
                if (currentIndex == selectedMedia.size() - 1) {
                    if (TextUtils.isEmpty(uploadedPaths)) {
                        ToastUtil2.showToast("发布失败，请重新选择文件");
                        return;
                    }
                    presenter.submitMedia(et_content.getText().toString(), uploadedPaths.toString(), "");
                    return;
                } else {
                    uploadedPaths.append(",");
                }
                currentIndex = currentIndex + 1;
                uploadNext();
            }
        } else {
            hideLoading();
            onTipMsg("文件上传失败");
        }
    }

    @Override
    public void showHintPair(String firstPic, String video) {
        // The video path is passed as the media argument and the first frame as the cover.
        presenter.submitMedia(et_content.getText().toString(), video, firstPic);
    }

    @Override
    public void hideHint(String msg) {
        hideLoading();
        ToastUtil2.showToast(msg);
    }

    @Override
    public void showHint(String msg) {
        ToastUtil2.showToast(msg);
        hideLoading();
    }

    @Override
    public void showDefaultHint() {
        // On success, sets the refresh flag on any FriendDetailsActivity or BlogMineActivity still
        // in the ActivityStack, then closes.
        ToastUtil2.showToast("发布成功，等待后台审核");
        hideLoading();
        FriendDetailsActivity ud = (FriendDetailsActivity) ActivityStack.getInstance().getActivity(FriendDetailsActivity.class);
        BlogMineActivity mine = (BlogMineActivity) ActivityStack.getInstance().getActivity(BlogMineActivity.class);
        if (ud != null) {
            ud.setNeedRefresh(true);
        }
        if (mine != null) {
            mine.setNeedRefresh(true);
        }
        finish();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_post_dynamic;
    }
}

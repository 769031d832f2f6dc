/*
 * Shows the user's album photos in a three-column grid built from JSON passed in the "album_photo"
 * extra. Adding a photo goes through a profile check, a picker dialog, a storage permission
 * request and an image selector; each picked image is then uploaded through ProfilePresenter2. The
 * InputView callbacks receive the presenter's results. showInputTitle wraps a returned string as a
 * photo entry and sends it to loadProfile, and showInputItem replaces the grid with a returned
 * list. Tapping a photo opens DeletePhotosActivity, whose result with code 2 replaces the grid.
 * Leaving the page marks FriendDetailsActivity for refresh when it is on the stack.
 */
package com.dorrerex.yl.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrerex.apppublicmodule.permission.PermissionHelper;
import com.dorrerex.apppublicmodule.widget.LoadingDialog2;
import com.dorrerex.baselibs.base.ActivityStack;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.base.BaseDialogFragment;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.yl.R;
import com.dorrerex.yl.contract.InputView;
import com.dorrerex.yl.presenter.ProfilePresenter2;
import com.dorrerex.yl.dialog.CompleteinfoDialog;
import com.dorrerex.yl.dialog.SelectPhotoDialog;
import com.dorrerex.yl.module.home.FriendDetailsActivity;
import com.dorrerex.yl.module.mine.adapter.ManagePhotoAdapter;
import com.dorrerex.yl.widget.GridOffsetDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.MediaSelectorUtil;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.BannerItem;
import com.dalretec.modellib.data.model.DataList;
import com.dalretec.modellib.data.model.Plist;
import com.dalretec.modellib.data.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册界面
 */

public class ManagePhotoActivity extends BaseActivity implements
        BaseQuickAdapter.OnItemChildClickListener, BaseDialogFragment.OnDialogResultListener, InputView {
    @BindView(R.id.rv_manage_list)
    RecyclerView rv_manage_list;
    @BindView(R.id.ll_photo_null)
    RelativeLayout ll_photo_null;

    @BindView(R.id.btn_photo)
    TextView btn_photo;

    private SelectPhotoDialog selectPhotoDialog;
    private ManagePhotoAdapter photoAdapter;
    /**
     * Holds the 1-based position of the last tapped cell; showInputTitle uses it as the order of
     * the new entry. It stays 0 until a cell is tapped.
     */
    int position;
    /**
     * The current list, sent as JSON to DeletePhotosActivity and replaced after edits or uploads.
     */
    List<Plist> photos;
    /**
     * Raw album JSON read from the intent; setupPhotoList parses it.
     */
    String albumPhoto;
    String currentPath;
    private List<LocalMedia> selectedMedia;
    private UserProfile userInfo;

    private ProfilePresenter2 presenter;
    private LoadingDialog2 loadingDialog;


    @Override
    public int getContentViewId() {
        return R.layout.activity_manage_photo;
    }

    @Override
    public void onTipMsg(int resId) {

    }

    @Override
    public void onTipMsg(String msg) {

    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

        // The title back action does the same as the back key: it flags FriendDetailsActivity for
        // refresh, then finishes.
        getTitleBar().setTitleWithBack("我的相册",new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                FriendDetailsActivity activity = (FriendDetailsActivity) ActivityStack.getInstance().getActivity(FriendDetailsActivity.class);
                if (activity != null) {
                    activity.setNeedRefresh(true);
                }

                finish();
            }
        });

        getTitleBar().setRightImage(R.mipmap.ic_add_photo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userInfo = ApiRepository.getProfile();
                // When the profile's setInfo value is 1, CompleteinfoDialog is shown in place of
                // the photo picker. Otherwise the picker reports to onResult through this
                // activity.
                if (userInfo.getSetInfo() == 1) {
                    new CompleteinfoDialog().show(getSupportFragmentManager(), null);
                } else {
                    new SelectPhotoDialog().setResultListener(ManagePhotoActivity.this).show(getSupportFragmentManager(), null);
                }
            }
        });

        btn_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userInfo = ApiRepository.getProfile();
                if (userInfo.getSetInfo() == 1) {
                    new CompleteinfoDialog().show(getSupportFragmentManager(), null);
                } else {
                    new SelectPhotoDialog().setResultListener(ManagePhotoActivity.this).show(getSupportFragmentManager(), null);
                }
            }
        });

        // Starts as an empty list so it is never null before the selector returns.
        selectedMedia =new ArrayList<LocalMedia>();
        // 获取传过来的相片数据
        Intent intent = getIntent();
        albumPhoto = intent.getStringExtra("album_photo");

        //初始化进度条
        loadingDialog = new LoadingDialog2(this);

        //初始化presenter
        presenter = new ProfilePresenter2();
        //绑定view
        presenter.attachView(this);

        // Must run last, because the grid it builds relies on the fields set above.
        setupPhotoList();
    }

    private void setupPhotoList() {
        // Without album JSON, no adapter is attached and the empty view stays as the layout
        // defines it.
        if (TextUtils.isEmpty(albumPhoto))
            return;

        photos = GsonUtils.fromJsonArray(albumPhoto, Plist.class);
        // The empty view shows only when the parsed list has no items.
        ll_photo_null.setVisibility(photos.size()> 0 ? View.GONE : View.VISIBLE );
        photoAdapter = new ManagePhotoAdapter();
        photoAdapter.setNewData(photos);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rv_manage_list.setLayoutManager(layoutManager);
        rv_manage_list.setAdapter(photoAdapter);
        GridOffsetDecoration mDecoration = new GridOffsetDecoration(3, ScreenUtil.dp2px(2f), true);
        rv_manage_list.addItemDecoration(mDecoration);
        photoAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Each call shows the loading dialog; showInputItem, showInputMessage or showInputSubtitle
     * dismisses it.
     */
    private void uploadPhoto(String path) {
        loadingDialog.show();
        presenter.uploadAvatar(path);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is DeletePhotosActivity; result code 2 carries the edited list as
        // DataList JSON under "photoList".
        if (requestCode == 1 && resultCode == 2) {
            if (data != null){

                DataList dataList = GsonUtils.fromJson(data.getStringExtra("photoList"), DataList.class);
                ll_photo_null.setVisibility(dataList.data.size() > 0 ? View.GONE : View.VISIBLE);

                showPhotoList(dataList);
            }

        } else if (resultCode == Activity.RESULT_OK && data != null) {
            // Each selected image is uploaded by its compressed path in a separate call, so
            // picking three images starts three uploads.
            if (requestCode == 2775) {
                selectedMedia=PictureSelector.obtainMultipleResult(data);
                for (int i=0;i < selectedMedia.size();++i){
                    currentPath = selectedMedia.get(i).getCompressPath();

                    uploadPhoto(currentPath);
                }

            }
        }

    }


    @Override
    public void showInputItem(DataList direction) {
        // The loading dialog is dismissed only when a list arrives; a null list leaves it showing.
        if (direction != null && direction.data != null) {
            ll_photo_null.setVisibility(View.GONE);
            ToastUtil2.showToast("照片上传成功，请耐心等待审核");
            photoAdapter.setNewData(direction.data);
            photos = photoAdapter.getData();
            loadingDialog.dismiss();
        }
    }

    private void showPhotoList(DataList dataList) {
        // Copies into a new list so that photos does not share the DataList's own list.
        // dataList.data must not be null here.
        List<Plist> array = new ArrayList<Plist>();

        if (dataList != null && !dataList.data.isEmpty()) {
            array.addAll(dataList.data);
        }

        photos = array;

        photoAdapter.setNewData(photos);
    }

    @Override
    public void showInputMessage(String message) {
        ToastUtil2.showToast(message);
        loadingDialog.dismiss();
    }


    @Override
    public void showInputTitle(String title) {
        // Wraps the string as one entry with order taken from position and status "0". For
        // example, after tapping adapter position 2, the entry's order is 3. The dialog is
        // dismissed as soon as loadProfile returns.
        List<BannerItem> pictures = new ArrayList<>();
        BannerItem banner = new BannerItem();
        banner.url = title;
        banner.order = position;
        banner.status = "0";
        pictures.add(banner);
        loadingDialog.show();
        presenter.loadProfile(GsonUtils.toJson(pictures));
        loadingDialog.dismiss();
    }

    @Override
    public void showInputSubtitle(String subtitle) {
        ToastUtil2.showToastRes(R.string.upload_failed);
        loadingDialog.dismiss();
    }

    //图片管理点击事件
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_manage_photo:
                // Stored 1-based. The intent below still gets the 0-based adapter position.
                this.position = position + 1;
                String photoPath = ((Plist) adapter.getItem(position)).src;
                // A cell with no src opens the picker to fill it. A cell with a photo opens the
                // delete page with request code 1, which onActivityResult handles.
                if (TextUtils.isEmpty(photoPath)){
                    new SelectPhotoDialog().setResultListener(ManagePhotoActivity.this).show(getSupportFragmentManager(), null);
                }else {
                    Intent intent = new Intent(this, DeletePhotosActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("photoList", GsonUtils.toJson(photos));
                    startActivityForResult(intent, 1);
                }
                break;
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Flags FriendDetailsActivity for refresh before finishing, as the title back action does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            FriendDetailsActivity activity = (FriendDetailsActivity) ActivityStack.getInstance().getActivity(FriendDetailsActivity.class);
            if (activity != null) {
                activity.setNeedRefresh(true);
            }

            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onResult(int requestCode, Intent data) {
        // Only request code 1 from the picker dialog goes on to the storage permission request.
        // The image selector opens only after permission is granted, and onActivityResult reads
        // the chosen images back through PictureSelector.
        if (requestCode != 1) {
            return;
        }
        PermissionHelper.requestImageStoragePermission(this, getString(R.string.local_upload_head_target), new PermissionHelper.SuccessCallback() {
            @Override
            public void onRequestSuccess() {
                MediaSelectorUtil.selectImg(ManagePhotoActivity.this, 9, true, null);
            }

        });

    }
}

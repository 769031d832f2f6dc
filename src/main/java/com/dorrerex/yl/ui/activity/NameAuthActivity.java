/*
 * Collects identity-verification data and uploads it in one multipart request: a real name, an ID
 * number, and a front and a back picture of the ID card. Tapping either picture stores its slot in
 * picIndex and opens an album-or-camera dialog. Each choice first requests permissions and then
 * hands off to CameraTools. The chosen path returns through onActivityResult to the CameraTools
 * listener, which previews it and stores it as frontPath or backPath. init creates the picker and
 * the dialog, so it must run before any tap.
 */
package com.dorrerex.yl.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrerex.apppublicmodule.permission.PermissionHelper;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ToastUtil;
import com.dorrerex.yl.R;
import com.dorrerex.yl.dialog.AvatarSelectDialog;
import com.dorrerex.yl.utils.CameraTools;
import com.dalretec.modellib.api.RemoteApi;
import com.dalretec.modellib.net.response.DisposableObserver;
import com.dalretec.modellib.net.response.Singleton;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * description : 实名认证页面
 */

public class NameAuthActivity extends BaseActivity {

    @BindView(R.id.iv_pic1)
    ImageView ivPic1;
    @BindView(R.id.iv_pic2)
    ImageView ivPic2;
    @BindView(R.id.et_id)
    EditText etId;
    @BindView(R.id.et_name)
    EditText etName;

    private String frontPath;
    private String backPath;

    private CameraTools imagePicker;
    private AvatarSelectDialog pickDialog;
    /**
     * Slot being picked: 0 is the front and 1 is the back. It is set on a tap and read when the
     * path arrives later, so the result goes to the slot that was tapped most recently.
     */
    private int picIndex;

    @Override
    public void initView() {
        getTitleBar().setTitleText("实名验证")
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    @OnClick({R.id.iv_pic1, R.id.iv_pic2, R.id.btn_commit})
    public void onClick(View v) {
        // A picture tap only opens the dialog. Commit checks the name, the ID number, the front
        // path and the back path in that order. It stops at the first empty one with its own
        // toast, so the upload runs only when all four are present.
        switch (v.getId()) {
            case R.id.iv_pic1:
                picIndex = 0;
                pickDialog.show();
                break;
            case R.id.iv_pic2:
                picIndex = 1;
                pickDialog.show();
                break;
            case R.id.btn_commit:
                String name = etName.getText().toString();
                String id = etId.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show("请填写姓名！");
                    return;
                }
                if (TextUtils.isEmpty(id)) {
                    ToastUtil.show("请填写身份证号码！");
                    return;
                }

                if (TextUtils.isEmpty(frontPath)) {
                    ToastUtil.show("请选择身份证正面图片！");
                    return;
                }

                if (TextUtils.isEmpty(backPath)) {
                    ToastUtil.show("请选择身份证反面图片！");
                    return;
                }
                submitAuth(name, id);
                break;
        }
    }

    /**
     * 提交实名认证
     *
     * @param name 真实姓名
     * @param id   身份证号
     */
    private void submitAuth(String name, String id) {
        // The front is sent under the form field "positive" and the back under "back". Both paths
        // are non-empty here because onClick checked them.
        MultipartBody.Part frontPart = buildImagePart("positive", frontPath);
        MultipartBody.Part backPart = buildImagePart("back", backPath);

        // On success the user is told the data awaits review and the screen closes. On failure the
        // error message is shown and the screen stays open for another try.
        RemoteApi.uploadTwoParts(name, id, frontPart, backPart)
                .subscribe(new DisposableObserver<Singleton>() {
                    @Override
                    public void onSuccess(Singleton response) {
                        ToastUtil.show("实名认证资料提交成功, 请耐心等待审核");
                        finish();
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        ToastUtil.show(msg);
                    }
                });
    }

    /**
     * Wraps the file as a form-data part typed application/octet-stream, using the file's own
     * name. For example, path /x/a.jpg with name "back" gives field back with file name a.jpg.
     */
    private MultipartBody.Part buildImagePart(String name, String path) {
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), requestBody);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_name_auth;
    }

    @Override
    public void init() {
        imagePicker = new CameraTools(this, false);
        // Fills whichever slot picIndex points to and previews the image in the matching view. A
        // later pick for the same slot replaces the stored path.
        imagePicker.setListener(new CameraTools.OnPathSelectedListener() {
            @Override
            public void onPathSelected(String path) {
                GlideUtils.getInstance().display(path, picIndex == 0 ? ivPic1 : ivPic2);
                if (picIndex == 0) {
                    frontPath = path;
                } else {
                    backPath = path;
                }
            }
        });

        pickDialog = new AvatarSelectDialog(this);
        pickDialog.setTitle("请选择照片");
        pickDialog.setListener(new AvatarSelectDialog.AvatarSelectListener() {
            @Override
            public void onAlbumSelected() {
                pickFromGallery();
            }

            @Override
            public void onCameraSelected() {
                pickFromCamera();
            }
        });
    }

    private void pickFromGallery() {
        // The album needs storage permission only. pickImage runs only from the success callback,
        // so a refusal leaves the slot unchanged.
        PermissionHelper.requestStoragePermission(this, getString(R.string.local_upload_target), new PermissionHelper.SuccessCallback() {
            @Override
            public void onRequestSuccess() {
                imagePicker.pickImage();
            }
        });
    }

    private void pickFromCamera() {
        // The camera needs both storage and camera permission before takePhoto is called.
        PermissionHelper.requestStorageAndCamera(this, getString(R.string.camera_upload_target), new PermissionHelper.SuccessCallback() {
            @Override
            public void onRequestSuccess() {
                imagePicker.takePhoto();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to CameraTools; this is how a picked or captured image reaches
        // the listener set in init.
        imagePicker.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Callbacks through which ReportPresenter hands upload and report results to the screen;
 * single-file uploads echo the caller's type, while failures in the video chain pass 0.
 */
package com.tencent.qcloud.tim.uikit.ui;

import com.dorrerex.baselibs.base.mvp.view.MvpView;
import com.dalretec.modellib.data.model.ApiResult;

public interface ReportMvpView extends MvpView {

    //上传文件失败
    void onUploadPicFileFail(String e, int type);

    //上传文件成功
    void onUploadPicFileSuccess(String url, int type);

    //上传失败
    void postBlogFail(String msg);

    //上传成功
    void postBlogSuccess(ApiResult blogModel);

    //视频文件上传成功
    void uploadVideoFileSuccess(String videoUrl, String firstPicUrl);

    //视频文件处理失败
    void compressVideoFail(String tip);
}

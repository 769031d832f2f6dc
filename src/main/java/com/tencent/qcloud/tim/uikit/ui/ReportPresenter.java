/*
 * Runs the network calls behind the report screen and passes each result to the attached
 * ReportMvpView. report sends one report, and uploadFile sends one file and echoes the caller's
 * type with the URL. Video goes through a chain: startUploadVideoFile checks the size,
 * uploadVideoFile sends the video, compressFirstPicFile compresses its first-frame picture and
 * uploadFirstPic sends that, ending in uploadVideoFileSuccess with both URLs. Every request is
 * registered through addSubscribe.
 */
package com.tencent.qcloud.tim.uikit.ui;

import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.luck.picture.lib.compress.CompressImgUtil;
import com.luck.picture.lib.compress.CompressInterface;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.FileSizeUtil;
import com.dalretec.modellib.api.RemoteApi;
import com.dalretec.modellib.data.model.ApiResult;
import com.dalretec.modellib.net.response.SafeSubscriber;

import java.io.File;
import java.util.List;

public class ReportPresenter extends BasePresenter2<ReportMvpView> {


    public ReportPresenter(ReportMvpView mMvpView) {
        super(mMvpView);
    }

    //举报
    public void report(String targetId, String reasonId, String content, String illegalPic) {
        // The reason id and the comma-joined picture URLs arrive as strings; success maps to
        // postBlogSuccess and failure to postBlogFail.
        addSubscribe(RemoteApi.fetchResultByFourParams(targetId, reasonId, content, illegalPic).toFlowable().subscribeWith(new SafeSubscriber<ApiResult>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.postBlogFail(msg);
            }

            @Override
            public void onNext(ApiResult blogModel) {
                super.onNext(blogModel);
                mView.postBlogSuccess(blogModel);
            }
        }));
    }

    //单个文件上传
    public void uploadFile(String filePath, int type) {
        // The same type goes to both callbacks, so the view can tell which kind of upload
        // finished.
        addSubscribe(RemoteApi.uploadIconImageOctet(filePath).toFlowable().subscribeWith(new SafeSubscriber<String>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onUploadPicFileFail(msg, type);
            }

            @Override
            public void onNext(String filePath) {
                super.onNext(filePath);
                mView.onUploadPicFileSuccess(filePath, type);
            }
        }));
    }

    //视频文件上传（大小单位为MB）
    public void startUploadVideoFile(String firstPic, String videoUrl) {
        // A file under 30 is uploaded without deleting the local copy. A file of 30 or more is
        // refused through compressVideoFail and nothing is sent, so 29.9 goes ahead and 30.0
        // stops.
        double videoMb = FileSizeUtil.getFileOrFilesSize(videoUrl, 3);
        if (videoMb < 30.0) {
            uploadVideoFile(videoUrl, firstPic, false);
        } else {
            if (mView != null) {
                mView.compressVideoFail("视频文件过大，请重新选择文件");
            }
        }
    }

    public void uploadVideoFile(String lastVideoUrl, String firstPic, boolean isDelete) {
        addSubscribe(RemoteApi.uploadIconImageOctet(lastVideoUrl).toFlowable().subscribeWith(new SafeSubscriber<String>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onUploadPicFileFail(msg, 0);
            }

            @Override
            public void onNext(String videoUrl) {
                super.onNext(videoUrl);
                // When isDelete is set, the local video is removed only after a successful upload,
                // before the first-frame step starts.
                if (isDelete) {
                    File file = new File(lastVideoUrl);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                // The first-frame picture is handled only after the video URL exists, because the
                // final callback needs both URLs.
                compressFirstPicFile(firstPic, videoUrl);
            }
        }));
    }

    public void compressFirstPicFile(String firstPic, String videoUrl) {
        CompressImgUtil.compress(AppContext.getContext(), firstPic,
                new CompressInterface.CompressListener() {
                    @Override
                    public void onCompressSuccess(List<LocalMedia> resultMedia) {
                        // A detached view ends the chain here. Otherwise the compressed copy is
                        // uploaded, and after a compression error the original picture is used, so
                        // the chain continues either way.
                        if (mView == null) return;
                        String filePath = resultMedia.get(0).getCompressPath();
                        uploadFirstPic(filePath, videoUrl);
                    }

                    @Override
                    public void onCompressError(List<LocalMedia> resultMedia, String msg) {
                        if (mView == null) return;
                        uploadFirstPic(firstPic, videoUrl);
                    }
                }).compress();
    }

    private void uploadFirstPic(String firstPicPath, String videoUrl) {
        addSubscribe(RemoteApi.uploadIconImageOctet(firstPicPath).toFlowable().subscribeWith(new SafeSubscriber<String>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                // A failure anywhere in the video chain reports type 0 through
                // onUploadPicFileFail.
                mView.onUploadPicFileFail(msg, 0);
            }

            @Override
            public void onNext(String firstPicUrl) {
                super.onNext(firstPicUrl);
                mView.uploadVideoFileSuccess(videoUrl, firstPicUrl);
            }
        }));
    }

}

/*
 * Uploads images and posts through RemoteApi for a HintView. uploadImage and submitMedia are
 * single requests; compressAndUploadVideo starts a chain in which uploadFile sends the file at
 * url, compressImage then compresses the second path with the picture library, and
 * uploadCompressed sends that result, so showHintPair receives the first upload's reply together
 * with the second's. Failed uploads in the chain report through showHintAt with position 0, while
 * uploadImage passes its caller's targetValue.
 */
package com.dorrerex.yl.presenter;

import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.base.mvp.presenter.BasePresenter2;
import com.dorrerex.yl.contract.HintView;
import com.luck.picture.lib.compress.CompressImgUtil;
import com.luck.picture.lib.compress.CompressInterface;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.FileSizeUtil;
import com.dalretec.modellib.api.RemoteApi;
import com.dalretec.modellib.net.response.SafeSubscriber;
import com.dalretec.modellib.net.response.Singleton;

import java.io.File;
import java.util.List;

public class MediaUploadPresenter extends BasePresenter2<HintView> {
    public MediaUploadPresenter(HintView view) {
        super(view);
    }

    /**
     * targetValue travels with both the reply and the error so the view can tell which slot the
     * result belongs to.
     */
    public void uploadImage(String residencePiece, final int targetValue) {
        addSubscribe(RemoteApi.uploadIconImage(residencePiece)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<String>() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.showHintAt(message, targetValue);
                    }

                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        mView.hideHintAt(s, targetValue);
                    }
                }));
    }

    public void submitMedia(String icon, String entities, final String media) {
        // A successful reply's content is ignored; only its arrival triggers showDefaultHint.
        addSubscribe(RemoteApi.addBlog(icon, entities, media, 0)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<Singleton>() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.showHint(message);
                    }

                    @Override
                    public void onNext(Singleton singleton) {
                        super.onNext(singleton);
                        mView.showDefaultHint();
                    }
                }));
    }

    public void compressAndUploadVideo(final String migrantPhoto, final String url) {
        // size in megabytes
        final double size = FileSizeUtil.getFileOrFilesSize(url, 3);
        // Files under 30 go ahead, so 29.9 is uploaded while exactly 30.0 is rejected with a
        // too-large hint. The arguments are swapped on the way: url is uploaded first and
        // migrantPhoto is compressed after, with deletion off.
        if (size < 30.0) {
            uploadFile(url, migrantPhoto, false);
        } else {
            if (mView != null)
                mView.showHint("视频文件过大，请重新选择文件");

        }
    }

    public void uploadFile(final String singleUrl, final String url, final boolean b) {
        addSubscribe(RemoteApi.uploadIconImage(singleUrl)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<String>() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.showHintAt(message,0);
                    }

                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        // The local file is removed only after a successful upload, and a missing
                        // file is skipped.
                        if (b) {
                            //需要删除本地文件
                            File file = new File(singleUrl);
                            if (file.exists()) {
                                file.delete();
                            }

                        }
                        // The chain continues only on success; the upload reply s is carried
                        // forward as the value later paired with the second upload.
                        compressImage(url, s);
                    }
                }));
    }

    public void compressImage(final String url, final String value) {
        CompressImgUtil.compress(AppContext.getContext(), url, new CompressInterface.CompressListener() {
            @Override
            public void onCompressSuccess(List<LocalMedia> images) {
                // The chain stops here if mView has become null while compression ran. Only the
                // first compressed entry is used, so the list must hold at least one item.
                if (mView == null) {
                    return;
                }

                String compressPath = images.get(0).getCompressPath();
                uploadCompressed(compressPath, value);
            }

            @Override
            public void onCompressError(List<LocalMedia> images, String msg) {
                if (mView == null) {
                    return;
                }
                // A failed compression falls back to uploading the uncompressed original, so the
                // chain still completes.
                uploadCompressed(url, value);
            }
        }).compress();
    }

    private void uploadCompressed(String url, final String targetValue) {
        addSubscribe(RemoteApi.uploadIconImage(url)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<String>() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.showHintAt(message,0);
                    }

                    @Override
                    public void onNext(String targetValue2) {
                        super.onNext(targetValue2);
                        // targetValue is the earlier upload reply captured from compressImage, and
                        // targetValue2 is this upload's reply.
                        mView.showHintPair(targetValue, targetValue2);
                    }
                }));
    }
}

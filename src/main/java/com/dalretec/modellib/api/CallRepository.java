/*
 * Wraps the video-call endpoints of VideoApi as RxJava Singles. Most public methods build a
 * service through ApiClient, issue one request and compose ResultTransformer to unwrap the reply
 * into a typed model. reportCallStatus, fetchGuardian and reportJoin first compute a signature
 * with SignUtil over a fixed subset of their arguments, and send it alongside those arguments. The
 * image path reads a file, scales and re-encodes it, encrypts the bytes, writes them back over the
 * same file, signs them and then uploads that file as a multipart part. uploadAvatar also patches
 * the user profile held by ApiRepository once the server accepts the upload.
 */
package com.dalretec.modellib.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.dorrerex.baselibs.utils.ByteCipher;
import com.dalretec.modellib.data.model.Guardian;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.response.ResultTransformer;
import com.dalretec.modellib.net.response.Singleton;
import com.dalretec.modellib.net.api.VideoApi;
import com.dalretec.modellib.util.SignUtil;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds only static methods and no fields, so calls share no state here beyond what ApiClient,
 * SignUtil and ApiRepository keep.
 */
public class CallRepository {

    /**
     * Requests join info for an order id with no signature; getJoinInfo issues the same request
     * and differs only in returning a Flowable.
     */
    public static Single<JoinInfo> fetchJoinInfo(final String orderId){
        return ApiClient.createService(VideoApi.class)
                .fetchJoin(orderId)
                .compose(ResultTransformer.getInstance(JoinInfo.class));
    }

    /**
     * Looks up join info by a join code through the joinAudio endpoint rather than by order id,
     * unwrapping into the same JoinInfo type.
     */
    public static Single<JoinInfo> fetchJoinInfoByCode(final String joinCode){
        return ApiClient.createService(VideoApi.class)
                .joinAudio(joinCode)
                .compose(ResultTransformer.getInstance(JoinInfo.class));
    }

    public static Single<Singleton> reportCallStatus(String calleeId, String channelId, String state, String extra){
        // The signature covers only callee id, channel id and status, passed as key/value pairs in
        // this order; extra is sent unsigned, so changing it leaves sign unchanged.
        String sign = SignUtil.signParams("called_userid", calleeId
        , "channelid", channelId
        , "status", state);
        return ApiClient.createService(VideoApi.class)
                .reportCdr(calleeId, channelId, state, extra, sign)
                .compose(ResultTransformer.getInstance(Singleton.class));
    }

    public static Single<Guardian> fetchGuardian(String callerId, String calleeId, String channelId){
        // Pairs are given as caller, channel, callee, which differs from the parameter order; keep
        // each key matched to its value when editing, since sign is computed only from these three
        // pairs.
        String sign = SignUtil.signParams("caller_userid", callerId
                , "channelid", channelId
                , "called_userid", calleeId);
        return ApiClient.createService(VideoApi.class)
                .fetchGuardian(callerId, calleeId, channelId, sign)
                .compose(ResultTransformer.getInstance(Guardian.class));
    }

    public static Single<JoinInfo> reportJoin(String ownerId, String calleeId, String channelId, String extra){
        // Signs the same three keys as fetchGuardian, with ownerId under the caller key; extra
        // stays outside the signature, and the verifyCdr reply is unwrapped as JoinInfo.
        String sign = SignUtil.signParams("caller_userid", ownerId
                , "channelid", channelId
                , "called_userid", calleeId);
        return ApiClient.createService(VideoApi.class)
                .verifyCdr(ownerId, calleeId, channelId, extra, sign)
                .compose(ResultTransformer.getInstance(JoinInfo.class));
    }

    /**
     * Delegates to uploadCompressedImage with mode 0, so the key travels in the first of the three
     * optional key slots of uploadVideo.
     */
    public static Single<Singleton> reportCallStatusDefault(String userId, String filePath, String key){
        return uploadCompressedImage(userId, filePath, key, 0);
    }

    // Scales the image to a width of 320, encrypts it in place and uploads it; the file is deleted after success.
    public static Single<Singleton> uploadCompressedImage(final String userId
            , final String filePath, final String key, final int mode){

        // A null or empty path, or a path with no file behind it, fails at once with an error
        // Single before any work is scheduled; nothing on disk is touched in those cases.
        if (TextUtils.isEmpty(filePath)) {
            return Single.error(new Throwable());
        }

        final File imageFile = new File(filePath);

        if (!imageFile.exists()) {
            return Single.error(new Throwable());
        }

        // The body below runs only when the Single is subscribed, on whichever scheduler the
        // caller chooses; it decodes, rewrites and re-reads the file, so it does disk IO.
        return Single.create(new SingleOnSubscribe<byte[]>() {

                    @Override
                    public void subscribe(SingleEmitter<byte[]> e) throws Exception {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The first pass decodes only the bounds into options.outWidth and
                        // outHeight, without allocating pixels.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(imageFile.getPath(), options); //获取图片的属性
                        int width = 320;
                        // Height keeps the aspect ratio at width 320: for a 1280x960 image, 320 /
                        // 1280 = 0.25, times 960 gives 240. Working in float before the int cast
                        // keeps the ratio from truncating to zero.
                        int hight = (int) (width * 1.0f / options.outWidth * options.outHeight);
                        // The second pass reuses the same options with bounds-only turned off, so
                        // it decodes full pixels.
                        options.inJustDecodeBounds = false;
                        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getPath(), options);
                        // Scales to exactly 320 by hight with filtering off; images narrower than
                        // 320 are scaled up as well.
                        bitmap = Bitmap.createScaledBitmap(bitmap, width, hight, false);


                        // Overwrites the original file with the scaled bitmap as JPEG at quality
                        // 100 and then recycles the bitmap; from here on the source image no
                        // longer exists on disk.
                        FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        bitmap.recycle();

                        // Reads the rewritten file back into memory in 2048-byte chunks; the same
                        // buffer is reused for the write-back below.
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        FileInputStream fin = new FileInputStream(imageFile);
                        byte[] buffer = new byte[2048];
                        int len = 0;
                        while( (len = fin.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                        fin.close();

                        byte[] byteRaw = out.toByteArray();
                        out.close();

                        // Encrypts the JPEG bytes with SignUtil.key; this ciphertext, not the
                        // JPEG, is what gets signed and uploaded.
                        byte[] bytes = ByteCipher.encrypt(byteRaw, SignUtil.key);

                        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
                        // Writes the ciphertext over the same file again, so the file on disk now
                        // holds encrypted bytes and uploadFile streams them from there.
                        FileOutputStream commpress = new FileOutputStream(imageFile);
                        int len2 = 0;
                        while( (len2 = in.read(buffer)) != -1) {
                            commpress.write(buffer, 0, len2);
                        }
                        in.close();
                        commpress.close();

                        // Emits the encrypted bytes, which serve only to compute the signature,
                        // because the upload body is read from the file.
                        e.onSuccess(bytes);
                    }
                })
                .flatMap(new Function<byte[], SingleSource<Singleton>>() {
                    @Override
                    public SingleSource<Singleton> apply(byte[] bytes) throws Exception {
                        // The signature comes from the encrypted bytes plus key via
                        // signBytesWithSuffix, and mode chooses which form field carries the key.
                        return uploadFile(userId, imageFile, key, SignUtil.signBytesWithSuffix(bytes, key), mode)
                                .doOnSuccess(new Consumer<Singleton>() {
                                    @Override
                                    public void accept(Singleton singleton) throws Exception {
                                        // Deletion happens only after a successful upload; on
                                        // failure the file stays on disk, holding the encrypted
                                        // bytes rather than the original image.
                                        if(imageFile.exists()) imageFile.delete();
                                    }
                                });
                    }
                });

    }

    private static Single<Singleton> uploadFile(String userId, final File file, String key, String sign
    , int mode){
        // Sends the file as a raw octet-stream part named stream; OkHttp reads the body from disk
        // when the request is written, not at this point.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("stream", file.getName(), requestFile);
        // Mode 0 puts key in the first optional slot, mode 1 in the second, and every other value
        // in the third, so mode 5 behaves like mode 2; the unused slots are null.
        if(mode == 0) {
            return ApiClient.createService(VideoApi.class)
                    .uploadVideo(userId, imagePart
                    , RequestBody.create(MultipartBody.FORM, key)
                    , null
                    , null
                    , RequestBody.create(MultipartBody.FORM, sign))
                    .compose(ResultTransformer.getInstance(Singleton.class));
        }
        else if(mode == 1) {
            return ApiClient.createService(VideoApi.class)
                    .uploadVideo(userId, imagePart
                            , null
                            , RequestBody.create(MultipartBody.FORM, key)
                            , null
                            , RequestBody.create(MultipartBody.FORM, sign))
                    .compose(ResultTransformer.getInstance(Singleton.class));
        }
        else{
            return ApiClient.createService(VideoApi.class)
                    .uploadVideo(userId, imagePart
                            , null
                            , null
                            , RequestBody.create(MultipartBody.FORM, key)
                            , RequestBody.create(MultipartBody.FORM, sign))
                    .compose(ResultTransformer.getInstance(Singleton.class));
        }
    }

    /**
     * Makes the same request as uploadFile but chooses the slot by a boolean: true puts key in the
     * third slot, false in the first.
     */
    private static Single<Singleton> uploadFileOptional(String userId, final File file, String key, String sign
    , boolean flag){
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("stream", file.getName(), requestFile);
        if(flag) {
            return ApiClient.createService(VideoApi.class)
                    .uploadVideo(userId, imagePart
                            , null
                            , null
                            , RequestBody.create(MultipartBody.FORM, key)
                            , RequestBody.create(MultipartBody.FORM, sign))
                    .compose(ResultTransformer.getInstance(Singleton.class));
        }
        else{
            return ApiClient.createService(VideoApi.class)
                    .uploadVideo(userId, imagePart
                            , RequestBody.create(MultipartBody.FORM, key)
                            , null
                            , null
                            , RequestBody.create(MultipartBody.FORM, sign))
                    .compose(ResultTransformer.getInstance(Singleton.class));
        }
    }

    /**
     * Always puts key in the third slot, the same request that uploadFile makes for any mode other
     * than 0 or 1.
     */
    private static Single<Singleton> uploadFileToServer(String userId, final File file, String key, String sign){
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("stream", file.getName(), requestFile);
        return ApiClient.createService(VideoApi.class)
                    .uploadVideo(userId, imagePart
                            , null
                            , null
                            , RequestBody.create(MultipartBody.FORM, key)
                            , RequestBody.create(MultipartBody.FORM, sign))
                    .compose(ResultTransformer.getInstance(Singleton.class));
    }

    /**
     * Sends the file under the form name image to verifyVideo; unlike the other uploads, it sends
     * no key, signature or user id.
     */
    public static Single<Singleton> uploadAvatar(final File file) {

        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        return ApiClient.createService(VideoApi.class).verifyVideo(imagePart)
                .compose(ResultTransformer.getInstance(Singleton.class))
                .doOnSuccess(new Consumer<Singleton>() {
                    @Override
                    public void accept(Singleton singleton) throws Exception {

                        // Runs only after success and patches the profile held by ApiRepository,
                        // then writes it back through setProfile; when no profile is stored, the
                        // success passes through unchanged.
                        UserProfile profile = ApiRepository.getProfile();

                        if(profile != null) {
                            profile.setVideoVerified(2);
                            profile.setVideoVerifyTip(0);
                            ApiRepository.setProfile(profile);
                        }
                    }
                });
    }

    /**
     * Flowable form of fetchJoinInfo: the same request and unwrap, emitting one item and
     * completing, or signalling the error.
     */
    public static Flowable<JoinInfo> getJoinInfo(String orderId) {
        return ApiClient.createService(VideoApi.class)
                .fetchJoin(orderId)
                .compose(ResultTransformer.getInstance(JoinInfo.class))
                .toFlowable();
    }

    /**
     * Interface fields are implicitly public static final, so these strings act as shared
     * constants.
     */
    public interface HangupReason {
        String TIMEOUT = "timeout";                 //超时
        String REJECT = "reject";                   //拒绝
        String CALLER_HANGUP = "caller_hangup";     //主叫挂断
    }
}

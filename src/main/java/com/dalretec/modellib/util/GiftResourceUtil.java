package com.dalretec.modellib.util;

import android.text.TextUtils;

import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.GiftService;
import com.dalretec.modellib.net.api.SystemService;
import com.dalretec.modellib.net.response.ResultTransformer;
import com.dorrerex.baselibs.BaseConstants;
import com.google.gson.reflect.TypeToken;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * 礼物动画资源：下载到 BaseConstants.GIFT_DIR，svga交给SVGAParser解析，帧动画zip解压后按文件名顺序播放
 */
public class GiftResourceUtil {

    /** 帧动画每帧时长(毫秒) */
    private static final int FRAME_DURATION = 40;

    /**
     * 拉取礼物列表并预先下载各礼物的动画文件(已存在的跳过)；失败时不做处理
     */
    public static void loadGifts() {
        ApiClient.createService(GiftService.class).getGiftShop(1, null)
                .compose(ResultTransformer.<List<Gift>>getInstance(new TypeToken<List<Gift>>() {
                }.getType()))
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<List<Gift>>() {
                    @Override
                    public void accept(List<Gift> gifts) throws Exception {
                        if (gifts == null) {
                            return;
                        }
                        for (Gift gift : gifts) {
                            if (!TextUtils.isEmpty(gift.specialZip)) {
                                try {
                                    // named as EffectGiftAnimView looks it up: by its checksum
                                    download(gift.specialZip, new File(BaseConstants.GIFT_DIR,
                                            TextUtils.isEmpty(gift.specialZipMd5) ? fileNameOf(gift.specialZip) : gift.specialZipMd5));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * svga动画：本地没有时从url下载为 GIFT_DIR/name，然后解析，结果回调 onVideoReady / onError
     */
    public static void downloadFile(final SVGAParser parser, final String url, final String name,
                                    final ResourceCallback callback) {
        final File file = new File(BaseConstants.GIFT_DIR, name);
        Single.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                download(url, file);
                return file;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File svgaFile) throws Exception {
                        parser.a(svgaFile.getAbsolutePath(),
                                new SVGAParser.ParseCompletion() {
                                    @Override
                                    public void onComplete(SVGAVideoEntity videoItem) {
                                        callback.onVideoReady(videoItem);
                                    }

                                    @Override
                                    public void onError() {
                                        callback.onError();
                                    }
                                });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onError();
                    }
                });
    }

    /**
     * 帧动画：下载zip为 GIFT_DIR/zipName 并解压到同名目录，按文件名排序后回调 onFilesReady
     */
    public static void loadResource(final String zipUrl, final String zipName, final ResourceCallback callback) {
        Single.fromCallable(new Callable<List<File>>() {
            @Override
            public List<File> call() throws Exception {
                File zipFile = new File(BaseConstants.GIFT_DIR, zipName);
                String dirName = zipName.endsWith(".zip") ? zipName.substring(0, zipName.length() - 4) : zipName + "_frames";
                File dir = new File(BaseConstants.GIFT_DIR, dirName);
                File[] files = dir.listFiles();
                if (files == null || files.length == 0) {
                    download(zipUrl, zipFile);
                    unzip(zipFile, dir);
                    files = dir.listFiles();
                }
                if (files == null || files.length == 0) {
                    throw new IOException("no frames in " + zipName);
                }
                Arrays.sort(files);
                List<File> frames = new ArrayList<>();
                for (File f : files) {
                    if (f.isFile()) {
                        frames.add(f);
                    }
                }
                return frames;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        callback.onFilesReady(files, FRAME_DURATION);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onError();
                    }
                });
    }

    /** 文件不存在时下载(同步) */
    private static void download(String url, File file) throws IOException {
        if (file.exists()) {
            return;
        }
        ResponseBody body = ApiClient.createService(SystemService.class).downloadFile(url).blockingSingle();
        ApiClient.writeFile(body, file);
    }

    private static void unzip(File zipFile, File dir) throws IOException {
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("mkdirs failed: " + dir);
        }
        String root = dir.getCanonicalPath() + File.separator;
        InputStream in = new FileInputStream(zipFile);
        ZipInputStream zin = new ZipInputStream(in);
        try {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zin.getNextEntry()) != null) {
                // Only plain files are kept, flattened into dir; entries leaving dir are skipped.
                File out = new File(dir, new File(entry.getName()).getName());
                if (entry.isDirectory() || !out.getCanonicalPath().startsWith(root)
                        || out.getName().startsWith(".")) {
                    continue;
                }
                OutputStream os = new FileOutputStream(out);
                try {
                    int len;
                    while ((len = zin.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                } finally {
                    os.close();
                }
            }
        } finally {
            zin.close();
        }
    }

    private static String fileNameOf(String url) {
        String path = url;
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}

package com.dalretec.modellib.util;

import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.util.List;

/**
 * 礼物动画资源加载结果
 */
public interface ResourceCallback {

    /** svga动画解析完成 */
    void onVideoReady(SVGAVideoEntity videoItem);

    /** 帧动画文件准备好，duration为每帧时长(毫秒) */
    void onFilesReady(List<File> files, int duration);

    void onError();
}

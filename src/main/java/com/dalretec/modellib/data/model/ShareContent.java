package com.dalretec.modellib.data.model;

/**
 * What a share carries: the image, and the link for each channel.
 */
public class ShareContent {
    public String imagePath;
    public Channel weixin;
    public Channel qq;

    /** The link shared on one channel. */
    public static class Channel {
        public String url;
    }
}

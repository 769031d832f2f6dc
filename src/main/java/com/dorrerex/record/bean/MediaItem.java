package com.dorrerex.record.bean;

import java.text.DecimalFormat;

/**
 * A local audio file of the media list: name, size in bytes, duration in milliseconds and the
 * lowercase file type ("mp3", "aac", "wma" …).
 */
public class MediaItem {
    private String name;
    private String path;
    private long size;
    private long duration;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Size for display, e.g. 1536 gives "1.50KB".
     */
    public String getSizeText() {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024f) + "KB";
        }
        return df.format(size / 1024f / 1024f) + "MB";
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

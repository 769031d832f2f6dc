/*
 * Callback for download progress, fed by ProgressResponseBody.
 */
package com.dorrerex.yl.download;

/**
 * 下载进度
 */
public interface DownloadProgressListener {
    /**
     * bytesRead is the running total so far, and done is true once the stream has ended.
     */
    void update(long bytesRead, long contentLength, boolean done);
}

/*
 * Wraps an OkHttp ResponseBody so that reading it reports progress. Content type and length pass
 * straight through, while the source is wrapped in a counting ForwardingSource that calls the
 * listener after every read.
 */
package com.dorrerex.yl.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

class ProgressResponseBody extends ResponseBody {
    private ResponseBody body;
    private DownloadProgressListener listener;
    private BufferedSource bufferedSource;

    ProgressResponseBody(ResponseBody responseBody, DownloadProgressListener progressListener) {
        this.body = responseBody;
        listener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so all reads share one counter and one buffer.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(body.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // A result of -1 marks the end of the stream and adds nothing. For example, reads
                // of 8192, 8192, 1000 and then -1 report totals of 8192, 16384 and 17384, then a
                // final 17384 with done set to true.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                if (listener != null) {
                    // OkHttp gives a contentLength of -1 when the length is unknown.
                    listener.update(totalBytesRead, body.contentLength(), bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }
}

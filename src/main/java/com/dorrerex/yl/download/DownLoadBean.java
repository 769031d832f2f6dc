/*
 * Holds a download's status code and its downloaded and total byte counts, and can be written to
 * and rebuilt from a Parcel. The fields are written and read in the same order, an int and then
 * two longs, and the Parcel constructor depends on that order.
 */
package com.dorrerex.yl.download;

import android.os.Parcel;
import android.os.Parcelable;

public class DownLoadBean implements Parcelable {
    private int status;
    private long downloadedBytes;
    private long totalBytes;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor; swapping the two longs would mix up the
        // counts.
        dest.writeInt(this.status);
        dest.writeLong(this.downloadedBytes);
        dest.writeLong(this.totalBytes);
    }

    public DownLoadBean() {
    }

    protected DownLoadBean(Parcel in) {
        this.status = in.readInt();
        this.downloadedBytes = in.readLong();
        this.totalBytes = in.readLong();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<DownLoadBean> CREATOR = new Parcelable.Creator<DownLoadBean>() {
        @Override
        public DownLoadBean createFromParcel(Parcel source) {
            return new DownLoadBean(source);
        }

        @Override
        public DownLoadBean[] newArray(int size) {
            return new DownLoadBean[size];
        }
    };
}

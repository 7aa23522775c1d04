/*
 * Records download progress for one apk as a row of the xUtils-mapped downloadSize1 table: the
 * bytes reached so far, the expected total and the destination path. Callers build a row with
 * create and adjust the sizes through setters; nothing here compares or computes them.
 */
package com.belviro.android.common.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "downloadSize1")
public class DownloadSize {

    /**
     * Primary-key column. The class has no getter or setter for it, so only the database mapping
     * reads or writes it.
     */
    @Column(name = "id", isId = true)
    private int id;
    @Column(name = "apkId")
    private int apkId;
    @Column(name = "currentSize")
    private long currentSize;
    @Column(name = "totalSize")
    private long totalSize;
    @Column(name = "downloadPath")
    private String downloadPath;



    public int getApkId() {
        return apkId;
    }

    public void setApkId(int apkId) {
        this.apkId = apkId;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    /**
     * Fills every column except id, which keeps its default 0; for example, create(7, 0, 1024,
     * path) gives a row at 0 of 1024 bytes.
     */
    public static DownloadSize create(int apkId, long currentSize, long totalSize, String downloadPath) {
        DownloadSize downloadSize = new DownloadSize();
        downloadSize.setApkId(apkId);
        downloadSize.setCurrentSize(currentSize);
        downloadSize.setTotalSize(totalSize);
        downloadSize.setDownloadPath(downloadPath);
        return downloadSize;
    }
}

package com.belviro.android.data.event;

import com.belviro.android.common.entity.DownloadInfo;

/**
 * The install state of an app of the cloud app list changed.
 */
public class EBYujiApkInfoEvent {

    private DownloadInfo downloadInfo;

    public EBYujiApkInfoEvent(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }
}

package com.belviro.android.common.service;

import java.io.Serializable;

/**
 * Handed to UploadVideoOnlyService (as a Serializable extra): which video to upload, and what to do
 * once it is up. The service reports through the events below on EventBus.
 */
public interface UVSuccessCallBack extends Serializable {

    void videoUploadSuccess(String originalPath, String netUrl, String netPicUrl);

    String getOriginalPath();

    /**
     * The video and its poster are uploaded.
     */
    class UVSuccessEvent {
        private final String originalPath;
        private final String netUrl;
        private final String netPicUrl;

        public UVSuccessEvent(String originalPath, String netUrl, String netPicUrl) {
            this.originalPath = originalPath;
            this.netUrl = netUrl;
            this.netPicUrl = netPicUrl;
        }

        public String getOriginalPath() {
            return originalPath;
        }

        public String getNetUrl() {
            return netUrl;
        }

        public String getNetPicUrl() {
            return netPicUrl;
        }
    }

    /**
     * The upload failed.
     */
    class UVFailureEvent {
    }

    /**
     * Compression progress, in percent.
     */
    class UVProgressEvent {
        private final float progress;

        public UVProgressEvent(float progress) {
            this.progress = progress;
        }

        public float getProgress() {
            return progress;
        }
    }
}

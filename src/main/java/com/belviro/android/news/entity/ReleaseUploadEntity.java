package com.belviro.android.news.entity;

import java.util.List;

/**
 * Reply of the rich editor's file upload: the local path sent with the request (localUrl, echoed back) and one entry per uploaded file.
 */
public class ReleaseUploadEntity {

    private String localUrl;
    private List<UploadVideo> listRes;

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public List<UploadVideo> getListRes() {
        return listRes;
    }

    public void setListRes(List<UploadVideo> listRes) {
        this.listRes = listRes;
    }

    /** One uploaded file: fileType 1 video, 2 audio, 3 image; fileResult its URL, or a code 0-3 (not logged in, missing, wrong format, over 30 MB). */
    public static class UploadVideo {
        private int fileType;
        private String fileResult;

        public int getFileType() {
            return fileType;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public String getFileResult() {
            return fileResult;
        }

        public void setFileResult(String fileResult) {
            this.fileResult = fileResult;
        }
    }
}

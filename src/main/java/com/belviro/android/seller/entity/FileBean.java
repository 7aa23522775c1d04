package com.belviro.android.seller.entity;

import java.io.Serializable;

/**
 * A file uploaded to the mall server: its name and the address it is served from.
 */
public class FileBean implements Serializable {
    private String fileName;
    private String fileUrl;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}

package com.belviro.collect_library.oa.entity;

/**
 * An attachment of an OA form: its address (what the upload service returns as imgUrl), name, size
 * and extension. type 1 marks the "add attachment" slot of a list, 0 a real file.
 */
public class FileEntity {

    private String imgUrl;
    private int type;
    private String fileType;
    private String fileName;
    private String fileSize;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }
}

package com.belviro.android.data.bean.chci;

/**
 * The reply to an image upload: uploadStatus is "success" when the image is stored at imgSrc.
 */
public class ImgUpBean {

    private String uploadStatus;
    private String imgSrc;

    public String getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }
}

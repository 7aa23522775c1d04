package com.belviro.android.data.bean.chci;

/**
 * One picture slot of the quality verification screen: square (store face) or card shaped, set
 * once a photo is taken (photoPath), else showing the hint over the background picture bgImgId.
 */
public class PhotoVerifyBean {

    private boolean isSquare;
    private boolean isSetted;
    private String hint;
    private String photoPath;
    private int bgImgId;

    public PhotoVerifyBean(boolean isSquare, boolean isSetted, String hint, String photoPath, int bgImgId) {
        this.isSquare = isSquare;
        this.isSetted = isSetted;
        this.hint = hint;
        this.photoPath = photoPath;
        this.bgImgId = bgImgId;
    }

    public boolean isSquare() {
        return isSquare;
    }

    public boolean isSetted() {
        return isSetted;
    }

    public String getHint() {
        return hint;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public int getBgImgId() {
        return bgImgId;
    }
}

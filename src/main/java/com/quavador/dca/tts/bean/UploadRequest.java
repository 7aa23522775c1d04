package com.quavador.dca.tts.bean;

/**
 * A recording to upload for voice copy training.
 */
public class UploadRequest {

    private String filePath;
    private String productId;
    private String textId;
    private String gender;
    private String age;

    public String getFilePath() {
        return filePath;
    }

    public String getProductId() {
        return productId;
    }

    public String getTextId() {
        return textId;
    }

    public String getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }
}

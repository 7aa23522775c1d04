package com.belviro.android.news.entity;

/**
 * Reply of the news picture upload: result 0 is success, url the picture's URL, message the reason otherwise.
 */
public class ImageEntity {

    private int result;
    private String url;
    private String message;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

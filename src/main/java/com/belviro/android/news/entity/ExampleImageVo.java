package com.belviro.android.news.entity;

/**
 * An uploaded example image: its real (full) URL and its stored file path.
 */
public class ExampleImageVo {

    private String realPath;
    private String filePath;

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}

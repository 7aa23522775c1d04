package com.belviro.android.chci.release.vo;

import java.util.List;

/**
 * Body of the quick release preview, sent as JSON: cover, template and paragraphs.
 */
public class ReleaseInfoVo {

    private String infoId;
    private String picSrc;
    private String styleBackground;
    private int styleNum;
    private String title;
    private List<ContendBean> contend;

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setPicSrc(String picSrc) {
        this.picSrc = picSrc;
    }

    public void setStyleBackground(String styleBackground) {
        this.styleBackground = styleBackground;
    }

    public void setStyleNum(int styleNum) {
        this.styleNum = styleNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContend(List<ContendBean> contend) {
        this.contend = contend;
    }

    /**
     * One paragraph: its uploaded path, type (0 text, 1 image, 2 video) and text.
     */
    public static class ContendBean {
        private String fileName;
        private int fileType;
        private String text;

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}

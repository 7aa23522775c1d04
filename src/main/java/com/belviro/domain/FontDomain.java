package com.belviro.domain;

import java.io.Serializable;

/**
 * 群气泡的样式（字体、颜色）
 */
public class FontDomain implements Serializable {

    private String fontName;
    private String fontColor;
    private Integer fontSize;

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public Integer getFontSize() {
        return fontSize;
    }

    public void setFontSize(Integer fontSize) {
        this.fontSize = fontSize;
    }
}

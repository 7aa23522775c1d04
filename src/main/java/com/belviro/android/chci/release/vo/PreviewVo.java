package com.belviro.android.chci.release.vo;

import com.belviro.android.chci.release.dto.QuickReleaseDto;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the preview request: the article id and its preview page; the screen adds the
 * paragraphs and the chosen template.
 */
public class PreviewVo implements Serializable {

    private int infoId;
    private String previewUrl;
    private int styleNum;
    private List<QuickReleaseDto> quickReleaseDtos;

    public int getInfoId() {
        return infoId;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public int getStyleNum() {
        return styleNum;
    }

    public void setStyleNum(int styleNum) {
        this.styleNum = styleNum;
    }

    public List<QuickReleaseDto> getQuickReleaseDtos() {
        return quickReleaseDtos;
    }

    public void setQuickReleaseDtos(List<QuickReleaseDto> quickReleaseDtos) {
        this.quickReleaseDtos = quickReleaseDtos;
    }
}

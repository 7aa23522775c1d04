package com.belviro.android.chci.release.event;

import com.belviro.android.chci.release.dto.QuickReleaseDto;

import java.util.List;

/**
 * An imported article for the release screen: its paragraphs replace the current ones.
 */
public class ReprintArticles {

    private List<QuickReleaseDto> quickReleaseDtos;
    private String title;

    public ReprintArticles(List<QuickReleaseDto> quickReleaseDtos, String title) {
        this.quickReleaseDtos = quickReleaseDtos;
        this.title = title;
    }

    public List<QuickReleaseDto> getQuickReleaseDtos() {
        return quickReleaseDtos;
    }

    public String getTitle() {
        return title;
    }
}

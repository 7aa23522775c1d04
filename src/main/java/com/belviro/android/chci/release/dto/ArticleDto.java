package com.belviro.android.chci.release.dto;

import java.util.List;

/**
 * An external article parsed by the server: its title and its paragraphs.
 */
public class ArticleDto {

    private String title;
    private List<QuickReleaseDto> quickReleaseDtos;

    public String getTitle() {
        return title;
    }

    public List<QuickReleaseDto> getQuickReleaseDtos() {
        return quickReleaseDtos;
    }
}

package com.belviro.android.news.entity;

import java.util.List;

/**
 * Reply of the banner request: the phone carousel images.
 */
public class InfoCarouselEntity {
    private List<ImgEntity> listPhoneLunboImg;

    public List<ImgEntity> getListPhoneLunboImg() {
        return listPhoneLunboImg;
    }

    /**
     * One carousel image.
     */
    public static class ImgEntity {
        private String image;

        public String getImage() {
            return image;
        }
    }
}

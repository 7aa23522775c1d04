package com.belviro.android.mall.entity;

import java.io.Serializable;
import java.util.List;

public class Carousel implements Serializable {
    private List<ResInfo> resInfo;

    public List<ResInfo> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<ResInfo> resInfo) {
        this.resInfo = resInfo;
    }

    /** One carousel picture: the url of its image. */
    public static class ResInfo implements Serializable {
        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}

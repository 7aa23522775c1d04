package com.belviro.android.mall.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryList implements Serializable {
    private ArrayList<CategoryInfo> resInfo;

    public ArrayList<CategoryInfo> getResInfo() {
        return resInfo;
    }

    public void setResInfo(ArrayList<CategoryInfo> resInfo) {
        this.resInfo = resInfo;
    }

    /** One category cell: its title, image url and the category layer it opens. */
    public static class CategoryInfo implements Serializable {
        private String text;
        private String image;
        private String layer;

        public String getText() {
            return text;
        }

        public String getImage() {
            return image;
        }

        public String getLayer() {
            return layer;
        }
    }
}

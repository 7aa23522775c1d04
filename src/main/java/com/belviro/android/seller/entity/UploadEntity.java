package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.io.Serializable;

/**
 * Reply of an image upload: resInfo holds the stored image's path and its full url.
 */
public class UploadEntity extends MallBaseData {
    private UploadImage resInfo;

    public UploadImage getResInfo() {
        return resInfo;
    }

    public static class UploadImage implements Serializable {
        private String imagePath;
        private String imageUrl;

        public String getImagePath() {
            return imagePath;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}

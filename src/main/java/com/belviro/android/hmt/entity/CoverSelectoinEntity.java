package com.belviro.android.hmt.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The system cover pictures offered for a profile.
 */
public class CoverSelectoinEntity implements Serializable {

    private int state;
    private List<ResInfoBean> resInfo;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<ResInfoBean> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<ResInfoBean> resInfo) {
        this.resInfo = resInfo;
    }

    public static class ResInfoBean implements Serializable {
        private String coverPicture;

        public String getCoverPicture() {
            return coverPicture;
        }

        public void setCoverPicture(String coverPicture) {
            this.coverPicture = coverPicture;
        }
    }
}

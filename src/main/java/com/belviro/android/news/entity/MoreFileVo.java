package com.belviro.android.news.entity;

import java.util.List;

/**
 * Reply of uploadFileBatch.vhtm: one entry per uploaded file, with the name it was sent under
 * and the network URL it is stored at.
 */
public class MoreFileVo {

    private int state;
    private String stateInfo;
    private List<ResInfoBean> resInfo;

    public int getState() {
        return state;
    }

    public String getStateInfo() {
        return stateInfo;
    }

    public List<ResInfoBean> getResInfo() {
        return resInfo;
    }

    public static class ResInfoBean {
        private String fileName;
        private String fileUrl;

        public String getFileName() {
            return fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }
    }
}

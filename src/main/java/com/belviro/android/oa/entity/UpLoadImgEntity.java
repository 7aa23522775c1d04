package com.belviro.android.oa.entity;

import java.util.List;

/**
 * Reply of an image upload: state is the result text ("上传成功" on success), listRes one entry per
 * uploaded file with its address.
 */
public class UpLoadImgEntity {

    private String state;
    private List<ListResBean> listRes;

    public String getState() {
        return state;
    }

    public List<ListResBean> getListRes() {
        return listRes;
    }

    public static class ListResBean {

        private String fileResult;

        public String getFileResult() {
            return fileResult;
        }
    }
}

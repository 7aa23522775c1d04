package com.belviro.collect_library.comm.entity;

import java.io.Serializable;
import java.util.List;

/**
 * People on a camera's warning lists (blacklist, key persons).
 */
public class CameraUserListBean implements Serializable {
    private List<CameraCarBean> list;

    public List<CameraCarBean> getList() {
        return list;
    }

    public void setList(List<CameraCarBean> list) {
        this.list = list;
    }

    public static class CameraCarBean implements Serializable {
        private Integer id;
        private String name;
        private String imgUrl;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}

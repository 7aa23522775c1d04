package com.belviro.android.hmt.entity;

import java.io.Serializable;
import java.util.List;

public class DynamicResEntity implements Serializable {

    private ResInfo resInfo;

    public DynamicResEntity() {
    }

    public ResInfo getResInfo() {
        return resInfo;
    }

    /**
     * The recommended expression packs.
     */
    public static class ResInfo implements Serializable {
        private List<DynamicEntity> dynamicList;

        public List<DynamicEntity> getDynamicList() {
            return dynamicList;
        }
    }

}

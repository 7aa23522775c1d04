package com.belviro.android.hmt.entity;

import java.io.Serializable;
import java.util.List;

public class DynamicRecEntity implements Serializable {

    private ResInfo resInfo;

    public DynamicRecEntity() {
    }

    public ResInfo getResInfo() {
        return resInfo;
    }

    /**
     * The expression packs the user holds.
     */
    public static class ResInfo implements Serializable {
        private List<DynamicEntity> mydynamicList;

        public List<DynamicEntity> getMydynamicList() {
            return mydynamicList;
        }
    }

}

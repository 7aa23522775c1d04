package com.belviro.android.hmt.entity;

import java.io.Serializable;
import java.util.List;

public class FirstCloudResEntity implements Serializable {

    private ResInfo resInfo;

    public FirstCloudResEntity() {
    }

    public ResInfo getResInfo() {
        return resInfo;
    }

    /** One page of the first-cloud pay notices. */
    public static class ResInfo implements Serializable {

        private List<FirstCloudPayNoticesEntity> firstCloudyPayNotices;

        public List<FirstCloudPayNoticesEntity> getFirstCloudyPayNotices() {
            return firstCloudyPayNotices;
        }
    }

}

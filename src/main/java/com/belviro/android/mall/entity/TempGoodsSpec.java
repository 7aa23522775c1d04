package com.belviro.android.mall.entity;

import java.io.Serializable;

public class TempGoodsSpec implements Serializable {
    private int count;
    private String selectCount;
    private String pId;
    private String cSpec;
    private String sSpec;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(String selectCount) {
        this.selectCount = selectCount;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getcSpec() {
        return cSpec;
    }

    public void setcSpec(String cSpec) {
        this.cSpec = cSpec;
    }

    public String getsSpec() {
        return sSpec;
    }

    public void setsSpec(String sSpec) {
        this.sSpec = sSpec;
    }
}

package com.belviro.android.mall.entity;

import java.io.Serializable;

public class TempGoodsSpec implements Serializable {
    private int count;
    private int selectCount;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }
}

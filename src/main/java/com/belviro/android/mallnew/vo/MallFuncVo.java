package com.belviro.android.mallnew.vo;

import java.io.Serializable;

/**
 * One cell of the mall's function grid: its position, name, one-line description and icon.
 */
public class MallFuncVo implements Serializable {
    private int id;
    private String name;
    private String desc;
    private int resId;

    public MallFuncVo(int id, String name, String desc, int resId) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.resId = resId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getResId() {
        return resId;
    }
}

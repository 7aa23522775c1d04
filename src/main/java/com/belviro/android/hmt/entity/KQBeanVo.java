package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class KQBeanVo implements Serializable {

    private boolean show;
    private String kqlayer;
    private String kqname;

    public KQBeanVo() {
    }

    public boolean getShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getKqlayer() {
        return kqlayer;
    }

    public String getKqname() {
        return kqname;
    }

}

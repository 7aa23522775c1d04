package com.belviro.android.hmt.entity;

import com.belviro.hmt.vo.SuperMessage;

import java.io.Serializable;

public class I369NewMessage extends SuperMessage implements Serializable {

    private String newestContend;
    private MallNoticeVo mallNoticeVo;
    private String type;
    private String newestTitle;
    private String time;

    public I369NewMessage() {
    }

    public String getNewestContend() {
        return newestContend;
    }

    public void setNewestContend(String newestContend) {
        this.newestContend = newestContend;
    }

    public MallNoticeVo getMallNoticeVo() {
        return mallNoticeVo;
    }

    public void setMallNoticeVo(MallNoticeVo mallNoticeVo) {
        this.mallNoticeVo = mallNoticeVo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setNewestTitle(String newestTitle) {
        this.newestTitle = newestTitle;
    }

    public void setTime(String time) {
        this.time = time;
    }

}

package com.belviro.android.hmt.entity;

import com.belviro.hmt.vo.SuperMessage;

public class I369NewMessage extends SuperMessage {

    private String newestContend;
    private MallNoticeVo mallNoticeVo;
    private String newestTitle;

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

    public void setNewestTitle(String newestTitle) {
        this.newestTitle = newestTitle;
    }

}

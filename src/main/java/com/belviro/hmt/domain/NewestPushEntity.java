package com.belviro.hmt.domain;

import java.io.Serializable;

/**
 * 推送的会话消息
 */
public class NewestPushEntity implements Serializable {

    public static final long serialVersionUID = 1L;

    private String newestTitle;
    private String newestContent;
    private String pushJsonObj;

    public String getNewestTitle() {
        return newestTitle;
    }

    public void setNewestTitle(String newestTitle) {
        this.newestTitle = newestTitle;
    }

    public String getNewestContent() {
        return newestContent;
    }

    public void setNewestContent(String newestContent) {
        this.newestContent = newestContent;
    }

    public String getPushJsonObj() {
        return pushJsonObj;
    }

    public void setPushJsonObj(String pushJsonObj) {
        this.pushJsonObj = pushJsonObj;
    }
}

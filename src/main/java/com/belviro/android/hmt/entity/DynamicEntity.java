package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class DynamicEntity implements Serializable {

    private String url;
    private String id;
    private String userName;
    private boolean ifDownload;
    private String titile;
    private String instruction;
    private String headPic;

    public DynamicEntity() {
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isIfDownload() {
        return ifDownload;
    }

    public void setIfDownload(boolean ifDownload) {
        this.ifDownload = ifDownload;
    }

    public String getTitile() {
        return titile;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getHeadPic() {
        return headPic;
    }

}

package com.belviro.android.hmt.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "HmtChatBgDto")
public class HmtChatBgDto implements Serializable {

    @Column(name = "userName")
    private String userName;
    @Column(name = "uniqueId")
    private String uniqueId;
    @Column(name = "customUrl")
    private String customUrl;
    @Column(name = "customLocalUrl")
    private String customLocalUrl;
    @Column(name = "customResizeLocalUrl")
    private String customResizeLocalUrl;

    @Column(name = "id", isId = true)
    private int id;

    public HmtChatBgDto() {
    }

    public HmtChatBgDto(String userName, String uniqueId, String customUrl, String customLocalUrl) {
        this.userName = userName;
        this.uniqueId = uniqueId;
        this.customUrl = customUrl;
        this.customLocalUrl = customLocalUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getCustomUrl() {
        return customUrl;
    }

    public void setCustomUrl(String customUrl) {
        this.customUrl = customUrl;
    }

    public String getCustomLocalUrl() {
        return customLocalUrl;
    }

    public void setCustomLocalUrl(String customLocalUrl) {
        this.customLocalUrl = customLocalUrl;
    }

    public String getCustomResizeLocalUrl() {
        return customResizeLocalUrl;
    }

    public void setCustomResizeLocalUrl(String customResizeLocalUrl) {
        this.customResizeLocalUrl = customResizeLocalUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

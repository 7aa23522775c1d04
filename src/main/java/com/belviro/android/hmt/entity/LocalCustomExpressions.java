package com.belviro.android.hmt.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "LocalCustomExpressions")
public class LocalCustomExpressions implements Serializable {

    @Column(name = "userName")
    private String userName;
    @Column(name = "locaUrl")
    private String locaUrl;
    @Column(name = "netUrl")
    private String netUrl;
    @Column(name = "netId")
    private Integer netId;
    @Column(name = "select")
    private boolean select;
    @Column(name = "type")
    private String type;
    @Column(name = "option")
    private boolean option;
    @Column(name = "gifUuId")
    private String gifUuId;
    @Column(name = "The")
    private String The;

    @Column(name = "id", isId = true)
    private int id;

    public LocalCustomExpressions() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLocaUrl() {
        return locaUrl;
    }

    public void setLocaUrl(String locaUrl) {
        this.locaUrl = locaUrl;
    }

    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public Integer getNetId() {
        return netId;
    }

    public void setNetId(Integer netId) {
        this.netId = netId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isOption() {
        return option;
    }

    public void setOption(boolean option) {
        this.option = option;
    }

    public String getGifUuId() {
        return gifUuId;
    }

    public void setGifUuId(String gifUuId) {
        this.gifUuId = gifUuId;
    }

    public String getThe() {
        return The;
    }

    public void setThe(String The) {
        this.The = The;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

package com.belviro.android.hmt.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 * A pack of animated emotions (a zip of gifs) the user has acquired; stored so that its gifs can
 * be offered once downloaded.
 */
@Table(name = "DynamicEntity")
public class DynamicEntity implements Serializable {

    @Column(name = "url")
    private String url;
    @Column(name = "id", isId = true, autoGen = false)
    private Integer id;
    @Column(name = "userName")
    private String userName;
    @Column(name = "ifDownload")
    private boolean ifDownload;
    @Column(name = "titile")
    private String titile;
    @Column(name = "instruction")
    private String instruction;
    @Column(name = "headPic")
    private String headPic;

    public DynamicEntity() {
    }

    public String getUrl() {
        return url;
    }

    public Integer getId() {
        return id;
    }

    public String getUserName() {
        return userName;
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

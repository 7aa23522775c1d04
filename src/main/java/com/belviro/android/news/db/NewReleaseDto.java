package com.belviro.android.news.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 * One paragraph of a release draft (type 0 text, 1 image, 2 video), kept per login user and
 * release type ("belviro", "chci") in the local database.
 */
@Table(name = "NewReleaseDto")
public class NewReleaseDto implements Serializable {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "loginUser")
    private String loginUser;
    @Column(name = "releaseType")
    private String releaseType;
    @Column(name = "type")
    private int type;
    @Column(name = "content")
    private String content;
    @Column(name = "localPath")
    private String localPath;
    @Column(name = "compressPath")
    private String compressPath;
    @Column(name = "netPath")
    private String netPath;
    @Column(name = "fileName")
    private String fileName;

    public void setLoginUser(String loginUser) {
        this.loginUser = loginUser;
    }

    public void setReleaseType(String releaseType) {
        this.releaseType = releaseType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getNetPath() {
        return netPath;
    }

    public void setNetPath(String netPath) {
        this.netPath = netPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}

package com.belviro.android.chci.release.dto;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 * One paragraph of a quick release (releaseType 0 text, 1 image, 2 video), kept per login user in
 * the local database and handed to the preview. A reprinted article arrives as a list of these.
 */
@Table(name = "QuickReleaseDto")
public class QuickReleaseDto implements Serializable {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "loginUser")
    private String loginUser;
    @Column(name = "releaseType")
    private int releaseType;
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

    public int getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(int releaseType) {
        this.releaseType = releaseType;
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

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getNetPath() {
        return netPath;
    }

    public void setNetPath(String netPath) {
        this.netPath = netPath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}

package com.belviro.android.news.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A video still uploading for a release draft, kept per login user and release type in the local
 * database and found again by its uuid (the paragraph's netPath until the upload finishes).
 */
@Table(name = "NewReleaseVideoDto")
public class NewReleaseVideoDto {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "loginUser")
    private String loginUser;
    @Column(name = "releaseType")
    private String releaseType;
    @Column(name = "uuid")
    private String uuid;
    @Column(name = "localPath")
    private String localPath;

    public void setLoginUser(String loginUser) {
        this.loginUser = loginUser;
    }

    public void setReleaseType(String releaseType) {
        this.releaseType = releaseType;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}

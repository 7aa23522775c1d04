package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class AppInfo implements Serializable {

    private String appName;
    private String packageName;
    private String versionName;
    private String versionCode;
    private String appIcon;

    public AppInfo() {
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

}

package com.belviro.android.circle.network.entity;

/**
 * A new version of one version type.
 */
public class IncreateVersionVo {

    private int type;

    private long version;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}

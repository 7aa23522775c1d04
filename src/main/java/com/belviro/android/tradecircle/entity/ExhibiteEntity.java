package com.belviro.android.tradecircle.entity;

import java.io.Serializable;

/**
 * An exhibit (product shown at a booth). status: its review state; joinTime epoch milliseconds.
 */
public class ExhibiteEntity implements Serializable {

    private int id;

    private String name;

    private String description;

    private String primaryPic;

    private int status;

    private Long joinTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrimaryPic() {
        return primaryPic;
    }

    public void setPrimaryPic(String primaryPic) {
        this.primaryPic = primaryPic;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(Long joinTime) {
        this.joinTime = joinTime;
    }
}

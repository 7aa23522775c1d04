package com.belviro.android.hmt.entity;

import java.io.Serializable;
import java.util.List;

public class FengyunPushMsg implements Serializable {

    private String atdUserId;
    private String spaceName;
    private String atdUserName;
    private Integer resInfo;
    private String userName;
    private String infoTable;
    private String infoId;

    public FengyunPushMsg() {
    }

    public String getAtdUserId() {
        return atdUserId;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public String getAtdUserName() {
        return atdUserName;
    }

    public Integer getResInfo() {
        return resInfo;
    }

    public String getUserName() {
        return userName;
    }

    public String getInfoTable() {
        return infoTable;
    }

    public String getInfoId() {
        return infoId;
    }

}

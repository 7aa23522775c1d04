package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class TicketUserVo implements Serializable {

    private boolean error;
    private String ticketVo;
    private String user;
    private String kqName;
    private String registerDate;
    private String userName;
    private String mobilePhone;
    private String msgInfo;
    private String msgCode;

    public TicketUserVo() {
    }

    public boolean isError() {
        return error;
    }

    public String getTicketVo() {
        return ticketVo;
    }

    public String getUser() {
        return user;
    }

    public String getKqName() {
        return kqName;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getMsgInfo() {
        return msgInfo;
    }

    public String getMsgCode() {
        return msgCode;
    }

}
